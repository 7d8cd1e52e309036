/*
 * Main remote screen. It hosts the remote list fragment and the connection bar and, while a TV box
 * is connected, that box's buttons. Toolbar buttons open the help, device search and gallery
 * screens. RemotePresenter owns the connection bar. onResume re-reads App.connection each time the
 * screen returns, so a connection made or dropped on another screen shows up here. Button work
 * runs in lifecycleScope through a Dispatcher built on the buttons view, so it ends with the
 * activity. The details dialog lists the connected box and the fragment's remotes, and a remote
 * picked there comes back through onRemoteSelected.
 */
package N7

import V7.RemoteListFragment
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dispatch.Dispatcher
import app.pairing.core.RemotePresenter
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.help.HelpSelectionActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import detailslist.DetailsEntry
import detailslist.DetailsEntry.Type.GROUP
import detailslist.DetailsEntry.Type.PROPERTY
import devicedetails.DeviceDetailsView
import gallery.GalleryActivity
import infrared.InfraredInfoFragment
import items.ListItem
import kotlinx.coroutines.launch
import n7.ActivityRemoteBinding
import remotebuttons.RemoteButtonsAdapter
import search.DeviceDialogAction
import tvbox.TvBox

class RemoteActivity : AppCompatActivity(), DeviceDetailsView.Callback {
    /**
     * Set in onCreate and handed to the fragment through getActivityBinding; reading it before
     * onCreate throws.
     */
    private lateinit var binding: ActivityRemoteBinding
    /**
     * Built with this activity as host, which the presenter uses to start other screens.
     */
    private val presenter = RemotePresenter(this)
    /**
     * Looked up on every access rather than cached, so after recreation it finds the fragment that
     * the FragmentManager restored.
     */
    private val remoteList get() = supportFragmentManager.findFragmentById(R.id.remote_list_container) as RemoteListFragment
    override val scope get() = lifecycleScope

    fun getActivityBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteBinding(layoutInflater.inflate(R.layout.activity_remote, null))
        setContentView(binding.root)
        // Connection bar events go to the presenter, which renders the bar's status.
        binding.connectionView.callback = presenter
        // showConnection hides this button while App.connection is null.
        binding.detailsBtn.setOnClickListener { showDetails(App.connection as TvBox) }
        (binding.remoteButtons.adapter as RemoteButtonsAdapter).onButtonClick = { button, _ ->
            lifecycleScope.launch { Dispatcher(binding.remoteButtons, 0).dispatchAction(this@RemoteActivity, button.name) { it } }
        }
        binding.helpBtn.setOnClickListener {
            // Tells the help screen whether a device is connected at the moment of the tap.
            startActivity(Intent(this, HelpSelectionActivity::class.java).putExtra("is_device_connected", App.connection != null))
        }
        binding.devicesBtn.setOnClickListener { startActivity(Intent(this, SearchActivityNew::class.java)) }
        binding.galleryBtn.setOnClickListener { startActivity(Intent(this, GalleryActivity::class.java)) }
        // The list fragment is added only on a fresh start, since after recreation it is restored.
        // commitNow makes it findable through remoteList straight away.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.remote_list_container, RemoteListFragment()).commitNow()
        // A null IR manager makes the safe call give null, which is not true, so the infrared
        // notice also appears when the IR service is missing altogether.
        if (savedInstanceState == null && (getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?)?.hasIrEmitter() != true)
            supportFragmentManager.beginTransaction().add(R.id.infrared_container, InfraredInfoFragment()).commitNow()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return, so changes from the search or help screens are reflected.
        showConnection()
    }

    // With a TV box connected: its details and the remote's buttons, which it is sent; "disconnect" disconnects it.
    private fun showConnection() {
        // The presenter resets its listening state and derives the error state from
        // App.connection.
        presenter.showConnection(binding.connectionView)
        binding.detailsBtn.isVisible = App.connection != null
        binding.remoteButtons.isVisible = App.connection != null
        // The buttons are built only while a connection exists.
        if (App.connection != null) lifecycleScope.launch {
            Dispatcher(binding.remoteButtons, 0).buildDisconnectActions(this@RemoteActivity) {
                // Every other button name is pressed on the box. For "disconnect",
                // DeviceDialogAction.connect gets null and showConnection runs again, so the bar
                // and buttons match the new state.
                if (it.name != "disconnect") (App.connection as TvBox?)?.press(it.name)
                else { DeviceDialogAction.connect(null); showConnection() }
            }
        }
    }

    /**
     * Builds one GROUP entry for the box, holding its name and address as PROPERTY rows, and
     * passes the fragment's remotes. Setting callback to this routes a pick to onRemoteSelected.
     * The dialog fills the container.
     */
    private fun showDetails(box: TvBox) = binding.dialogContainer.addView(DeviceDetailsView(this, listOf(
        DetailsEntry("device", box.name, null, GROUP, listOf(
            DetailsEntry("name", "Name", box.name, PROPERTY), DetailsEntry("address", "Address", box.address, PROPERTY)))
    ), remoteList.remotes).also { it.callback = this }, MATCH_PARENT, MATCH_PARENT)

    /**
     * The fragment saves the item and refreshes its name label.
     */
    override fun onRemoteSelected(item: ListItem) = remoteList.showRemote(item)
}
