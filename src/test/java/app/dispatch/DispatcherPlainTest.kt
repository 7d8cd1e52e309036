/*
 * Exercises Dispatcher, whose constructors each wrap one collaborator, such as a consent map, a
 * timing host, a result sink, an input stream, a fragment provider or a Ref flag, and whose
 * methods act on that collaborator. Each test builds its own Dispatcher and then checks the
 * collaborator or the returned value, so no test depends on another.
 */
package app.dispatch

import adoverlay.AdOverlayHost
import adresults.AdResult
import adtiming.AdTimingHost
import adtiming.TimingTracker
import com.google.android.gms.internal.ads.zzdhx
import descriptors.ClassDescriptor
import descriptors.ClassFinder
import deserialization.DeserializedPackageFragment
import measurement.ConsentSource.*
import measurement.ConsentType.*
import names.ClassId
import names.FqName
import org.junit.Assert.*
import org.junit.Test
import packages.PackageFragment
import providers.PackageFragmentProvider
import source.SourceElement
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.util.EnumMap
import kotlin.jvm.internal.Ref

class DispatcherPlainTest {
    private fun map(d: Dispatcher) = d.target as Map<*, *>
    /**
     * Each Int is cut to a byte, so 0xff is stored as -1 and only comes back as 255 if the reader
     * treats it as unsigned.
     */
    private fun bytes(vararg b: Int) = Dispatcher(ByteArrayInputStream(ByteArray(b.size) { b[it].toByte() }), 0)

    @Test fun consentStatusByPriority() {
        val d = Dispatcher(10)
        // Each pair maps a priority to the status AD_STORAGE must then hold: -10 gives MANIFEST,
        // both 0 and -20 give API, 30 gives INITIALIZATION, -30 gives TCF and 7 gives UNSET.
        for ((p, s) in listOf(-10 to MANIFEST, 0 to API, -20 to API, 30 to INITIALIZATION, -30 to TCF, 7 to UNSET)) {
            d.setConsentStatus(AD_STORAGE, p)
            assertEquals(s, map(d)[AD_STORAGE])
        }
        d.putConsentStatus(AD_USER_DATA, TCF)
        assertEquals(TCF, map(d)[AD_USER_DATA])
        // The copy must own its map, so writing TCF through it leaves the caller's EnumMap at API.
        val caller = EnumMap(mapOf(AD_STORAGE to API))
        val copy = Dispatcher(caller)
        copy.putConsentStatus(AD_STORAGE, TCF)
        assertEquals(API, caller[AD_STORAGE])
    }

    @Test fun consentStringRoundTrip() {
        val d = Dispatcher(10)
        d.putConsentStatus(ANALYTICS_STORAGE, MANIFEST)
        d.putConsentStatus(AD_PERSONALIZATION, TCF)
        // The string is the version 1 followed by one character per type in the order AD_STORAGE,
        // ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION, with - for UNSET. Parsing 1-mxt
        // reads the unknown x as UNSET.
        assertEquals("1-m-t", d.toString())
        assertEquals(mapOf(AD_STORAGE to UNSET, ANALYTICS_STORAGE to MANIFEST, AD_USER_DATA to UNSET, AD_PERSONALIZATION to TCF),
            map(Dispatcher.fromString("1-mxt")))
    }

    @Test fun consentStringTooShortOrUnversionedIsEmpty() {
        // 1amt has only three status characters and 2amti has a version other than 1; both give an
        // empty map rather than a partly filled one.
        assertTrue(map(Dispatcher.fromString("1amt")).isEmpty())
        assertTrue(map(Dispatcher.fromString("2amti")).isEmpty())
    }

    @Test fun adFilterTimings() {
        val tracker = TimingTracker()
        val timing = Dispatcher(AdTimingHost(tracker), 0)
        val start = System.currentTimeMillis()
        // The starts lie 5000 and 3000 ms in the past, so each recorded elapsed value must be that
        // offset plus at most took, the time this test itself ran.
        timing.zza(4, start - 5000)
        timing.zzb(5, start - 3000, "banner")
        val took = System.currentTimeMillis() - start
        assertTrue(tracker.elapsedMs[4]!! - 5000 in 0..took && tracker.elapsedMs[5]!! - 3000 in 0..took)
        assertEquals("banner", tracker.labels[5])
    }

    @Test fun adInitShowsAdView() {
        var shown = 0
        Dispatcher(AdOverlayHost { shown++ }, 0).zza(true, 1, "1", null)
        assertEquals(1, shown)
    }

    @Test fun adFutureCallback() {
        val sink = zzdhx()
        val result = AdResult()
        // The sink keeps a success result by identity and keeps a failure only as its message.
        Dispatcher(sink, 0).zzb(result)
        Dispatcher(sink, 0).zza(IllegalStateException("no fill"))
        assertSame(result, sink.result)
        assertEquals("no fill", sink.error)
    }

    @Test fun streamReader() {
        // Two bytes are read big-endian, so 0x12 then 0x34 give 0x1234; a single byte is too short
        // and throws EOFException.
        assertEquals(0x1234, bytes(0x12, 0x34).readUInt16())
        assertEquals(255.toShort(), bytes(0xff).readUnsignedByte())
        assertThrows(EOFException::class.java) { bytes(0x12).readUInt16() }
        val d = bytes(*IntArray(10) { it })
        // A negative skip moves nothing and returns 0. After skipping 4 and reading the byte 4,
        // only five bytes remain, so skip(10) returns 5.
        assertEquals(0, d.skip(-1))
        assertEquals(4, d.skip(4))
        assertEquals(4.toShort(), d.readUnsignedByte())
        assertEquals(5, d.skip(10))
        val buf = ByteArray(8)
        // A short read is not an error once something was read: readFully returns the 5 bytes it
        // got and fills buf from index 0. Only an empty stream throws.
        assertEquals(5, bytes(1, 2, 3, 4, 5).readFully(8, buf))
        assertEquals(5.toByte(), buf[4])
        assertThrows(EOFException::class.java) { bytes().readFully(1, buf) }
    }

    @Test fun findClassInDeserializedFragments() {
        val id = ClassId(FqName("a.b"), "C")
        val found = ClassDescriptor(String::class.java)
        fun finder(hit: Boolean) = DeserializedPackageFragment(object : ClassFinder {
            override fun findClass(classId: ClassId) = if (hit && classId == id) found else null
        })
        // For a.b the provider yields a plain fragment, a deserialized one that finds nothing and
        // one that finds the class, so findClass must pass over the first two; other packages
        // yield no fragments and give null.
        val provider = PackageFragmentProvider { fq ->
            if (fq == FqName("a.b")) listOf(object : PackageFragment {}, finder(false), finder(true)) else emptyList()
        }
        assertSame(found, Dispatcher(provider, 0).findClass(id))
        assertNull(Dispatcher(provider, 0).findClass(ClassId(FqName("x"), "C")))
    }

    @Test fun metadataAnnotationSetsFlag() {
        val ref = Ref.BooleanRef()
        val source = object : SourceElement {}
        // Only kotlin.Metadata sets the flag; an unrelated annotation returns null and leaves the
        // flag false.
        assertNull(Dispatcher(ref, 0).visitAnnotation(ClassId(FqName("kotlin"), "Deprecated"), source))
        assertFalse(ref.element)
        Dispatcher(ref, 0).visitAnnotation(ClassId(FqName("kotlin"), "Metadata"), source)
        assertTrue(ref.element)
    }
}
