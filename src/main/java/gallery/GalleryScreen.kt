/*
 * Implementers supply the current cast connection, or null when there is none.
 */
package gallery

interface GalleryScreen {
    fun getCastConnection(): CastConnection?
}
