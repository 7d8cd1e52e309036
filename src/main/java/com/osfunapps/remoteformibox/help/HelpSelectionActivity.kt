/*
 * Loads the help topics from the bundled help_items.json asset with Gson. It shows them in a
 * vertical RecyclerView, giving the adapter the topics as an ArrayList along with this activity.
 */
package com.osfunapps.remoteformibox.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.help.objs.DBHelpItem
import z7.HelpItemsAdapter

class HelpSelectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_selection)
        // The file must contain a JSON array, since it is parsed as Array of DBHelpItem. The use
        // block closes the reader even when parsing throws.
        val items = assets.open("help_items.json").reader().use { Gson().fromJson(it, Array<DBHelpItem>::class.java) }
        val list = findViewById<RecyclerView>(R.id.help_items_rv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = HelpItemsAdapter(HelpItemsAdapter.HelpData(items.toCollection(ArrayList())), this)
    }
}
