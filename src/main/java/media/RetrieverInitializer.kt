package media

import android.media.MediaMetadataRetriever

/**
 * Prepares a MediaMetadataRetriever from a source of any type, which may be null.
 */
interface RetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever, source: Any?)
}
