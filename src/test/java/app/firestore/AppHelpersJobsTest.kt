/*
 * Plain JVM tests of AppHelpers' non-Android helpers: declaration checks, list wrapping,
 * length-prefixed int arrays, undispatched coroutine starts, ordered value encoding, builder
 * completion, app keys, unsigned byte conversions, a self-signed certificate and member lookup.
 * The helpers build the inputs: ints writes big-endian ints, enc encodes one StoredValue, and cmp
 * compares encodings as unsigned byte strings, which is the order the encoder must keep.
 */
package app.firestore

import app.firestore.util.AppHelpers
import builders.CollectionBuilder
import encoding.OrderedEncoder
import jobstate.FailedState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lookup.KindFilter
import lookup.MemberLookup
import meta.DeclarationInfo
import meta.MemberInfo
import org.junit.Assert.*
import org.junit.Test
import scopes.ScopedCoroutine
import values.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.security.KeyPairGenerator

/**
 * A user-defined inline class, which isAllowed rejects even though it accepts UInt.
 */
@JvmInline value class Meters(val v: Int)

class AppHelpersJobsTest {
    private fun ints(vararg v: Int) = ByteArrayOutputStream().also { o -> DataOutputStream(o).run { v.forEach(::writeInt) } }.toByteArray()
    private fun enc(v: StoredValue) = OrderedEncoder().also { AppHelpers.encodeValue(v, it) }.toByteArray()
    private fun cmp(a: ByteArray, b: ByteArray) = java.util.Arrays.compareUnsigned(a, b)

    @Test fun isAllowed() {
        assertTrue(AppHelpers.isAllowed(DeclarationInfo(UInt::class)))
        assertFalse(AppHelpers.isAllowed(DeclarationInfo(Meters::class)))
        assertFalse(AppHelpers.isAllowed(DeclarationInfo(String::class)))
    }

    @Test fun wrapInList() {
        // The single null element is kept, and the returned list cannot be added to.
        val l = AppHelpers.wrapInList(null)
        assertEquals(listOf(null), l)
        assertThrows(UnsupportedOperationException::class.java) { (l as MutableList<Any?>).add(1) }
    }

    @Test fun readIntArray() {
        // The first int is the count, so 2 followed by 7 and -1 reads both values. A negative
        // count gives an empty array, and a count of 2 with only one value throws EOFException.
        assertArrayEquals(intArrayOf(7, -1), AppHelpers.readIntArray(ByteArrayInputStream(ints(2, 7, -1))).values)
        assertEquals(0, AppHelpers.readIntArray(ByteArrayInputStream(ints(-3))).values.size)
        assertThrows(EOFException::class.java) { AppHelpers.readIntArray(ByteArrayInputStream(ints(2, 7))) }
    }

    @Test fun startUndispatched() {
        val c = ScopedCoroutine()
        // The block runs at once. A plain value is returned and stored as the coroutine's state,
        // COROUTINE_SUSPENDED passes through, and a coroutine built with 1 still yields
        // COROUTINE_SUSPENDED. A throwing block rethrows the same exception and leaves the
        // coroutine in FailedState.
        assertEquals(5, AppHelpers.startUndispatched(c, c) { _, _ -> 5 })
        assertEquals(5, c.state)
        assertSame(COROUTINE_SUSPENDED, AppHelpers.startUndispatched(ScopedCoroutine(), c) { _, _ -> COROUTINE_SUSPENDED })
        assertSame(COROUTINE_SUSPENDED, AppHelpers.startUndispatched(ScopedCoroutine(1), c) { _, _ -> 1 })
        val boom = IllegalStateException("boom")
        val failed = ScopedCoroutine()
        assertSame(boom, assertThrows(IllegalStateException::class.java) { AppHelpers.startUndispatched(failed, c) { _, _ -> throw boom } })
        assertTrue(failed.state is FailedState)
    }

