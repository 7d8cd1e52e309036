// Stand-in for the Firestore CollectionReference (outside library).
package com.google.firebase.firestore

class CollectionReference internal constructor(private val name: String) {
    fun document(id: String) = DocumentReference("$name/$id")
}
