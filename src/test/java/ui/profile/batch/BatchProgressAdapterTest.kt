/*
 * Binds one row under Robolectric and checks its text shows the batch name and completion
 * percentage.
 */
package ui.profile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {

    @Test
    fun showsExpandedRow() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("Maths", 3, 4)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // 3 of 4 completed is expected as 75%; the cast needs the row view to be a TextView.
        assertEquals("Maths 75%", (holder.itemView as TextView).text.toString())
    }
}
