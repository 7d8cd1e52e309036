package remote

// kind 1: the idle timeout, which closes a stream left open and idle.
class StreamTask(private val stream: AbstractStream, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && stream.state == StreamState.Open) {
            stream.idleTimer = null
            stream.state = StreamState.Initial
        }
    }
}
