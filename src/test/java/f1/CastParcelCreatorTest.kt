/*
 * Round-trip tests for CastParcelCreator. Each sample is written by its own writeToParcel and read
 * back by the creator for its kind, and the two are compared through flat. Further tests check
 * field-level rules: unknown ids are skipped, the last duplicate is kept and absent ids stay at
 * their defaults. A bad header or an overrunning field must throw ParseException.
 */
package f1

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import java.lang.reflect.Modifier
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parcelable.ParcelableBase
import parcelutil.ParcelReader

@RunWith(RobolectricTestRunner::class)
class CastParcelCreatorTest {
    // One object per kind with every field set; its list index is its CastParcelCreator kind (22: any other, CastDevice).
    private fun samples(): List<Parcelable> {
        // Shared parts are built once and reused, so the same nested objects appear inside several
        // samples.
        val js = JSONObject("{\"k\":1}")
        val img = listOf(o1.a_2("img"))
        val v2 = v_2("v2", "v3"); val y2 = y_2(1f, 2f, 3f); val j2 = j_2("j1", "j2")
        val tr = MediaTrack(2, 3, "t4", "t5", "t6", "t7", 8, listOf("t9"), js)
        val n2 = n_2(img, Bundle().apply { putString("k", "v") }, 4)
        val u2 = u_2(.5f, 3, 4, 5, 6, 7, 8, 9, "u10", 11, 12, "u13")
        val b4 = b(2, "b3", 4, true, arrayOf("b6"), true, true)
        val a0 = a_2("a2", "a3", 4, "a5", "a6", "a7", "a8", "a9", "a10", 11, "a12", v2)
        val info = MediaInfo("i2", 3, "i4", n2, 6, listOf(tr), u2, "i9", listOf(b4), listOf(a0), "i12", v2, 14, "i15", "i16", "i17", "i18")
        val o2 = o_2().apply { a_3 = 2; b = "o3"; c = listOf(n2); d = img; e = 6.5 }
        val q2 = q_2(info, 3, true, 5.0, 6.0, 7.0, longArrayOf(8), "q9")
        val p2 = p_2().apply { a_3 = "p2"; b = "p3"; c = 4; d = "p5"; e = o2; f = 7; x = listOf(q2); y = 9; B = 10; H = true }
        val l2 = l_2(2, 3, true, true); val c2 = c_2(2, 3, "c4", "c5", 6); val w2 = w_2(2, 3, 4)
        val m2 = m_2(info, p2, false, 5, 6.5, longArrayOf(7), js, "m9", "m10", "m11", "m12", 13)
        return listOf(a0, j2, y2, z_2(y2, y_2(4f, 5f, 6f)), b4, k_2(true, "k3", true, j2), MediaError("e2", 3, 4, "e5", js),
            info, l2, c2, m2, n2, o2, p2, q2,
            s_2(info, 3, 4, 5.5, 6, 7, 8, 9, 10.5, true, longArrayOf(12), 13, 14, "s15", 16, listOf(q2), true, c2, w2, l2, p2),
            tr, d("d2", "d3", listOf("d5"), "d6", Uri.parse("http://h/d7"), "d8", "d9"), t_2(m2, js), u2, v2, w2,
            CastDevice("c2", "c3", "c4", "c5", "c6", 7, img, 9, 10, "c11", "c12", 13, "c14", byteArrayOf(15), "c16", true, l1.x_2("c18")))
    }

    // Class name and every instance field, nested objects and lists included.
    private fun flat(o: Any?): Any? = when (o) {
        // Simple values and Uri compare by equals, JSONObject by its text, arrays and lists
        // element by element, and LongArray and ByteArray as lists. Every other object walks its
        // superclass chain for non-static fields.
        null, is String, is Number, is Boolean, is Uri -> o
        is JSONObject -> o.toString()
        is Bundle -> o.keySet().associateWith { o.getString(it) }
        is List<*> -> o.map(::flat)
        is Array<*> -> o.map(::flat)
        is LongArray -> o.toList()
        is ByteArray -> o.toList()
        else -> listOf<Any?>(o.javaClass.name) + generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.filter { !Modifier.isStatic(it.modifiers) }
            .map { it.isAccessible = true; flat(it.get(o)) }
    }

    private fun parcel(write: (Parcel) -> Unit) = Parcel.obtain().also { write(it); it.setDataPosition(0) }

    private fun read(kind: Int, vararg idsAndValues: Any) =
        CastParcelCreator(kind).createFromParcel(parcel { ParcelableBase.writeFields(it, 0, *idsAndValues) })

    @Test
    fun everyKindReadsBackWhatItsTypeWrites() {
        samples().forEachIndexed { kind, obj ->
            // The stand-ins MediaError and CastDevice have no CREATOR.
            val creator = runCatching { obj.javaClass.getField("CREATOR").get(null) }.getOrDefault(CastParcelCreator(kind)) as CastParcelCreator
            val p = parcel { obj.writeToParcel(it, 0) }
            assertEquals("kind $kind", flat(obj), flat(creator.createFromParcel(p)))
            // Reading must stop exactly at the end of the written data.
            assertEquals(p.dataSize(), p.dataPosition())
            val array = creator.newArray(2)
            // newArray's element type must be the sample's own class.
            assertEquals(obj.javaClass, array.javaClass.componentType)
            assertEquals(2, array.size)
        }
    }

    @Test
    fun unknownIdsAreSkippedLastValueWinsAndAbsentIdsKeepDefaults() {
        // v_2 reads id 2 into its first value and keeps the later value, last, while ignoring ids
        // 1 and 99. j_2 reads id 1 and ignores id 3. Neither gets its second value, so it stays
        // null.
        assertEquals(listOf("last", null), (read(20, 1, "one", 2, "first", 99, 5, 2, "last") as v_2).values.toList())
        assertEquals(listOf("one", null), (read(1, 1, "one", 3, "x") as j_2).values.toList())
        val device = read(-1) as CastDevice
        // Fields that are never written keep defaults that are not all zero; one of these is -1.
        assertEquals(listOf(null, 0, null, 0, -1), device.values.slice(4..8))
        val o = read(12) as o_2
        assertEquals(listOf(0, null, null, null, 0.0), listOf(o.a_3, o.b, o.c, o.d, o.e))
        assertNull((read(6, 2, "e2") as MediaError).values[2])
        assertNull((read(10) as m_2).values[2])
        // A MediaTrack field that is not valid JSON leaves that value null instead of throwing.
        assertNull((read(16, 10, "not json") as MediaTrack).values[8])
    }

    @Test
    fun badHeaderAndOverrunThrow() {
        // This first word is not a header that kind 20 accepts.
        val badId = parcel { it.writeInt(0x00040001); it.writeInt(0) }
        assertThrows(ParcelReader.ParseException::class.java) { CastParcelCreator(20).createFromParcel(badId) }
        // The object holds 4 bytes, but its one field claims 4 more, so the end check fails.
        val overrun = parcel { it.writeInt(0x00040000 or 20293); it.writeInt(0x00040063); it.writeInt(0) }
        assertThrows(ParcelReader.ParseException::class.java) { CastParcelCreator(20).createFromParcel(overrun) }
    }
}
