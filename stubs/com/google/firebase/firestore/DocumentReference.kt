// Stand-in for the Firestore DocumentReference (outside library): reads <store>/<collection>/<document>.json.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class DocumentReference internal constructor(private val path: String) {
    fun get(): Task<DocumentSnapshot> = try {
        val file = File(FirebaseFirestore.storeDir(), "$path.json")
        val json = if (file.exists()) JSONObject(file.readText()) else null
        Tasks.forResult(DocumentSnapshot(json?.keys()?.asSequence()?.associateWith { json.opt(it) }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
