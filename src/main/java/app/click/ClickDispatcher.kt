/*
 * Sends each click to one of many handlers, picked by the integer `action` given at construction;
 * `target` is cast to the type that handler expects, so a mismatched pair fails with
 * ClassCastException only when the view is tapped. Most handlers read a position from the clicked
 * view's tag, look the item up in an adapter's `items`, and pass it to the adapter's listener,
 * which is cast to the concrete screen that owns it. Action 25 calls showLanguageList, which fills
 * and animates in a floating language list, and any action outside 0–28 treats `target` as a
 * RemotesAdapter. Selection positions, clickable flags and preferences live in the targets and in
 * App.prefs, not here.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import androidtv.AndroidTvDevice

import apps.AllAppsAdapter
import apps.AppsView
import apps.RecentAppsAdapter

import bundle.ManualConnectionBundle

import choicedialog.BottomCustomChoiceListDialogView
import choicedialog.ChoiceDialogAdapter
import choicedialog.ChoiceDialogView

import choicelist.ChoiceClickForwarder
import choicelist.ChoiceListAdapter

import choices.ChoicesFragment

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.osfunapps.remoteformibox.manualconnection.ManualConnectionActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import com.osfunapps.remoteformibox.topbar.TopBarView
import com.osfunapps.remoteformibox.voicecommand.states.appmodule.VoiceCommandExplainerActivity
import com.skydoves.balloon.Balloon
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import i1.VersionChecker

import x1.VersionsHolder

import databinding.GalleryBinding

import detailslist.DetailsAdapter
import detailslist.DetailsEntry

import devicedetails.DeviceDetailsView

import downloaditems.DownloadAction

import downloads.DownloadViewHolder
import downloads.DownloadsAdapter

import floating.FragmentHosts

import helpers.DetailsHelper

import images.ImagesAdapter

import infrared.InfraredInfoFragment

import instructions.InstructionsScreen

import items.ListItem

import java.util.zip.GZIPInputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import language.LanguageCallback
import language.LanguageFragment
import language.LanguageItemFactory

import mail.EmailHelper

import main.MainActivity

import org.json.JSONArray

import picker.PickerAdapter
import picker.PickerFragment
import picker.PickerViewHolder

import pickeritems.CustomItem
import pickeritems.PresetItem

import pickerscreens.PickerScreen

import popup.SendDesirePopup

import providers.OptionalContextProvider

import remotebuttons.RemoteButtonsAdapter

import remoteslist.RemotesAdapter
import remoteslist.RemotesView

import suggestions.SuggestionsAdapter

import topbarlist.FloatingListPositioner
import topbarlist.TopBarItemFactory
import topbarlist.TopBarListInteractor
import topbarlist.TopBarListItem
import topbarlist.TopBarListType

import updates.FeatureUpdates

import util.hideAnimated
import util.setBalloonText
import util.showAnimated

/**
 * Besides its two constructor values the class keeps no state, so one instance can be set on many
 * views; each handler reads what it needs from the view passed to onClick, mostly its tag.
 */
