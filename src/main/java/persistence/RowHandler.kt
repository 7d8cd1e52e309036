package persistence

import android.database.Cursor
import java.util.function.Consumer

// kind 1: flag[0] is set when a row names the pending BUILD_OVERLAYS migration.
class RowHandler(private val flag: Array<Boolean>, private val kind: Int) : Consumer<Cursor> {
    override fun accept(row: Cursor) {
        if (kind == 1 && row.getString(0) == "BUILD_OVERLAYS") flag[0] = true
    }
}
