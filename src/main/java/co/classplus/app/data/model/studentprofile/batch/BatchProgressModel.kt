/*
 * Holds a named count of completed items against a total.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val name: String, val completed: Int, val total: Int)
