/*
 * Reuses byte arrays under a lock. get takes the first free array at least size long, possibly
 * longer, or else allocates one. put hands an array back.
 */
package pools

class ByteArrayPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun <T> get(size: Int, arrayClass: Class<T>): T {
        val array = free.firstOrNull { it.size >= size }?.also { free.remove(it) } ?: ByteArray(size)
        return arrayClass.cast(array)!!
    }

    @Synchronized
    fun put(array: ByteArray) {
        free += array
    }
}
