/*
 * Shows a searchable grid of channels fetched through ApiClient, narrowed by a category list and a
 * text query, and opens PlayerActivity with the chosen channel's url, name and logo. onCreate
 * binds the views, wires both adapters and the search watcher, then calls loadData, which
 * swipe-to-refresh and the retry button also call. The fetched list lives in allChannels, and
 * applyFilter rebuilds the visible list from it whenever the category, the query or the data
 * changes.
 */
package com.mitatia.pro.ui.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.mitatia.pro.R
import com.mitatia.pro.data.ApiClient
import com.mitatia.pro.data.Channel
import com.mitatia.pro.ui.player.PlayerActivity
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity() {

    private lateinit var rvChannels: RecyclerView
    private lateinit var rvCategories: RecyclerView
    private lateinit var etSearch: EditText
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorLayout: LinearLayout
    private lateinit var tvError: TextView
    private lateinit var btnRetry: MaterialButton

    private lateinit var channelAdapter: ChannelAdapter
    private lateinit var categoryAdapter: CategoryAdapter

    private var allChannels: List<Channel> = emptyList()
    /**
     * Acts as the no-filter value: loadData puts it first in the category list and applyFilter
     * skips category matching for it, so both exact strings must match.
     */
    private var currentCategory = "Tümü"
    private var searchQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        rvChannels = findViewById(R.id.rvChannels)
        rvCategories = findViewById(R.id.rvCategories)
        etSearch = findViewById(R.id.etSearch)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        progressBar = findViewById(R.id.progressBar)
        errorLayout = findViewById(R.id.errorLayout)
        tvError = findViewById(R.id.tvError)
        btnRetry = findViewById(R.id.btnRetry)

        setupRecycler()
        setupSearch()

        swipeRefresh.setColorSchemeResources(R.color.primary)
        swipeRefresh.setOnRefreshListener { loadData() }
        btnRetry.setOnClickListener { loadData() }

        loadData()
    }

    private fun setupRecycler() {
        // Large or bigger screens get 5 columns in any orientation; otherwise landscape gets 4 and
        // portrait 3. The count is computed once here in onCreate.
        val span = if (isTablet()) 5 else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 3
        rvChannels.layoutManager = GridLayoutManager(this, span)
        channelAdapter = ChannelAdapter { ch ->
            startActivity(Intent(this, PlayerActivity::class.java).apply {
                putExtra("url", ch.url)
                putExtra("name", ch.name)
                putExtra("logo", ch.logo)
            })
        }
        rvChannels.adapter = channelAdapter

        // Tablets show categories as a vertical list, phones as a horizontal strip.
        rvCategories.layoutManager = if (isTablet()) LinearLayoutManager(this) else LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        categoryAdapter = CategoryAdapter { cat ->
            currentCategory = cat
            applyFilter()
        }
        rvCategories.adapter = categoryAdapter
    }

    private fun isTablet(): Boolean {
        // Masks the size bits of screenLayout; LARGE and XLARGE compare as equal or greater, so
        // both count as tablet.
        return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun setupSearch() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps surrounding spaces out of the match; null becomes empty, which
                // turns the name filter off.
                searchQuery = s?.toString()?.trim() ?: ""
                applyFilter()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun loadData() {
        // During a pull-to-refresh the swipe indicator already shows progress, so the centered
        // spinner stays hidden.
        progressBar.visibility = if (swipeRefresh.isRefreshing) View.GONE else View.VISIBLE
        errorLayout.visibility = View.GONE

        lifecycleScope.launch {
            val result = ApiClient.getChannels()
            // Both indicators are cleared before the result is inspected, so they reset on success
            // and failure alike.
            progressBar.visibility = View.GONE
            swipeRefresh.isRefreshing = false

            result.onSuccess { channels ->
                allChannels = channels
                // Categories are de-duplicated and sorted behind the no-filter entry; channels in
                // News, Sport, News give Tümü, News, Sport. A previously selected category missing
                // from new data yields an empty grid until another is picked.
                val categories = listOf("Tümü") + channels.map { it.categoryName }.distinct().sorted()
                categoryAdapter.submit(categories)
                applyFilter()
            }.onFailure { e ->
                if (allChannels.isEmpty()) {
                    errorLayout.visibility = View.VISIBLE
                    tvError.text = e.message ?: getString(R.string.error_load)
                }
            }
        }
    }

    private fun applyFilter() {
        // Category filtering runs first, then the case-insensitive name match; category Sport with
        // query hd keeps Sport channels whose name contains hd or HD.
        var filtered = allChannels
        if (currentCategory != "Tümü") {
            filtered = filtered.filter { it.categoryName == currentCategory }
        }
        if (searchQuery.isNotBlank()) {
            filtered = filtered.filter { it.name.contains(searchQuery, ignoreCase = true) }
        }
        channelAdapter.submitList(filtered)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the positive button finishes the activity; the negative one just dismisses the
        // dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_confirm)
            .setPositiveButton(R.string.yes) { _, _ -> finish() }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
