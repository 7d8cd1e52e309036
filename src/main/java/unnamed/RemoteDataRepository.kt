package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import i1.VersionChecker
import kb.PrefsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject
import x1.VersionsHolder

object RemoteDataRepository {
    /**
     * Fetches data from Firestore or returns cached data based on a version check.
     *
     * @param collectionName The name of the Firestore collection.
     * @param documentId The Firestore document ID.
     * @param remoteId The remote identifier used for version checking.
     * @param prefKey The key used to store the version number in shared preferences for this specific remote configuration.
     * @param category The key of the locally cached copy of the remote configuration.
     * @return A Result containing the JSONObject on success or an Exception on failure.
     */
    suspend fun fetchRemoteData(
        collectionName: String,
        documentId: String,
        remoteId: String,
        prefKey: String,
        category: String
    ): Result<JSONObject> = withContext(Dispatchers.IO) {
        // Ensure the version checker is initialized.
        if (VersionsHolder.versionChecker == null) {
            val checker = VersionChecker(11, false)
            checker.config = VersionChecker.loadConfig()
            VersionsHolder.versionChecker = checker
            VersionChecker.loadConfig()
        }
        val currentVersion = VersionsHolder.versionChecker!!.getVersion(remoteId)

        val sharedPrefs = PrefsProvider.get()
        // The saved version defaults to -1 when none was stored, so the cache is used only after a
        // successful fetch has stored the same version that getVersion now reports.
        if (sharedPrefs.sharedPreferences.getLong(prefKey, -1) == currentVersion) {
            val cachedJson = withContext(Dispatchers.IO) {
                loadCachedJson(category)
            }
            // A missing cached copy falls through to Firestore even when the versions match.
            if (cachedJson != null) {
                return@withContext Result.success(cachedJson)
            }
        }

        val document = FirebaseFirestore.getInstance().collection(collectionName).document(documentId)
        try {
            val data = document.get().await().data

            if (data != null) {
                val objResponse = JSONObject(data)
                withContext(Dispatchers.IO) {
                    saveCachedJson(objResponse, category)
                }
                // The version is stored only after the cache is written, so if the write throws,
                // the stored version stays unchanged and a later call with that version goes back
                // to Firestore.
                PrefsProvider.get().putLong(currentVersion, prefKey)
                Result.success(objResponse)
            } else {
                Result.failure(Exception("Error: Parsing JSON failure (375)!"))
            }
        } catch (e: Exception) {
            // Any exception, including one from writing the cache, is returned as a failure rather
            // than thrown.
            Result.failure(e)
        }
    }
}
