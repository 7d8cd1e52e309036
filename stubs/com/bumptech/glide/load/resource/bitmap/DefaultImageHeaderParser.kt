// Stand-in for Glide's image header parser (outside library): only its end-of-file exception.
package com.bumptech.glide.load.resource.bitmap

import java.io.IOException

class DefaultImageHeaderParser {
    interface Reader {
        class EndOfFileException : IOException("Unexpectedly reached end of a file")
    }
}