class ClickDispatcher(
    val target: Any,
    val action: Int) : View.OnClickListener {

    /**
     * Fills a FloatingListAdapter built from LanguageItemFactory, selects the entry whose text
     * matches the shown language, and animates the list in. controller.onListShown runs only after
     * that animation completes. The language names come from an asset whose path is held in remote
     * config, and the `view` argument is not read.
     */
    private fun showLanguageList(view: View) {
        val fragment = target as LanguageFragment
        val binding = fragment.binding ?: return
        val controller = fragment.controller
        // Returns early while the controller is disabled or the list is already showing, so a
        // second tap cannot build a second list; `enabled` is cleared here and this method never
        // sets it back.
        if (!controller.enabled || controller.isShowing(binding)) return
        controller.enabled = false
        val recyclerView = binding.floatingRV
        val adapter = FloatingListAdapter(LanguageItemFactory, recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.listener = controller
        val languageTextView = binding.selectedTVTV
        val context = languageTextView.context
        // Creates the shared VersionChecker once, with its config loaded, and stores it in
        // VersionsHolder so the `!!` and the FirebaseRemoteConfig cast below have a value on the
        // first call.
        if (VersionsHolder.versionChecker == null) {
            val holder = VersionChecker(11, false)
            holder.config = VersionChecker.loadConfig()
            VersionsHolder.versionChecker = holder
            VersionChecker.loadConfig()
        }
        val configHolder = VersionsHolder.versionChecker!!
        // The remote config string is used as an asset path; when it is "" no asset is read and no
        // language rows are added, but the arrow, theme icon and show animation still run.
        val languagePath =
            (configHolder.config as FirebaseRemoteConfig).getValue("languages_names_list").asString()
        if (languagePath != "") {
            // Reads the whole asset through a GZIP stream as one JSON array of strings; `use`
            // closes the reader, and a missing asset or malformed JSON throws out of onClick.
            val array =
                JSONArray(GZIPInputStream(context.assets.open(languagePath)).bufferedReader().use { it.readText() })
            // Names are copied into an array and sorted in natural String order, for example
            // ["Spanish", "English"] becomes English, Spanish. Each name is both id and label, and
            // it is marked selected when it equals the text currently shown.
            val languages = Array(array.length()) { "" }
            for (i in 0 until array.length()) languages[i] = array.getString(i)
            languages.sort()
            for (language in languages) adapter.addItem(ListItem(language, language), languageTextView.text == language)
            // Two preference keys are checked, each "original_" followed by a string resource; the
            // extra entry is added if either holds a non-empty value.
            val originalLanguage = context.getString(2131886147)
            // the "auto" entry is only offered once an original language was stored
            if (App.prefs.getString("original_$originalLanguage", "")!! != "" ||
                App.prefs.getString("original_" + context.getString(2131886146), "")!! != ""
            ) {
                val auto = context.getString(2131886121)
                adapter.addItem(
                    ListItem(auto, auto), languageTextView.text == auto, 0
                )
            }
        }
        FirebaseCrashlytics.getInstance().log("etvfl: show floating rv")
        // The callback is cast to LanguageFragment, so this block expects the fragment itself to
        // be the controller's callback; when it or its binding is null the arrow and theme icon
        // are left as they are.
        val callback = controller.callback as LanguageCallback?
        if (callback != null) {
            val languageFragment = callback as LanguageFragment
            val fragmentBinding = languageFragment.binding
            if (fragmentBinding != null) {
                LanguageFragment.rotateArrow(fragmentBinding.expandListIV)
                val fragmentContext = languageFragment.context
                if (fragmentContext != null) {
                    val resources = languageFragment.resources
                    // A stored value of -1 means no UI mode was saved, so the system setting
                    // decides: uiMode masked with 0x30 (UI_MODE_NIGHT_MASK) equal to 32
                    // (UI_MODE_NIGHT_YES) gives 2, anything else gives 1. For example a dark
                    // system theme with nothing saved loads the first drawable.
                    var uiMode = App.prefs.getInt("current_ui_mode", -1)
                    if (uiMode == -1) {
                        val nightMode = resources.configuration.uiMode and 0x30
                        uiMode = if (nightMode == 32) 2 else 1
                    }
                    val icon = if (uiMode == 2) 2131231264 else 2131231263
                    Glide.with(fragmentContext).load(icon).into(fragmentBinding.themeIV)
                }
            }
        }
        val hostCallback = controller.callback
        if (hostCallback != null) {
            val host = FragmentHosts.findHost(hostCallback as LanguageFragment)
            if (host != null) {
                (host as MainActivity).contentView?.measuredHeight
            }
        }
        // One notifyDataSetChanged after all addItem calls binds the full list before showAnimated
        // makes the recycler visible.
        adapter.notifyDataSetChanged()
        recyclerView.showAnimated { controller.onListShown(binding) }
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The view tag must be a String like "3_0"; a missing or non-String tag makes the
                // click a no-op.
                val adapter = target as FloatingListAdapter
                val tag = (view.tag as? String) ?: return
                // The position is the text before the last underscore, so "3_0" gives 3. A tag
                // with no underscore makes substring(0, -1) throw, and a non-numeric prefix throws
                // NumberFormatException.
                val parentPosition = Integer.parseInt(tag.substring(0, tag.lastIndexOf("_")))
                val suffix = tag.substring(tag.indexOf("_") + 1)
                suffix == "0"
                val item = adapter.items[parentPosition]
                adapter.listener?.onItemSelected(item)
                adapter.host?.getRV()?.hideAnimated()
            }

            1 -> {
                // Builds a support email with the app label and version name; if the package
                // lookup fails the fallbacks "generic" and "unknown" are used instead.
                val activity = target as VoiceCommandExplainerActivity
                var appVersion = "unknown"
                var appName = "generic"
                try {
                    val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    appName = packageInfo.applicationInfo.loadLabel(activity.packageManager).toString()
                    appVersion = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // The body is a string resource with the version name appended directly after it,
                // with no separator added.
                val body = activity.getString(2131886960) + appVersion
                EmailHelper.sendEmail(
                    activity,
                    arrayOf("support@mail.example"),
                    "$appName - Voice Command issue",
                    body
                )
            }

            2 -> {
                val fragment = target as InfraredInfoFragment
                val uri = Uri.parse("https://aliexpress.com/wholesale?&SearchText=phone+infrared+transmitter")
                // ACTION_VIEW on an https Uri lets any installed browser handle it; when no
                // activity can (ActivityNotFoundException) or anything else fails, the exception
                // is only printed.
                val intent = Intent("android.intent.action.VIEW", uri)
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    println(e)
                }
            }

            3 -> {
                target as InstructionsScreen
                println("Gotta navigate here to instructions activity!")
            }

            4 -> {
                // The tag has the form "<parent>_<child>", for example "2_1"; the parent index
                // selects the app and the child part is passed on to openApp as a String.
                val adapter = target as AllAppsAdapter
                val parts = view.tag!!.toString().split("_")
                val parentPosition = parts[0].toInt()
                val childPosition = parts[1]
                val parentItem = adapter.items[parentPosition]
                val listener = adapter.listener
                if (listener != null) {
                    val appsView = listener as AppsView
                    val device = App.currentDevice as? AndroidTvDevice
                    val appsModule = device?.appsModule
                    if (appsModule != null) {
                        // Nothing runs unless there is a listener, the current device is an
                        // AndroidTvDevice, and that device has an appsModule; the preference key
                        // then depends only on whether `module` is null.
                        val module = appsModule.module
                        // preference key under which the recently opened apps are stored
                        val recentsKey = if (module != null) {
                            (module.getAdapter() as AndroidTvDevice).deviceInfo.javaClass
                            "android_tv_agtv_apps"
                        } else {
                            "abcd"
                        }
                        val recentAdapter = appsView.recentAdapter
                        val appId = parentItem.id
                        if (appId != null) {
                            val recents = recentAdapter.items
                            // An app is added to the front of the recents only when no entry has
                            // the same id, and the whole list is then saved as JSON. For example
                            // [B, C] plus A becomes [A, B, C], while tapping C leaves the order
                            // unchanged. An app with a null id is opened but never recorded.
                            if (recents.firstOrNull { it.id == appId } == null) {
                                recents.add(0, parentItem)
                                recentAdapter.notifyDataSetChanged()
                                val prefs = App.prefs
                                val json = Gson().toJson(recents)
                                prefs.sharedPreferences.edit().putString(recentsKey, json).apply()
                            }
                        }
                        appsView.openApp(parentItem, childPosition)
                    }
                }
            }

            5 -> {
                val appsView = target as AppsView
                // Taps that arrive during an expand or collapse animation are ignored, so the two
                // animations cannot overlap.
                if (!appsView.isAnimating) {
                    if (appsView.isExpanded) appsView.collapse() else appsView.expand()
                }
            }

            6 -> {
                // Uses the same "<parent>_<child>" tag format as action 4, but opens the app
                // directly without updating or saving the recents list.
                val adapter = target as RecentAppsAdapter
                val parts = view.tag!!.toString().split("_")
                val parentPosition = parts[0].toInt()
                val childPosition = parts[1]
                val parentItem = adapter.items[parentPosition]
                val listener = adapter.listener
                if (listener != null) {
                    (listener as AppsView).openApp(parentItem, childPosition)
                }
            }

            7 -> {
                (target as SendDesirePopup).handleSendDesirePopupClick()
            }

            8 -> {
                val fragment = target as PickerFragment
                val task = fragment.pendingTask
                // Closes when there is no pending task or when it has finished; a tap while the
                // task is still running does nothing.
                if (task == null) {
                    fragment.close()
                } else if (task.isDone()) {
                    fragment.close()
                }
            }

            9 -> {
                // The tag holds the tapped item's position as an Int; other tags are ignored.
                val adapter = target as PickerAdapter
                val childId = view.tag as? Int ?: return
                val oldSelectedChildId = adapter.selectedPosition
                // Tapping the item that is already selected does nothing; otherwise the new
                // position is stored first so updateSelection can compare against it.
                if (oldSelectedChildId == null || childId != oldSelectedChildId) {
                    adapter.selectedPosition = childId
                    val oldSelectedGroupId = adapter.previousPosition
                    val listener = adapter.listener
                    if (oldSelectedGroupId != null) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, so the old border is only redrawn when that row is on screen or
                        // attached. An off-screen row picks up its state when it is bound again.
                        val parentView = if (listener != null) {
                            (listener as PickerFragment).binding?.recyclerView
                                ?.findViewHolderForAdapterPosition(oldSelectedGroupId)
                        } else {
                            null
                        }
                        if (parentView is PickerViewHolder) {
                            adapter.updateSelection(parentView.binding.selectedBorderView, adapter.previousPosition!!)
                        }
                    }
                    // now let's update the new one
                    val selectedView = view.findViewById<View>(R.id.alphabetic_item_simple_text_view)!!
                    adapter.updateSelection(selectedView, childId)
                    // previousPosition tracks the last selection so the next tap can clear its
                    // border. For example, going from 2 to 5 redraws row 2 if visible, then the
                    // tapped view, and leaves previousPosition at 5.
                    adapter.previousPosition = adapter.selectedPosition
                    val newSelectedItem = adapter.items[childId]
                    // Only PresetItem and CustomItem entries are applied to the fragment; other
                    // item types change the highlight only.
                    if ((newSelectedItem is PresetItem || newSelectedItem is CustomItem) && listener != null) {
                        (listener as PickerFragment).applyItem(view.context, newSelectedItem)
                    }
                }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val onRemoteBtnClick = target as (String) -> Unit
                // The lambda receives the tag as text; a null tag becomes "null" through Kotlin's
                // Any?.toString().
                onRemoteBtnClick(view.tag.toString())
            }

            11 -> {
                val adapter = target as ImagesAdapter
                // A disabled adapter or a non-Int tag ignores the click, and a click is forwarded
                // only when image data exists for the item's id.
                if (!adapter.isEnabled) return
                val parentPosition = view.tag as? Int ?: return
                val dataSetItem = adapter.items[parentPosition]
                val imageData = adapter.imageData[dataSetItem.id]
                if (imageData != null) adapter.listener?.onImageClick(dataSetItem, imageData)
            }

            12 -> {
                val activity = target as SearchActivityNew
                val items: ArrayList<Int> = arrayListOf(
                    2131886565,
                    2131886566,
                    2131886567,
                    2131886568,
                )
                // The bundle carries four string resource ids, not strings, so the receiving
                // activity has to resolve them itself; it is sent under the
                // "manual_connection_bundle" extra.
                val bundle = ManualConnectionBundle(items)
                val intent = Intent(activity, ManualConnectionActivity::class.java)
                intent.putExtra("manual_connection_bundle", bundle)
                activity.startActivity(intent)
            }

            13 -> {
                (target as PickerScreen).close()
            }

            14 -> {
                (target as com.google.android.material.datepicker.p_2).l()
                throw NullPointerException()
            }

            15 -> {
                // Acts as a back button: an open popup is dismissed first, and only when there is
                // none is the fragment back stack popped. If the fragment has no activity, nothing
                // happens.
                val fragment = target as ChoicesFragment
                val popup = fragment.popupFinder.findPopup()
                if (popup != null) {
                    popup.dismiss()
                } else {
                    fragment.activity?.supportFragmentManager?.popBackStack()
                }
            }

            16 -> {
                val adapter = target as DownloadsAdapter
                val childId = view.tag as? Int ?: return
                // Clicks are ignored while the adapter is not clickable, when there is no host or
                // gallery recycler, or when the tapped row's holder is not currently laid out.
                if (!adapter.isClickable) return
                val host = adapter.host ?: return
                val popup = host.getPopup()
                val galleryLayout = popup.binding as GalleryBinding?
                val floatingRecyclerView = galleryLayout?.recyclerView ?: return
                val itemView = floatingRecyclerView.findViewHolderForAdapterPosition(childId)
                if (itemView !is DownloadViewHolder) return
                // isClickable is cleared before the action runs and reset on the two download
                // paths, so repeated taps cannot start or cancel the same item twice.
                adapter.isClickable = false
                val galleryItem = adapter.items[childId]
                val downloader = itemView.button
                val currAction = downloader.currAction
                // Toggles between the two states. DOWNLOAD shows the cancel button, starts the
                // download and records the position in pendingDownloads, while CANCEL_DOWNLOAD
                // reverses all three steps.
                if (currAction == DownloadAction.DOWNLOAD) {
                    downloader.applyAction(DownloadAction.CANCEL_DOWNLOAD)
                    adapter.startDownload(downloader, galleryItem)
                    adapter.pendingDownloads.add(childId)
                    adapter.isClickable = true
                    return
                } else if (currAction == DownloadAction.CANCEL_DOWNLOAD) {
                    downloader.applyAction(DownloadAction.DOWNLOAD)
                    adapter.cancelDownload(galleryItem)
                    adapter.pendingDownloads.remove(childId)
                    adapter.isClickable = true
                    return
                }
                // Reached for any other button action. isClickable stays false on this path, so
                // later taps are ignored until something sets it back.
                adapter.openItem(childId, floatingRecyclerView)
            }

            17 -> {
                val adapter = target as ChoiceListAdapter
                val childId = view.tag as? Int ?: return
                val choiceItem = adapter.items[childId]
                val listener = adapter.listener ?: return
                val handler = (listener as ChoiceClickForwarder).handler
                // The bottom choice dialog is found by tag in the handler fragment's root and
                // dismissed before the choice is forwarded. Without a handler the item is still
                // read but nothing is forwarded.
                val root = if (handler != null) (handler as ChoicesFragment).binding?.root else null
                val popup = root?.findViewWithTag<BottomCustomChoiceListDialogView>("BottomCustomChoiceListDialogView")
                popup?.dismiss(true)
                if (handler != null) handler.onChoiceSelected(choiceItem)
            }

            18 -> {
                // Clears the field's text and refreshes the icon; when there is no edit text
                // nothing happens.
                val delegate = target as m2.ClearTextIcon
                delegate.editText?.let {
                    it.text?.clear()
                    delegate.refreshIcon()
                }
            }

            // Opens or closes the dropdown through the target's toggleDropdown.
            19 -> {
                (target as m2.DropdownIcon).toggleDropdown()
            }

            20 -> {
                val delegate = target as m2.PasswordToggleIcon
                // Switches between masked and plain text, and does nothing when there is no edit
                // text.
                delegate.editText?.let { pwdTextView ->
                    val pos = pwdTextView.selectionEnd
                    if (delegate.editText.transformationMethod is PasswordTransformationMethod) pwdTextView.transformationMethod = null
                    else pwdTextView.transformationMethod = PasswordTransformationMethod.getInstance()
                    // The cursor position is saved before the transformation method changes and
                    // restored afterwards; selectionEnd is -1 when there is no selection, so it is
                    // then skipped.
                    if (pos >= 0) pwdTextView.setSelection(pos)
                    delegate.refreshIcon()
                }
            }

            21 -> {
                val adapter = target as SuggestionsAdapter
                adapter.listener ?: return
                val selectedItem = adapter.items[view.tag as Int]
                // items of this list can't be handed on: a non-null item fails the cast, a null one the parameter check
                if (selectedItem != null) throw ClassCastException()
                throw NullPointerException("Parameter specified as non-null is null: item")
            }

            22 -> {
                val topBar = target as TopBarView
                // The tag holds a TopBarListType id; tags that are not Int, or ids that match no
                // type, are ignored.
                val typeId = view.tag as? Int ?: return
                val signalType = TopBarListType.values().firstOrNull { it.id == typeId }
                    ?: return
                val interactor = topBar.listInteractor
                val binding = topBar.binding
                // Proceeds only while canShow is set and no list is already open, and canShow is
                // cleared before the list is built, so one tap shows at most one list.
                if (!interactor.canShow || interactor.findOpenList(topBar, binding) != null) return
                FirebaseCrashlytics.getInstance().log("TBFRVH: preparing to show floating rv...")
                val callback = topBar.callback ?: return
                val floatingRecyclerView = (callback as MainActivity).getMainBinding().topBarRV
                interactor.canShow = false
                // The recycler's tag records which list type it is showing.
                floatingRecyclerView.tag = signalType.id

                val adapter = FloatingListAdapter(TopBarItemFactory, floatingRecyclerView)
                floatingRecyclerView.adapter = adapter
                floatingRecyclerView.layoutManager = LinearLayoutManager(floatingRecyclerView.context)
                adapter.listener = interactor

                when (signalType) {
                    TopBarListType.FEATURES -> {
                        val onConstraintsSet: (FloatingRecycleView) -> Unit = interactor::onConstraintsSet
                        FirebaseCrashlytics.getInstance().log("TBFRVH: showing features floating rv")
                        val features = topBar.features ?: return
                        for (featureType in features) {
                            // A feature counts as updated when its current number of updates
                            // differs from the count stored under "<name>_last_updates_count"
                            // (default 0). For example 3 updates against a stored 2 shows the
                            // badge, and a feature never seen with 1 update does too.
                            val seenUpdatesCount = App.prefs.getInt(featureType.name + "_last_updates_count", 0)
                            val isNewUpdate = FeatureUpdates.getUpdates(featureType).size != seenUpdatesCount
                            val title = topBar.context.getString(featureType.titleRes)
                            adapter.addItem(
                                TopBarListItem(TopBarListType.FEATURES, title, featureType.titleRes, null),
                                binding.selectedFeatureTV.text.toString() == title,
                                hasUpdates = isNewUpdate
                            )
                        }
                        TopBarListInteractor.rotateArrow(binding.featuresExpandIV)
                        // Positioning is posted to the features bar so onConstraintsSet runs after
                        // the pending layout pass.
                        binding.featuresBar.post { onConstraintsSet(floatingRecyclerView) }
                    }

                    TopBarListType.CAPABILITIES -> {
                        val onConstraintsSet: (FloatingRecycleView) -> Unit = interactor::onConstraintsSet
                        FirebaseCrashlytics.getInstance().log("TBFRVH: showing capabilities floating rv...")
                        val capabilities = topBar.capabilities
                        if (capabilities != null) {
                            for (capability in capabilities) {
                                val title = topBar.context.getString(capability.titleRes)
                                // Each capability ordinal from 0 to 5 has its own icon, and any
                                // higher ordinal throws NoWhenBranchMatchedException. Capability
                                // rows are never marked selected or updated.
                                val iconRes = when (capability.ordinal) {
                                    0 -> 2131231759
                                    1 -> 2131231758
                                    2 -> 2131231760
                                    3 -> 2131231763
                                    4 -> 2131231711
                                    5 -> 2131231715
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val item = TopBarListItem(TopBarListType.CAPABILITIES, title, capability.description, iconRes)
                                adapter.addItem(item, false, hasUpdates = false)
                            }
                        }
                        // Constraints are applied right away and again through the posted
                        // FloatingListPositioner once layout has run.
                        floatingRecyclerView.post(FloatingListPositioner(binding, floatingRecyclerView, interactor, onConstraintsSet))
                        TopBarListInteractor.setExpanded(binding, true, true)
                        onConstraintsSet(floatingRecyclerView)
                    }

                    else -> return
                }
            }

            // Closes the device details view through its dismiss method.
            23 -> (target as DeviceDetailsView).dismiss(true)

            24 -> {
                val adapter = target as DetailsAdapter
                // getTagIds yields a (groupId, itemId) pair or null; the item is found by matching
                // entry ids, first among the groups and then among that group's children.
                val tagIds = adapter.getTagIds(view)
                if (tagIds == null) {
                    println("Tag is missing or malformed.")
                    return
                }
                val (groupId, itemId) = tagIds
                val groups = adapter.expandableList.groups as ArrayList<*>
                val group = groups.firstOrNull {
                    ((it as ExpandableGroup<*>) as? DetailsEntry)?.getEntryId() == groupId
                } as ExpandableGroup<*>?
                val item = group?.items?.firstOrNull {
                    (it as? DetailsEntry)?.getEntryId() == itemId
                } as? DetailsEntry
                if (item == null) {
                    println("Item not found. Group ID: $groupId, Item ID: $itemId")
                    return
                }
                val listener = adapter.listener ?: return
                val helper: DetailsHelper = (listener as DeviceDetailsView).detailsHelper
                // Only entries whose type ordinal is 1 get a description popup; all other entries
                // return here.
                if (item.getEntryType().ordinal != 1) return
                val context = view.context
                val itemTitle = item.itemTitle
                val detailedPropertyDescription: String? = if (itemTitle != null) {
                    var description: String? = if (itemTitle == "bt") {
                        "The Bluetooth MAC address of the device, used for pairing and identifying the device in Bluetooth connections."
                    } else {
                        null
                    }
                    if (description == null) {
                        // The resource name comes from the lowercased title with spaces and colons
                        // turned into underscores, for example "MAC Address:" gives
                        // "device_detail_mac_address_". getIdentifier returns 0 when no such
                        // string exists, and then no popup is shown.
                        val propertyName = "device_detail_" + itemTitle.lowercase().replace(" ", "_").replace(":", "_")
                        val resourceId = context.resources.getIdentifier(
                            propertyName, "string", context.packageName
                        )
                        if (resourceId == 0) println("TODO: Add $propertyName to device information string resource!")
                        description = resourceId.takeIf { it != 0 }?.let { context.getString(it) }
                    }
                    description
                } else {
                    null
                }
                if (detailedPropertyDescription == null) return
                // The balloon is created once and kept in helper.balloon. It is built only when
                // the owner has an optional context, so until then every tap returns at the next
                // null check.
                if ((helper.balloon as Balloon?) == null) {
                    var createdBalloon: Balloon? = null
                    val owner = helper.owner as OptionalContextProvider?
                    if (owner != null) {
                        val optionalContext = (owner as DeviceDetailsView).optionalContext
                        if (optionalContext != null) {
                            val activity = optionalContext as? AppCompatActivity
                            val displayMetrics = Resources.getSystem().displayMetrics
                            val builder = Balloon.Builder(optionalContext)
                            builder.k = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics).roundToInt()
                            val negativeMargin = -3f
                            builder.m = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, negativeMargin, displayMetrics).roundToInt()
                            builder.n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, negativeMargin, displayMetrics).roundToInt()
                            builder.p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, displayMetrics).roundToInt()
                            builder.j = false
                            builder.i = ContextCompat.getColor(optionalContext, 2131099844)
                            builder.c()
                            builder.a()
                            builder.b(12)
                            builder.r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics)
                            builder.h = true
                            builder.q = ContextCompat.getColor(optionalContext, 2131099823)
                            builder.t = ContextCompat.getColor(optionalContext, 2131099824)
                            builder.S = 3
                            builder.w = 2.5f
                            builder.u = 13.0f
                            builder.v = ResourcesCompat.getFont(optionalContext, 2131296259)!!
                            builder.B = true
                            builder.A = true
                            // The value passed is already 100 times the density, truncated, and is
                            // then converted from dp again. At density 2.0 that is 200 dp, or 400
                            // px.
                            builder.b = TypedValue.applyDimension(
                                1,
                                (100.0f * displayMetrics.density).toInt().toFloat(),
                                displayMetrics
                            ).roundToInt()
                            builder.E = activity
                            val balloon = builder.build()
                            createdBalloon = balloon
                            // Clearing lastEntry on dismiss means the next tap on that entry shows
                            // the balloon again rather than toggling it.
                            balloon.setOnBalloonDismissListener { helper.lastEntry = null }
                        }
                    }
                    helper.balloon = createdBalloon
                }
                val popup = helper.balloon as Balloon? ?: return
                popup.setBalloonText(detailedPropertyDescription)
                view.getLocationOnScreen(IntArray(2))
                // Centres the balloon horizontally over the tapped view. A 300 px view and a 200
                // px balloon give 150 − 100 = 50, and an unmeasured balloon (width 0) uses 0.
                val xOff: Int = if (popup.getMeasuredWidth() == 0) 0 else view.width / 2 - popup.getMeasuredWidth() / 2
                // A second tap on the entry whose balloon is showing closes it; a tap on any other
                // entry moves the same balloon to that entry.
                if ((helper.lastEntry as DetailsEntry?) == item && popup.isShowing) {
                    popup.dismiss()
                    return
                }
                popup.n(xOff, view, 20)
                // let the arrow draw outside of its parents' bounds
                var current: View = popup.binding.balloonArrow
                // The loop climbs until the parent is no longer a ViewGroup, which is the window
                // root, turning off clipping on every ancestor along the way.
                while (current.parent is ViewGroup) {
                    val parent = current.parent as ViewGroup
                    current = parent
                    parent.clipChildren = false
                    parent.clipToPadding = false
                    current.clipToOutline = false
                }
                // The entry is stored so that the next tap on it can be recognised and close the
                // balloon.
                helper.lastEntry = item
            }

            25 -> {
                showLanguageList(view)
            }

            26 -> {
                val adapter = target as RemoteButtonsAdapter
                // The tag must be an Int position, or the cast throws; the item and its position
                // go to onButtonClick only when a handler is set.
                val position = view.tag as Int
                val item = adapter.items[position]
                adapter.onButtonClick?.invoke(item, position)
            }

            27 -> {
                val adapter = target as ChoiceDialogAdapter
                val items = adapter.items
                val position = view.tag as Int
                val item = items[position]
                adapter.listener?.let { listener ->
                    val choiceView = listener as ChoiceDialogView
                    // The choice is reported first, and the view is hidden 100 ms later.
                    choiceView.onItemChosen?.invoke(choiceView, item)
                    choiceView.postDelayed({ choiceView.visibility = View.GONE }, 100L)
                }
            }

            28 -> {
                val context = target as Context
                var appVersion = "unknown"
                var appName = "generic"
                try {
                    appName = context.applicationInfo.loadLabel(context.packageManager).toString()
                    // The app label and version name go into the subject; if the package lookup
                    // fails, "generic" and "unknown" are kept and the mail body is empty.
                    appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                EmailHelper.sendEmail(
                    context,
                    arrayOf("support@mail.example"),
                    "$appName Android ($appVersion) - Suggestion/Report/Appeal",
                    ""
                )
            }

            else -> {
                // Fallback for every action not listed above; the tag holds the tapped remote's
                // position, and a non-Int tag does nothing.
                val adapter = target as RemotesAdapter
                val childItemPosition = view.tag as? Int
                if (childItemPosition != null) {
                    val previousPosition = adapter.selectedPosition
                    // Both the old and the new row are redrawn. The notifyItemChanged calls only
                    // schedule rebinding, so the rows see selectedPosition as set on the next
                    // line. For example, selected 1 and tapped 4 rebinds rows 1 and 4 and leaves 4
                    // selected.
                    if (previousPosition != null) adapter.notifyItemChanged(previousPosition)
                    adapter.notifyItemChanged(childItemPosition)
                    adapter.selectedPosition = childItemPosition
                    // The selection is updated even when the position is outside the list; the
                    // listener is only reached for an existing item and a host that is present.
                    val item = adapter.items.getOrNull(childItemPosition) ?: return
                    val listener = adapter.listener ?: return
                    val remotesView = listener as RemotesView
                    val host = remotesView.host ?: return
                    val scope = ((host as DetailsHelper).owner as DeviceDetailsView).callback?.scope
                    // onRemoteSelected runs in a coroutine on the host's scope with dispatcher
                    // Dispatchers.Main. Nothing runs when there is no scope.
                    scope?.launch(Dispatchers.Main) { remotesView.onRemoteSelected(item) }
                }
            }
        }
    }
}
