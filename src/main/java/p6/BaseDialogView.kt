package p6

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

// A bottom dialog: its owner adds it to a container, then calls show().
abstract class BaseDialogView(context: Context) : ConstraintLayout(context) {
    lateinit var binding: ViewBinding
        private set
    private var onAfterSelect: Runnable? = null

    abstract val crashUniqueIdentifier: String
    abstract fun setupViews()
    abstract fun inflateBinding(): ViewBinding

    open fun show(onAfterSelectRemote: Runnable?) {
        FirebaseCrashlytics.getInstance().log("$crashUniqueIdentifier: show")
        onAfterSelect = onAfterSelectRemote
        if (!this::binding.isInitialized) {
            binding = inflateBinding()
            setupViews()
            // posted: a layout request made inside the layout pass itself would be dropped
            doOnLayout { post { onInitialLayout() } }
        }
        visibility = VISIBLE
    }

    fun close() {
        (parent as? ViewGroup)?.removeView(this)
        onAfterSelect?.run()
        onAfterSelect = null
    }

    open fun onInitialLayout() {
        translationY = height.toFloat()
        animate().translationY(0f)
    }
}
