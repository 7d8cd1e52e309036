/*
 * Tests the reflection helpers. KClassLoader turns a class name into a KClass, or throws
 * ClassNotFoundException. KFunctionInvoker finds a function by name, looking in the companion
 * object first and then in the class, and calls it with or without suspending.
 */
package reflection

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

/**
 * hello and plain exist only in the companion and own only in the class, so findFunction has to
 * search both.
 */
class WithCompanion {
    fun own() = 1

    companion object {
        suspend fun hello(x: Int) = x + 1
        fun plain() = 0
    }
}

object Greeter {
    suspend fun hi() = "hi"
}

class KReflectionJobsTest {
    @Test fun loadKClass() {
        assertEquals(String::class, KClassLoader.loadKClass("java.lang.String"))
        assertThrows(ClassNotFoundException::class.java) { KClassLoader.loadKClass("no.such.Type") }
    }

    @Test fun kr3_callSuspend() = runBlocking {
        // hello is found through WithCompanion's companion; 5 goes in and 6 comes back.
        assertEquals(6, KFunctionInvoker.callSuspend(KFunctionInvoker.findFunction(WithCompanion::class, "hello"), arrayOf(5)))
        assertEquals("hi", KFunctionInvoker.callSuspendNoArgs(KFunctionInvoker.findFunction(Greeter::class, "hi")))
        val plain = KFunctionInvoker.findFunction(WithCompanion::class, "plain")
        // plain is not a suspend function, so the suspending call rejects it with
        // NoSuchMethodException.
        assertThrows(NoSuchMethodException::class.java) { runBlocking { KFunctionInvoker.callSuspendNoArgs(plain) } }
        Unit
    }

    @Test fun findFunctionFallsBackToClass() {
        assertEquals("own", KFunctionInvoker.findFunction(WithCompanion::class, "own").name)
        // An unknown name ends in IndexOutOfBoundsException, not null.
        assertThrows(IndexOutOfBoundsException::class.java) { KFunctionInvoker.findFunction(WithCompanion::class, "missing") }
    }
}
