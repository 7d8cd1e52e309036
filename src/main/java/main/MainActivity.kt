package main

import activities.BaseActivity
import android.os.Bundle
import android.view.View
import com.osfunapps.remoteformibox.R
import language.LanguageFragment

class MainActivity : BaseActivity() {
    private lateinit var binding: MainBinding
    var contentView: View? = null
        private set

    fun getMainBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding(layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        binding.topBar.callback = this
        contentView = binding.mainContent
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mainContent, LanguageFragment()).commit()
        }
    }
}
