/*
 * A table-driven check of ParcelableCreator kinds and class CREATORs. Each Row's id and value
 * pairs are written with ParcelableBase.writeFields and read back by the row's creator. The result
 * is flattened into its field values in declared order and compared with the row's expected list.
 * After each read the parcel must be consumed to its end, and newArray must create an array of the
 * read class. A second test feeds malformed parcels and expects ParseException.
 */
package app.parcel

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import client.ClientConfig
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import identity.ClientIdentity
import location.FeatureFlags
import location.IntervalPolicy
import location.PackageInfo2
import location.RangeSpec
import location.TimeWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parcelable.ParcelableBase
import parcelutil.ParcelReader
import records.EventEntry
import records.MetadataBundle
import records.SessionInfo
import surface.SurfaceState
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorTest {
    /**
     * A parcelable that writes any id and value pairs, used to build nested objects; flatMap
     * interleaves the pairs into the alternating vararg list that writeFields takes.
     */
    class Obj(vararg val f: Pair<Int, Any?>) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = ParcelableBase.writeFields(p, flags, *f.flatMap { it.toList() }.toTypedArray())
    }

    private fun parcel(vararg f: Pair<Int, Any?>) = Parcel.obtain().apply { Obj(*f).writeToParcel(this, 0); setDataPosition(0) }

    /**
     * Simple values, binders and pending intents stay as they are, other platform types reduce to
     * one telling property, and SurfaceState reduces to its class. Anything else becomes the list
     * of its non-static, non-synthetic fields, flattened recursively.
     */
    private fun flat(o: Any?): Any? = when (o) {
        null, is String, is Number, is Boolean, is IBinder, is PendingIntent -> o
        is Array<*> -> o.map(::flat)
        is List<*> -> o.map(::flat)
        is Bundle -> o.keySet().associateWith { o.getString(it) }
        is Intent -> o.action
        is Location -> o.latitude
        is SurfaceState -> SurfaceState::class.java
        is Status -> listOf(o.statusCode, o.statusMessage)
        else -> o.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .map { it.isAccessible = true; flat(it.get(o)) }
    }

    class Row(val c: Parcelable.Creator<*>, val exp: List<Any?>, vararg val f: Pair<Int, Any?>)

    private fun pc(kind: Int) = ParcelableCreator(kind)

    @Test
    fun everyKindReadsItsFieldsAndArray() {
        val b = Binder()
        val bundle = Bundle().apply { putString("k", "v") }
        val kv = mapOf("k" to "v")
        val pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("p"), PendingIntent.FLAG_IMMUTABLE)
        /**
         * Six nulls stand for six unwritten fields in a row of kind 3's first nested object.
         */
        val n6 = List(6) { null }
        val adTypes = "SSSSLLSBBLSLLIBBSBLVSSSSBLISILSS"
        val adIds = (2..36) - listOf(17, 20, 33)
        val ad = adIds.mapIndexed { i, id ->
            when (adTypes[i]) { 'S' -> "s$id"; 'L' -> id.toLong(); 'I' -> id; 'V' -> listOf("v"); else -> false }
        }
        /**
         * The rows show the reading rules. An id the kind does not know is skipped, such as 9 for
         * kind 0 or 1 for ClientConfig. A repeated id keeps its last value, so kind 0 reads 7.
         * Fields never written keep their defaults, as in the LocationRequest row.
         */
        val rows = listOf(
            Row(pc(0), listOf(7), 9 to "unknown", 2 to 1, 2 to 7),
            Row(pc(1), listOf("a", "b", "c"), 1 to "a", 2 to "b", 3 to "c"),
            Row(ClientConfig.CREATOR, (2..8).map { "s$it" } + listOf("go", b, true),
                1 to "x", *(2..8).map { it to "s$it" }.toTypedArray(), 9 to Intent("go"), 10 to b, 11 to true),
            Row(pc(3), listOf(listOf("c") + n6 + listOf(null, null, false), b, null, null, null, "s7", true, null, null, 11, 0,
                null, listOf("i", 3, 0, false, false), null, SurfaceState::class.java) + List(7) { null } + true,
                2 to Obj(2 to "c"), 3 to b, 7 to "s7", 8 to true, 11 to 11, 14 to Obj(2 to "i", 3 to 3), 15 to "x", 17 to Obj(), 29 to true),
            Row(pc(4), listOf(listOf(listOf<Any>(), listOf()), 4, "", "d"), 1 to listOf(Obj(), Obj()), 2 to 4, 4 to "d"),
            Row(pc(5), listOf(1, 2, 3L, 1000, listOf(listOf<Any>(9, 1, -1L, -1L))), 2 to 2, 3 to 3L, 5 to arrayOf(Obj(1 to 9))),
            Row(LocationRequest.CREATOR, listOf(100, 3600000L, 600000L, true, Long.MAX_VALUE, Int.MAX_VALUE, 1.5f, 8L, true),
                1 to 100, 4 to true, 7 to 1.5f, 8 to 8L, 9 to true),
            Row(pc(7), listOf(listOf(1.5)), 1 to listOf(Location("gps").apply { latitude = 1.5 })),
            Row(PackageInfo2.CREATOR, listOf("e", "a", ""), 1 to "a", 5 to "e"),
            Row(pc(9), listOf(listOf(listOf(105, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0f, 0L, false)), true, false,
                listOf("", "p", "")), 1 to listOf(Obj(1 to 105)), 2 to true, 4 to "x", 5 to Obj(1 to "p")),
            Row(pc(10), listOf(listOf(7, "busy"), listOf(false, false, true, false, false, false)), 1 to Status(7, "busy"), 2 to Obj(3 to true)),
            Row(FeatureFlags.CREATOR, listOf(true, false, false, false, false, true), 1 to true, 6 to true),
            Row(TimeWindow.CREATOR, listOf<Any>(5, 1, -1L, 9L), 1 to 5, 4 to 9L),
            Row(pc(13), listOf(listOf("a", "b"), pi, "c"), 1 to listOf("a", "b"), 2 to pi, 3 to "c"),
            Row(pc(14), listOf(listOf(listOf(1, 0, 0, 4)), 2), 1 to listOf(Obj(1 to 1, 4 to 4)), 2 to 2),
            Row(IntervalPolicy.CREATOR, listOf(1, 2, 3, 4), 1 to 1, 2 to 2, 3 to 3, 4 to 4),
            Row(RangeSpec.CREATOR, listOf(1, 2), 1 to 1, 2 to 2),
            Row(pc(17), listOf("b", "d", listOf(listOf(0, 2)), listOf(listOf<Any>(), listOf())),
                1 to listOf(Obj(2 to 2)), 2 to "b", 3 to listOf(Obj(), Obj()), 4 to "d"),
            Row(pc(18), listOf(true, 50L, 0.5f, Long.MAX_VALUE, Int.MAX_VALUE), 3 to 0.5f),
            Row(pc(19), listOf("t", 2), 1 to "t", 2 to 2),
            Row(ClientIdentity.CREATOR, listOf("i", 3, 4, true, true), 1 to "x", 2 to "i", 3 to 3, 4 to 4, 5 to true, 6 to true),
            Row(pc(21), listOf("b", "c", listOf<Any?>(1, null, 0L, null, null, null, null, null), 5L, true, "g", listOf("e", null, null, 0L),
                9L, null, 11L, listOf(null, listOf(kv), null, 0L)),
                1 to "x", 2 to "b", 3 to "c", 4 to Obj(1 to 1), 5 to 5L, 6 to true, 7 to "g", 8 to Obj(2 to "e"), 9 to 9L,
                11 to 11L, 12 to Obj(3 to Obj(2 to bundle))),
            Row(pc(22), listOf(kv), 1 to bundle),
            Row(MetadataBundle.CREATOR, listOf(kv), 1 to bundle, 2 to bundle),
            Row(EventEntry.CREATOR, listOf("a", listOf(null), "d", 5L), 1 to "x", 2 to "a", 3 to Obj(), 4 to "d", 5 to 5L),
            Row(pc(25), listOf("t", 2L, 3), 1 to "t", 2 to 2L, 3 to 3),
            Row(pc(26), ad, *adIds.zip(ad).toTypedArray()),
            Row(SessionInfo.CREATOR, listOf(1, "b", 3L, 4L, 0.5f, "f", "g", 2.5),
                1 to 1, 2 to "b", 3 to 3L, 4 to 4L, 5 to 0.5f, 6 to "f", 7 to "g", 8 to 2.5),
            Row(pc(28), listOf(1, 2, "a"), 1 to 1, 2 to 2, 3 to Intent("a")),
            Row(pc(-1), listOf("b", listOf("a")), 1 to listOf("a"), 2 to "b"),
        )
        rows.forEachIndexed { i, r ->
            val p = parcel(*r.f)
            val o = r.c.createFromParcel(p)!!
            assertEquals("row $i", r.exp, flat(o))
            // The reader must leave the position at the end of the data, skipped fields included.
            assertEquals("row $i", p.dataSize(), p.dataPosition())
            val a = r.c.newArray(2)
            assertEquals(2, a.size)
            // newArray's element type must be exactly the class that createFromParcel built.
            assertSame("row $i", o.javaClass, a.javaClass.componentType)
        }
    }

    @Test
    fun malformedParcelsThrow() {
        // Three hand-built header sequences that do not form a valid object, and one parcel whose
        // field 2 holds a long where kind 0 reads an int.
        val bad = listOf(
            Parcel.obtain().apply { writeInt(0x00041234); writeInt(7) },
            Parcel.obtain().apply { writeInt(0x00644F45) },
            parcel(2 to 7L),
            Parcel.obtain().apply { writeInt(0x00064F45); writeInt(0x00040002); writeInt(7) },
        )
        bad.forEach { p ->
            p.setDataPosition(0)
            assertThrows(ParcelReader.ParseException::class.java) { pc(0).createFromParcel(p) }
        }
        // The SessionInfo row reads field 5 as a float, so a double written there is rejected.
        assertThrows(ParcelReader.ParseException::class.java) { SessionInfo.CREATOR.createFromParcel(parcel(5 to 2.5)) }
    }
}
