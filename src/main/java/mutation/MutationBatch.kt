package mutation

// A batch of set mutations: document path -> new contents.
class MutationBatch(val writes: Map<String, String>) {
    fun collectKeys(): Collection<Any?> = writes.keys
}
