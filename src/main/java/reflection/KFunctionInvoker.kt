@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.callSuspend
import kotlin.reflect.full.functions
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.javaMethod

object KFunctionInvoker {
    @JvmField
    val DEFAULT_LOADER = KClassLoader()

    /**
     * Calls a suspend function instance, using the declaring object's instance as receiver.
     *
     * @param kFunctionInstance The KFunction instance to invoke.
     * @param args The arguments to pass to the function.
     * @return The result of the suspend function.
     */
    @JvmStatic
    suspend fun callSuspend(kFunctionInstance: KFunction<*>, args: Array<Any?>): Any? {
        // Non-suspend functions are rejected before any reflection lookup is done.
        if (!kFunctionInstance.isSuspend) {
            throw NoSuchMethodException("Method isn't suspended! Call invokeSuspend instead of invoke()")
        }
        val method: Method? = kFunctionInstance.javaMethod
        // objectInstance is null unless the declaring class is a Kotlin object. A null receiver is
        // passed through unchanged, and it is also null when the function has no backing Java
        // method.
        val receiver = method?.declaringClass?.kotlin?.objectInstance
        // With no arguments the receiver is the only argument passed; both paths hand the call to
        // kotlin.reflect's callSuspend.
        return if (args.isNotEmpty()) {
            kFunctionInstance.callSuspend(receiver, *args)
        } else {
            kFunctionInstance.callSuspend(receiver)
        }
    }

    /**
     * Calls a suspend function instance with no additional arguments.
     *
     * @param kFunctionInstance The KFunction instance to invoke.
     * @return The result of the suspend function.
     */
    @JvmStatic
    suspend fun callSuspendNoArgs(kFunctionInstance: KFunction<*>): Any? {
        val emptyArgs: Array<Any?> = arrayOf()
        // Same as callSuspend with an empty argument array, so the function must still be a
        // suspend function.
        return callSuspend(kFunctionInstance, emptyArgs)
    }

    /**
     * Finds a function by name, looking first in the companion object of [kClass] and then in the class itself.
     *
     * @param kClass The KClass to search.
     * @param methodName The name of the function to find.
     * @return The first function with that name; throws if the searched class has none.
     */
    @JvmStatic
    fun findFunction(kClass: KClass<*>, methodName: String): KFunction<*> {
        // The companion is identified through the internal descriptor, which is why this file
        // suppresses the invisible-member errors.
        val companion = kClass.nestedClasses.firstOrNull {
            (it as KClassImpl<*>).descriptor.isCompanionObject
        }
        var result: KFunction<*>? = null
        if (companion != null) {
            // When several overloads share the name, the first one returned by functions is used.
            result = companion.functions.filter {
                it.name == methodName
            }.firstOrNull()
        }
        if (result == null) {
            // search in the class itself
            result = kClass.functions.filter {
                it.name == methodName
            }[0]
        }
        return result
    }
}
