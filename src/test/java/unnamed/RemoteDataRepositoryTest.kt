/*
 * Tests RemoteDataRepository.fetchRemoteData against a document store in a temporary directory,
 * which the firestore.store property names. A fetch reads the document, caches it under
 * mibox_cache and records its version under mibox_v. Later fetches serve the cache until the
 * remote config reports another version.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kb.PrefsProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import x1.VersionsHolder
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class RemoteDataRepositoryTest {
    private val store = Files.createTempDirectory("store").toFile()
    private val doc = File(store, "remotes/mibox.json")
    private fun fetch() = runBlocking { RemoteDataRepository.fetchRemoteData("remotes", "mibox", "mibox_version", "mibox_v", "mibox_cache") }
    private fun keys() = fetch().getOrThrow().getJSONArray("keys").length()
    /**
     * This is -1 when no version has been stored.
     */
    private fun version() = PrefsProvider.get().sharedPreferences.getLong("mibox_v", -1)

    @Before fun setUp() {
        // Cleared so the fetch creates a fresh version checker, which the first test then reaches
        // into.
        VersionsHolder.versionChecker = null
        System.setProperty("firestore.store", store.path)
        doc.parentFile!!.mkdirs()
        doc.writeText("""{"keys":["UP","DOWN"]}""")
    }

    @Test fun fetchesCachesAndServesCacheUntilVersionChanges() {
        assertEquals("""{"keys":["UP","DOWN"]}""", fetch().getOrThrow().toString())
        assertEquals(0L, version())
        assertEquals("UP", loadCachedJson("mibox_cache")!!.getJSONArray("keys")[0])
        doc.writeText("""{"keys":[]}""")
        // The store changed but the version did not, so the two cached keys are still served.
        assertEquals(2, keys())
        // A config with mibox_version 5 makes the next fetch read the store again and record 5.
        VersionsHolder.versionChecker!!.config = FirebaseRemoteConfig(JSONObject("""{"mibox_version":5}"""))
        assertEquals(0, keys())
        assertEquals(5L, version())
    }

    @Test fun missingCacheFallsThroughToStore() {
        // A current version with no cached document still goes to the store.
        PrefsProvider.get().putLong(0, "mibox_v")
        assertEquals(2, keys())
    }

    @Test fun failures() {
        doc.delete()
        // Without the document, the failure carries the repository's parse error message.
        assertEquals("Error: Parsing JSON failure (375)!", fetch().exceptionOrNull()!!.message)
        // Without the store property the fetch fails, and nothing gets cached on the way.
        System.clearProperty("firestore.store")
        assertTrue(fetch().isFailure)
        assertNull(loadCachedJson("mibox_cache"))
    }
}
