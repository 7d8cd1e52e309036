/*
 * Open, empty base class that GalleryImage extends.
 */
package gallery

open class GalleryAsset
