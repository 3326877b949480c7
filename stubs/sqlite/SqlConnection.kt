// Adapter: `sqlite.SqlConnection` / `sqlite.SqlStatement` are androidx.sqlite's SQLiteConnection and
// SQLiteStatement.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection

typealias SqlStatement = androidx.sqlite.SQLiteStatement
