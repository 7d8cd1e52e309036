package persistence

class OverlayRecalculator(
    cache: RemoteDocumentCache,
    private val queue: MutationQueue,
    private val overlays: OverlayCache,
    indexes: IndexManager,
) {
    // The overlay of a document is its contents after the user's queued batches are applied in order.
    fun recalculate(docs: Map<String, String?>) {
        val batches = queue.getAllMutationBatches()
        for (path in docs.keys) {
            val latest = batches.lastOrNull { path in it.writes }?.writes?.get(path)
            if (latest != null) overlays.save(path, latest) else overlays.remove(path)
        }
    }
}
