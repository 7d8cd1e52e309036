/*
 * Exposes a text-size label and a text scale as mutable LiveData fields.
 */
package screens

import androidx.lifecycle.MutableLiveData

class SettingsModel {
    @JvmField val textSizeLabel = MutableLiveData<Int>()
    @JvmField val textScale = MutableLiveData<Float>()
}
