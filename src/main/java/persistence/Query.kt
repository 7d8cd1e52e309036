/*
 * Holds SQL and its arguments and runs them again on every cursor() call. forEachRow closes its
 * own cursor after the last row, but callers of cursor() must close theirs.
 */
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.function.Consumer

class Query(private val db: SQLiteDatabase, private val sql: String, private val args: Array<out String?>) {
    fun cursor(): Cursor = db.rawQuery(sql, args)

    fun forEachRow(handler: Consumer<Cursor>) = cursor().use { while (it.moveToNext()) handler.accept(it) }
}