    @Test fun encodeValueOrdersByTypeThenValue() {
        val ref = "projects/p/databases/d/documents/c/doc"
        // The values are listed in ascending order. Type groups sort first: null, booleans,
        // numbers, timestamps, strings, bytes, references, geo points, arrays, maps, and then the
        // __max__ map. Types 2 and 3 share one numeric order, NaN, -1.5, 2L, 2.5, and timestamps
        // sort by seconds before nanos.
        val ordered = listOf(
            StoredValue(0, null), StoredValue(1, false), StoredValue(1, true), StoredValue(3, Double.NaN), StoredValue(3, -1.5),
            StoredValue(2, 2L), StoredValue(3, 2.5), StoredValue(4, Timestamp(1, 9)), StoredValue(4, Timestamp(2, 0)),
            StoredValue(5, "a"), StoredValue(5, "ab"), StoredValue(6, byteArrayOf(0)), StoredValue(7, ref), StoredValue(8, GeoPoint(1.0, 2.0)),
            StoredValue(9, ArrayValue(listOf(StoredValue(2, 1L)))), StoredValue(10, MapValue(mapOf("k" to StoredValue(5, "v")))),
            StoredValue(10, MapValue(mapOf("__type__" to StoredValue(5, "__max__")))),
        ).map(::enc)
        for (i in 1 until ordered.size) assertTrue("index $i", cmp(ordered[i - 1], ordered[i]) < 0)
        // Equal numbers encode the same across types and signs: 3L matches 3.0, and 0.0 matches
        // -0.0.
        assertArrayEquals(enc(StoredValue(2, 3L)), enc(StoredValue(3, 3.0)))
        assertArrayEquals(enc(StoredValue(3, 0.0)), enc(StoredValue(3, -0.0)))
        // The documents prefix of the reference is dropped. What is written is 37, then for each
        // remaining segment, c and then doc, the long 60 followed by the segment.
        val expected = OrderedEncoder().apply { writeLong(37); writeLong(60); writeString("c"); writeLong(60); writeString("doc") }
        assertArrayEquals(expected.toByteArray(), enc(StoredValue(7, ref)))
        // Type 11 is not known to the encoder, which rejects it with this message.
        assertEquals("unknown index value type UNRECOGNIZED(11)",
            assertThrows(IllegalArgumentException::class.java) { enc(StoredValue(11, null)) }.message)
    }

    @Test fun markComplete() {
        // A non-null first argument throws. A null one with no items returns the shared EMPTY, and
        // with items the same builder comes back marked completed.
        assertThrows(IllegalStateException::class.java) { AppHelpers.markComplete(CollectionBuilder(Any())) }
        assertSame(CollectionBuilder.EMPTY, AppHelpers.markComplete(CollectionBuilder(null)))
        val b = CollectionBuilder(null, arrayListOf(1))
        assertSame(b, AppHelpers.markComplete(b))
        assertTrue(b.completed)
    }

    @Test fun toAppKey() {
        // Display names become app_-prefixed keys. Several names map to a fixed word rather than
        // to their own letters, as Live TV Record giving app_record shows.
        mapOf("Disney +" to "app_disneyplus", "Live TV Record" to "app_record", "Amazon Prime" to "app_primevideo",
            "Net-flix" to "app_netflix", "Internet Browser" to "app_browser", "my_Timer" to "app_timer")
            .forEach { (name, key) -> assertEquals(key, AppHelpers.toAppKey(name)) }
    }

    @Test fun unsignedByteConversions() {
        // Only the low byte is kept, so 200 becomes -56 and 257 becomes 1. Reading back treats
        // bytes as unsigned, so -56 returns as 200. Matrices and cubes of values in 0..255
        // round-trip, and an empty matrix throws.
        assertArrayEquals(byteArrayOf(-56, 1), AppHelpers.shortsToBytes(shortArrayOf(200, 257)))
        assertArrayEquals(shortArrayOf(200, 1), AppHelpers.bytesToShorts(byteArrayOf(-56, 1)))
        val m = arrayOf(shortArrayOf(255, 0), shortArrayOf(128, 7))
        assertTrue(AppHelpers.shortMatricesEqual(m, AppHelpers.bytesMatrixToShorts(AppHelpers.shortMatrixToBytes(m))))
        val cube = AppHelpers.bytesCubeToShorts(AppHelpers.shortCubeToBytes(arrayOf(m, m)))
        assertTrue(cube.all { AppHelpers.shortMatricesEqual(m, it) })
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { AppHelpers.shortMatrixToBytes(arrayOf()) }
    }

