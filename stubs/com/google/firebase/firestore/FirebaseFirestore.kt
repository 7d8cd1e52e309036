// Stand-in for Cloud Firestore (outside library): documents are JSON files under the directory named by system property "firestore.store".
package com.google.firebase.firestore

import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(name: String) = CollectionReference(name)

    companion object {
        private val instance = FirebaseFirestore()
        @JvmStatic fun getInstance() = instance
        internal fun storeDir(): File = File(System.getProperty("firestore.store") ?: error("No local store set (firestore.store)"))
    }
}
