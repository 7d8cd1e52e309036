/*
 * start binds the port once and runs a daemon thread that answers connections one at a time. Each
 * reply reads CastImageStore's bytes and MIME type at that moment, so storing a new image changes
 * what the next request receives. Any path under /serve/image/ gets the same image.
 */
package httpserver

import castdata.CastImageStore
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

// Serves CastImageStore's image on port 9222 at /serve/image/<name>.jpg.
object LocalImageServer {
    @Volatile private var socket: ServerSocket? = null

    fun isRunning() = socket?.isClosed == false

    @Synchronized
    fun start() {
        if (isRunning()) return
        // If the port is taken, this throws and socket keeps its previous value.
        val server = ServerSocket(9222)
        socket = server
        thread(isDaemon = true, name = "LocalImageServer") {
            // runCatching keeps one failed connection from ending the loop, and use closes each
            // client after its reply.
            while (!server.isClosed) runCatching { server.accept().use(::serve) }
        }
    }

    private fun serve(client: Socket) {
        val reader = client.getInputStream().bufferedReader()
        // "GET /serve/image/a.jpg HTTP/1.1" yields "/serve/image/a.jpg", and a closed stream
        // yields "".
        val path = reader.readLine()?.split(' ')?.getOrNull(1).orEmpty()
        while (!reader.readLine().isNullOrEmpty()) {}
        // The bytes are read once, so Content-Length matches the body that is written.
        val bytes = CastImageStore.imageBytes
        val out = client.getOutputStream()
        if (path.startsWith("/serve/image/") && bytes != null) {
            out.write("HTTP/1.1 200 OK\r\nContent-Type: ${CastImageStore.mimeType}\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
            out.write(bytes)
        } else {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        }
        out.flush()
    }
}
