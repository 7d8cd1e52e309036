package persistence

class CollectionResults(val documentsRemoved: Int)
