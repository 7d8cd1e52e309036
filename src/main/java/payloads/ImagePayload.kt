/*
 * Pairs a gallery image with a URL string, both read-only.
 */
package payloads

import gallery.GalleryImage

class ImagePayload(val image: GalleryImage, val url: String)
