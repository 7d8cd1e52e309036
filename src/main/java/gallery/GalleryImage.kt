/*
 * Gallery asset that keeps one picture's file path.
 */
package gallery

class GalleryImage(val path: String) : GalleryAsset()
