/*
 * Binds batch progress models into single-TextView rows, keeping its own copy of the list and
 * handing an optional listener to each holder. Binding computes a percentage and reports it, so
 * the listener fires whenever a row is bound or rebound.
 */
package ui.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.jarvis.gss.R

class BatchProgressAdapter(private val expanded: Boolean)
    : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private var items: ArrayList<BatchProgressModel> = arrayListOf()
    private var listener: Listener? = null

    interface Listener {
        fun onProgressUpdated(position: Int, total: String, progress: Int, progressText: String)
        fun onStatusChanged(pending: Boolean, completeText: String)
    }

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        // Copies the elements, so later changes to the caller's list don't reach the rows until
        // setItems runs again.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        // Rebinds every row so a newly set listener also hears about rows already on screen.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, expanded)
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

}

class BatchProgressViewHolder(view: View, private val expanded: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.Listener?) {
        // Integer division truncates: 2 of 3 gives 66. A total of 0 gives 0 instead of dividing by
        // zero.
        val progress = if (item.total == 0) 0 else item.completed * 100 / item.total
        (itemView as TextView).text = if (expanded) "${item.name} $progress%" else item.name
        listener?.onProgressUpdated(bindingAdapterPosition, item.total.toString(), progress, "$progress%")
        // Pending stays true until progress reaches 100, so 99 of 100 is still pending.
        listener?.onStatusChanged(progress < 100, "${item.completed}/${item.total}")
    }
}
