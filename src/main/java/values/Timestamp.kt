package values

data class Timestamp(private val seconds: Long, private val nanos: Int) {
    fun z() = seconds
    fun y() = nanos
}
