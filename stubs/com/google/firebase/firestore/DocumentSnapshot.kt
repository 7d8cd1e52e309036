// Stand-in for the Firestore DocumentSnapshot (outside library): the document's fields, null when it does not exist.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val data: Map<String, Any?>?)
