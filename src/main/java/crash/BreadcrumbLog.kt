package crash

// The last 64 breadcrumb lines kept for the next crash report, oldest first.
class BreadcrumbLog {
    val lines = ArrayDeque<String>()

    @Synchronized
    fun log(message: String) {
        if (lines.size == 64) lines.removeFirst()
        lines.addLast("${System.currentTimeMillis()} $message")
    }
}
