package crash

// The breadcrumb lines kept for the next crash report, oldest first.
class BreadcrumbLog(private val maxLines: Int = 64) {
    val lines = ArrayDeque<String>()

    @Synchronized
    fun log(message: String) {
        if (lines.size == maxLines) lines.removeFirst()
        lines.addLast("${System.currentTimeMillis()} $message")
    }
}
