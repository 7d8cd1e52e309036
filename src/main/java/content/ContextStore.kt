/*
 * ContextWrapper that overrides nothing and forwards Context calls to the context it was given.
 */
package content

import android.content.Context
import android.content.ContextWrapper

class ContextStore(context: Context) : ContextWrapper(context)
