package media

import android.os.Parcelable

/**
 * Carries optional Parcelable options, exposed to Java as a plain field.
 */
class LaunchRequest(@JvmField val options: Parcelable?)
