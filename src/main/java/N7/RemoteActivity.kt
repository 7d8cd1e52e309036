package N7

import V7.RemoteListFragment
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pairing.core.RemotePresenter
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.help.HelpSelectionActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import n7.ActivityRemoteBinding

class RemoteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRemoteBinding
    private val presenter = RemotePresenter(this)

    fun getActivityBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteBinding(layoutInflater.inflate(R.layout.uir_activity_remote, null))
        setContentView(binding.root)
        binding.connectionView.callback = presenter
        binding.helpBtn.setOnClickListener {
            startActivity(Intent(this, HelpSelectionActivity::class.java).putExtra("is_device_connected", App.connection != null))
        }
        binding.devicesBtn.setOnClickListener { startActivity(Intent(this, SearchActivityNew::class.java)) }
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.uir_remote_list_container, RemoteListFragment()).commitNow()
    }

    override fun onResume() {
        super.onResume()
        presenter.showConnection(binding.connectionView)
    }
}
