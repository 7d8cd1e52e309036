/*
 * Tests SwitchParcelCreator and TypedParcelCreator by kind index, together with class CREATORs,
 * for types from the fido2 and u2f API packages. Most checks write id and value fields with
 * ParcelableBase.writeFields plus an unknown id 999 and read them back. The result is compared
 * with same, a deep field-by-field equality, and the parcel must be fully consumed while newArray
 * builds an array of the expected class. Enum-like kinds read a bare int or string instead of a
 * field block, and a separate test checks how they reject unknown values.
 */
package fido.parcel

import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import client.*
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.*
import com.google.android.gms.fido.u2f.api.common.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parcelable.ParcelableBase
import surface.SurfaceState
import u2f.*
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class FidoParcelCreatorsTest {
    /**
     * Shortcuts that build a creator of the given kind.
     */
    private fun S(k: Int) = SwitchParcelCreator(k)
    private fun T(k: Int) = TypedParcelCreator(k)
    /**
     * Each Int is cut to its low byte.
     */
    private fun b(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
    /**
     * The value repeats the key with !, so bundles with different keys never compare equal.
     */
    private fun bundle(k: String) = Bundle().apply { putString(k, "$k!") }
    private fun parcel(write: Parcel.() -> Unit) = Parcel.obtain().apply { write(); setDataPosition(0) }

    // Field by field, nested objects, arrays, lists and bundles included.
    private fun same(a: Any?, c: Any?): Boolean = when {
        // Null matches only null, and the classes must match exactly, so a subclass fails.
        a == null || c == null -> a === c
        a.javaClass != c.javaClass -> false
        // Reflective Array access covers primitive and object arrays alike, comparing length and
        // then each element.
        a.javaClass.isArray -> java.lang.reflect.Array.getLength(a) == java.lang.reflect.Array.getLength(c) &&
            (0 until java.lang.reflect.Array.getLength(a)).all { same(java.lang.reflect.Array.get(a, it), java.lang.reflect.Array.get(c, it)) }
        a is List<*> -> a.size == (c as List<*>).size && a.indices.all { same(a[it], c[it]) }
        a is Bundle -> a.keySet() == (c as Bundle).keySet() && a.keySet().all { same(a.get(it), c.get(it)) }
        // Enums and java or android classes rely on their own equals. Everything else compares its
        // own non-static declared fields recursively.
        a is Enum<*> || a.javaClass.name.matches(Regex("(java|android)\\..*")) -> a == c
        else -> a.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.all { it.isAccessible = true; same(it.get(a), it.get(c)) }
    }

    private fun check(creator: Parcelable.Creator<*>, expected: Any, p: Parcel) {
        val read = creator.createFromParcel(p)
        assertTrue("$expected", same(expected, read))
        // Stopping early, or reading past the fields, would leave the position off the data size.
        assertEquals(p.dataSize(), p.dataPosition())
        assertEquals(expected.javaClass, creator.newArray(2).javaClass.componentType)
    }

    // Writes the (id, value) fields plus an unknown id 999 that the creator must skip.
    private fun row(creator: Parcelable.Creator<*>, expected: Any, vararg f: Any?) =
        check(creator, expected, parcel { ParcelableBase.writeFields(this, 0, *f, 999, 5) })

    @Test
    fun switchCreatorReadsEveryKind() {
        val uri = Uri.parse("https://a.example/x")
        val key = KeyHandleEntry(5L, b(1), b(2), b(3))
        val transportEntry = TransportEntry(4, b(4), "loc", arrayListOf(Transport.NFC, Transport.USB))
        val registered = RegisteredKeyEntry("uid", "reg", 6, b(6))
        val authenticator = AuthenticatorEntry(transportEntry, "valid", "data")
        val channel = ChannelIdValueEntry(3, "cid", "hash")
        val inner = CallbackDescriptor(6, "p2", "n2", null, null)
        val descriptor = CallbackDescriptor(5, "pkg", "name", inner, Binder())
        val settings = ServiceSettings("in", 1, 0, false, 0, 0, null, false, false, false, false, false, false, false, false)
        // Field ids need not follow constructor order. AuthenticatorInfo's 7, ext and 9 come from
        // ids 2, 3 and 4, and RegisteredKeyEntry below takes its int from id 1 but its first
        // argument from id 2.
        row(S(0), AuthenticatorInfo(7, "ext", 9), 2, 7, 3, "ext", 4, 9)
        row(S(1), ClientDataEntry("ch", true, "or", "no"), 2, "ch", 3, true, 4, "or", 5, "no")
        row(S(2), ChannelIdEntry(ChannelEntryValue(), uri, b(2)), 2, ChannelEntryValue(), 3, uri, 4, b(2))
        row(S(3), AppIdEntry(AppIdValue(), uri, b(3)), 2, AppIdValue(), 3, uri, 4, b(3))
        // Kind 4 reads a bare int with no field block, and -7 must map to ES256.
        check(S(4), AlgorithmIdentifier.ES256, parcel { writeInt(-7) })
        row(KeyHandleEntry.CREATOR, key, 1, 5L, 2, b(1), 3, b(2), 4, b(3))
        row(S(6), KeyHandleList(arrayListOf(key)), 1, arrayListOf(key))
        row(S(7), UserVerificationFlag(true), 1, true)
        // Kind 8 also reads a bare int, and 35 maps to NOT_ALLOWED.
        check(S(8), ErrorCodeHolder.NOT_ALLOWED, parcel { writeInt(35) })
        row(S(9), ProtocolEntry("p"), 2, "p")
        // SurfaceState takes its nine fields from ids 2 to 10.
        row(SurfaceState.CREATOR, SurfaceState(true, false, "en", true, 2.5f, 7, true, false, true),
            2, true, 3, false, 4, "en", 5, true, 6, 2.5f, 7, 7, 8, true, 9, false, 10, true)
        check(S(11), ChannelIdValueType.STRING, parcel { writeInt(1) })
        row(ChannelIdValueEntry.CREATOR, channel, 2, 3, 3, "cid", 4, "hash")
        row(TransportEntry.CREATOR, transportEntry, 1, 4, 2, b(4), 3, "loc", 4, arrayListOf(Transport.NFC, Transport.USB))
        // Kind 14 reads a bare string that names the protocol version.
        check(S(14), ProtocolVersionHolder.U2F_V2, parcel { writeString("U2F_V2") })
        row(RegisteredKeyEntry.CREATOR, registered, 1, 6, 2, "uid", 3, b(6), 4, "reg")
        row(S(16), RegisterRequestParams(2, 1.5, uri, arrayListOf(registered), arrayListOf(authenticator), channel, "ext"),
            2, 2, 3, 1.5, 4, uri, 5, arrayListOf(registered), 6, arrayListOf(authenticator), 7, channel, 8, "ext")
        row(AuthenticatorEntry.CREATOR, authenticator, 2, transportEntry, 3, "valid", 4, "data")
        row(S(18), SignRequestParams(2, 1.5, uri, b(8), arrayListOf(authenticator), channel, "ext"),
            2, 2, 3, 1.5, 4, uri, 5, b(8), 6, arrayListOf(authenticator), 7, channel, 8, "ext")
        row(KeyNamePair.CREATOR, KeyNamePair("tag", "data"), 1, "tag", 2, "data")
        row(S(20), IntHolder(8), 2, 8)
        row(S(21), EncodedEntry(1, 2, "id"), 1, 1, 2, 2, 3, "id")
        // The last field is the same Binder the descriptor was built with.
        row(CallbackDescriptor.CREATOR, descriptor, 1, 5, 2, "pkg", 3, "name", 4, inner, 5, descriptor.service)
        row(S(23), RangeEntry(1, 9), 1, 1, 2, 9)
        // TokenEntry ignores id 1, so the value skipped never reaches it; its one value comes from
        // id 15.
        row(TokenEntry.CREATOR, TokenEntry("tok"), 1, "skipped", 15, "tok")
        row(S(25), FlagEntry(true, false, true), 2, true, 3, false, 4, true)
        val location = Location("gps").apply { latitude = 1.5 }
        row(S(26), ClientRequest(1, 2L, bundle("a"), 4, arrayListOf("l5"), true, 7, true, "s9", TokenEntry("t"), location, "s12",
            bundle("b"), bundle("c"), arrayListOf("l15"), "s16", "s17", true, KeyNamePair("k", "v"), 20, "s21", arrayListOf("l22"), 23, "s24", 25, 26L),
            1, 1, 2, 2L, 3, bundle("a"), 4, 4, 5, arrayListOf("l5"), 6, true, 7, 7, 8, true, 9, "s9", 10, TokenEntry("t"), 11, location,
            12, "s12", 13, bundle("b"), 14, bundle("c"), 15, arrayListOf("l15"), 16, "s16", 17, "s17", 18, true, 19, KeyNamePair("k", "v"),
            20, 20, 21, "s21", 22, arrayListOf("l22"), 23, 23, 24, "s24", 25, 25, 26, 26L)
        // The settings array nests another ServiceSettings, built with a null array and all flags
        // false.
        row(ServiceSettings.CREATOR, ServiceSettings("e", 3, 4, true, 6, 7, arrayOf(settings), true, true, false, true, true, false, true, true),
            2, "e", 3, 3, 4, 4, 5, true, 6, 6, 7, 7, 8, arrayOf(settings), 9, true, 10, true, 11, false, 12, true, 13, true, 14, false, 15, true, 16, true)
        // TimedKeyEntry takes 44L from id 4 and u from id 3, the reverse of their constructor
        // order.
        row(S(28), TimedKeyEntry(1, 2, 44L, "u"), 1, 1, 2, 2, 3, "u", 4, 44L)
        row(S(29), ActionEntry("id", 5L, inner, bundle("p"), "url", "m", "f", "t"),
            1, "id", 2, 5L, 3, inner, 4, bundle("p"), 5, "url", 6, "m", 7, "f", 8, "t")
    }

    @Test
    fun typedCreatorReadsEveryKind() {
        val pair = BytePair(b(1), b(2))
        val entries = EntryList(arrayListOf(IndexedEntry(1, 2, 3)))
        val flagged = FlaggedBytes(b(3), true)
        val outputs = ExtensionOutputs(entries, pair, BooleanResult(true), flagged)
        val extensions = Extensions(PrimaryExtension(), SecondaryExtension(), BooleanOption(true), BooleanValue(true), LongValue(5),
            BooleanFlag(true), AuxiliaryExtension(), StringValue("s"), BooleanSetting(true), ByteArraysValue(arrayOf(b(9))))
        val descriptor = CredentialDescriptor("public-key", b(4), arrayListOf(Transport.HYBRID))
        val party = PartyEntity("a", "b", "c")
        val user = UserEntity("d", "e", "f", b(5))
        val binding = TokenBindingInfo("present", "tid")
        val assertion = AssertionResponseData(b(1), b(2), b(3), b(4), b(5))
        val attestation = AttestationResponseData(b(6), b(7), b(8), arrayOf("x", "y"))
        // Kind 0 reads a bare string, here cross-platform, into an attachment value.
        check(T(0), AttachmentType.CROSS_PLATFORM, parcel { writeString("cross-platform") })
        // Five boolean wrappers share one layout: a single boolean at id 1.
        for ((creator, expected) in listOf(BooleanValue.CREATOR to BooleanValue(true), BooleanFlag.CREATOR to BooleanFlag(true),
                BooleanSetting.CREATOR to BooleanSetting(true), BooleanOption.CREATOR to BooleanOption(true), BooleanResult.CREATOR to BooleanResult(true)))
            row(creator, expected, 1, true)
        row(LongValue.CREATOR, LongValue(42), 1, 42L)
        row(StringValue.CREATOR, StringValue("s"), 1, "s")
        row(ByteArraysValue.CREATOR, ByteArraysValue(arrayOf(b(1), b(2, 3))), 1, arrayOf(b(1), b(2, 3)))
        // CreationOptions takes eleven fields from ids 2 to 12, several of them nested parcelables
        // with their own creators.
        row(T(7), CreationOptions(party, user, b(6), arrayListOf(AnimatedDrawable("alg", -7)), 2.5, arrayListOf(descriptor), CreationCriteria(), 3,
            binding, "direct", extensions), 2, party, 3, user, 4, b(6), 5, arrayListOf(AnimatedDrawable("alg", -7)), 6, 2.5,
            7, arrayListOf(descriptor), 8, CreationCriteria(), 9, 3, 10, binding, 11, "direct", 12, extensions)
        row(T(8), CredentialResult("id", "raw", b(7), attestation, assertion, ErrorResponseData(), outputs, "type"),
            1, "id", 2, "raw", 3, b(7), 4, attestation, 5, assertion, 6, ErrorResponseData(), 7, outputs, 8, "type")
        row(CredentialDescriptor.CREATOR, descriptor, 2, "public-key", 3, b(4), 4, arrayListOf(Transport.HYBRID))
        row(AnimatedDrawable.CREATOR, AnimatedDrawable("x", 5), 2, "x", 3, 5)
        row(T(11), RequestOptions(b(1), 1.5, "rp", arrayListOf(descriptor), 4, binding, "user", extensions, 99L),
            2, b(1), 3, 1.5, 4, "rp", 5, arrayListOf(descriptor), 6, 4, 7, binding, 8, "user", 9, extensions, 10, 99L)
        row(PartyEntity.CREATOR, party, 2, "a", 3, "b", 4, "c")
        check(T(13), KeyCredentialType.PUBLIC_KEY, parcel { writeString("public-key") })
        row(UserEntity.CREATOR, user, 2, b(5), 3, "d", 4, "e", 5, "f")
        check(T(15), ResidentKeyOption.REQUIRED, parcel { writeString("required") })
        check(T(16), BindingStatus.NOT_SUPPORTED, parcel { writeString("not-supported") })
        row(TokenBindingInfo.CREATOR, binding, 2, "present", 3, "tid")
        check(T(19), NamedOption.ENABLED, parcel { writeString("enabled") })
        row(EntryList.CREATOR, entries, 1, arrayListOf(IndexedEntry(1, 2, 3)))
        check(T(21), ConveyancePreference.INDIRECT, parcel { writeString("indirect") })
        // Ids 2 and 3 keep only their low 16 bits, read as signed: 70000 becomes 4464 (70000 -
        // 65536) and 40000 becomes -25536 (40000 - 65536). Id 1 holds 7 unchanged.
        row(IndexedEntry.CREATOR, IndexedEntry(7, 4464, -25536), 1, 7, 2, 70000, 3, 40000)
        row(ExtensionOutputs.CREATOR, outputs, 1, entries, 2, pair, 3, BooleanResult(true), 4, flagged)
        row(Extensions.CREATOR, extensions, 2, PrimaryExtension(), 3, SecondaryExtension(), 4, BooleanOption(true), 5, BooleanValue(true),
            6, LongValue(5), 7, BooleanFlag(true), 8, AuxiliaryExtension(), 9, StringValue("s"), 10, BooleanSetting(true), 11, ByteArraysValue(arrayOf(b(9))))
        row(BytePair.CREATOR, pair, 1, b(1), 2, b(2))
        row(FlaggedBytes.CREATOR, flagged, 1, true, 2, b(3))
        row(AssertionResponseData.CREATOR, assertion, 2, b(1), 3, b(2), 4, b(3), 5, b(4), 6, b(5))
        // Id 5 carries a string array, which is compared element by element.
        row(AttestationResponseData.CREATOR, attestation, 2, b(6), 3, b(7), 4, b(8), 5, arrayOf("x", "y"))
    }

    @Test
    fun bareKindsRejectUnknownValues() {
        // Both the outer exception's class and its cause's class must match exactly, so a subclass
        // of either fails.
        fun fails(creator: Parcelable.Creator<*>, outer: KClass<*>, cause: KClass<*>, write: Parcel.() -> Unit) {
            val e = assertThrows(RuntimeException::class.java) { creator.createFromParcel(parcel(write)) }
            assertEquals(outer.java, e.javaClass)
            assertEquals(cause.java, e.cause!!.javaClass)
        }
        val r = RuntimeException::class
        // Most bare kinds wrap their type's own unsupported-value exception in a plain
        // RuntimeException; kind 8 wraps it in IllegalArgumentException instead.
        fails(S(4), r, COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException::class) { writeInt(1) }
        fails(S(8), IllegalArgumentException::class, ErrorCode.UnsupportedErrorCodeException::class) { writeInt(1) }
        fails(S(11), r, ChannelIdValue.UnsupportedChannelIdValueTypeException::class) { writeInt(3) }
        fails(S(14), r, ProtocolVersion.UnsupportedProtocolException::class) { writeString("U2F_V9") }
        // A null string is rejected just like an unknown one.
        fails(T(0), r, Attachment.UnsupportedAttachmentException::class) { writeString(null) }
        fails(T(13), r, PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException::class) { writeString("private-key") }
        fails(T(15), r, ResidentKeyRequirement.UnsupportedResidentKeyRequirementException::class) { writeString(null) }
        fails(T(16), r, TokenBinding.UnsupportedTokenBindingStatusException::class) { writeString("absent") }
        fails(T(19), r, zzax::class) { writeString("other") }
        fails(T(21), r, AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException::class) { writeString("x") }
    }

    @Test
    fun longValueWritesWhatKindTwoReadsAndEqualsByValue() {
        // LongValue's own writer must produce a parcel that its CREATOR reads completely, and
        // equality and hashCode follow the held value.
        val p = parcel { LongValue(-3L).writeToParcel(this, 0) }
        assertEquals(LongValue(-3L), LongValue.CREATOR.createFromParcel(p))
        assertEquals(p.dataSize(), p.dataPosition())
        assertEquals(LongValue(7L).hashCode(), LongValue(7L).hashCode())
        assertNotEquals(LongValue(7L), LongValue(8L))
    }
}
