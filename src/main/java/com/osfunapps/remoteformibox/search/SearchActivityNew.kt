package com.osfunapps.remoteformibox.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import databinding.SearchActivityBinding
import search.SearchScreen

class SearchActivityNew : AppCompatActivity(), SearchScreen {
    lateinit var binding: SearchActivityBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.manualConnectionBtn.setOnClickListener(ClickDispatcher(this, 12))
    }
}
