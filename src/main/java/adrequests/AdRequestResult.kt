/*
 * Ad format name with its extras bundle, exposed as Java fields.
 */
package adrequests

import android.os.Bundle

class AdRequestResult(@JvmField val format: String, @JvmField val extras: Bundle)