    @Test fun equality() {
        // Arrays must match in length and in every value, and matrices must also match in row
        // count.
        assertTrue(AppHelpers.shortArraysEqual(shortArrayOf(1, 2), shortArrayOf(1, 2)))
        assertFalse(AppHelpers.shortArraysEqual(shortArrayOf(1, 2), shortArrayOf(0, 2)))
        assertFalse(AppHelpers.shortArraysEqual(shortArrayOf(1), shortArrayOf(1, 2)))
        assertFalse(AppHelpers.shortMatricesEqual(arrayOf(shortArrayOf(1)), arrayOf(shortArrayOf(1), shortArrayOf(1))))
        assertFalse(AppHelpers.shortMatricesEqual(arrayOf(shortArrayOf(1), shortArrayOf(2)), arrayOf(shortArrayOf(1), shortArrayOf(3))))
    }

    @Test fun selfSignedCertificate() {
        // The certificate verifies with its own public key and has equal issuer and subject.
        // Date.year counts from 1900, hence the subtraction. basicConstraints -1 means not a CA,
        // and the key usage bits set are digitalSignature, keyEncipherment and keyCertSign. The
        // extended usage is client authentication, and basic constraints, key usage, extended key
        // usage and both key identifiers are all critical. The one alternative name is of type 1,
        // an email name.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val cert = AppHelpers.createSelfSignedCertificate(pair, "CN=remote,O=test")!!
        cert.verify(pair.public)
        assertEquals(cert.issuerX500Principal, cert.subjectX500Principal)
        assertEquals("SHA256WITHRSA", cert.sigAlgName.uppercase())
        assertEquals(2009 - 1900, cert.notBefore.year)
        assertEquals(2099 - 1900, cert.notAfter.year)
        assertEquals(-1, cert.basicConstraints)
        assertEquals(listOf(true, false, true, false, false, true), cert.keyUsage.take(6))
        assertEquals(listOf("1.3.6.1.5.5.7.3.2"), cert.extendedKeyUsage)
        assertEquals(setOf("2.5.29.19", "2.5.29.15", "2.5.29.37", "2.5.29.35", "2.5.29.14"), cert.criticalExtensionOIDs)
        assertEquals(listOf(1, "android-tv-remote-support@google.com"), cert.subjectAlternativeNames.single())
    }

    @Test fun collectAll() {
        val own = KindFilter()
        val lookup = object : MemberLookup {
            override fun collect(kindFilter: KindFilter, nameFilter: (String) -> Boolean) = listOf(kindFilter, nameFilter("any"))
        }
        // With 2 the caller's filter is passed on, and with 3 KindFilter.ALL takes its place; in
        // both cases the name filter accepts any name.
        assertEquals(listOf(own, true), AppHelpers.collectAll(lookup, own, 2))
        assertEquals(listOf(KindFilter.ALL, true), AppHelpers.collectAll(lookup, own, 3))
    }

    @Test fun addMembers() {
        // The stubs satisfy the abstract members, so addMembers can run; it must hand the
        // overridden collection to setOverridden unchanged.
        val helpers = object : AppHelpers() {
            override suspend fun process(context: android.content.Context, key: String, callback: (Any?) -> Any?) = null
            override fun replaceMember(oldMember: MemberInfo, newMember: MemberInfo) = Unit
            override fun removeMember(member: MemberInfo) = Unit
            override fun getEntries() = java.util.ArrayList<Any>()
            override fun getMembers() = java.util.ArrayList<Any>()
        }
        var got: Collection<*>? = null
        val overridden = listOf("a")
        helpers.addMembers(object : MemberInfo { override fun setOverridden(overridden: Collection<*>) { got = overridden } }, overridden)
        assertSame(overridden, got)
    }
}
