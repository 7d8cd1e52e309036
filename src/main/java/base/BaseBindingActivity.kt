/*
 * Inflates a shared container layout in onCreate and makes its container view the content.
 * getRootBinding throws until super.onCreate has run, so subclasses must call super.onCreate
 * first.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.BaseContainerBinding

abstract class BaseBindingActivity : AppCompatActivity() {
    private lateinit var rootBinding: BaseContainerBinding

    fun getRootBinding() = rootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootBinding = BaseContainerBinding.inflate(layoutInflater)
        setContentView(rootBinding.container)
    }
}
