// Adapter: the generated insert adapters bind Float columns with bindDouble; androidx.sqlite's
// SQLiteStatement.bindDouble takes a Double, so this widens the Float and hands it on.
package app.task.db

import androidx.sqlite.SQLiteStatement

fun SQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())
