/*
 * Shows the version history list. onCreate binds the layout to a VersionHistoryViewModel and
 * passes each versions update to the adapter. It launches InitViewCoroutine in the view model's
 * scope, then either schedules a circular reveal from the caller's point or shows the root at
 * once.
 */
package de.gartenix.playstoreversion.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.CircularRevealAnimator
import app.base.SpacingItemDecoration
import app.binding.ViewIds
import app.databinding.AbstractVersionHistoryBinding
import app.ui.AndroidVersionAdapter
import app.ui.InitViewCoroutine
import app.ui.VersionHistoryLayoutListener
import app.util.isAvailable
import app.viewmodel.VersionHistoryViewModel
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.launch

class VersionHistoryActivity : AppCompatActivity() {

    @JvmField val revealAnimator: CircularRevealAnimator = CircularRevealAnimator()
    lateinit var binding: AbstractVersionHistoryBinding
    lateinit var viewModel: VersionHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the window transition so that the reveal, or the plain show, is the only entry
        // effect.
        overridePendingTransition(0, 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_history)
        viewModel = ViewModelProvider(this)[VersionHistoryViewModel::class.java]
        binding.setViewModel(viewModel)
        val adapter = AndroidVersionAdapter()
        binding.versionList.layoutManager = LinearLayoutManager(this)
        binding.versionList.addItemDecoration(SpacingItemDecoration(this, 8))
        binding.versionList.adapter = adapter
        viewModel.versions.observe(this, Observer { adapter.onResult(it) })
        viewModel.launch { InitViewCoroutine(this@VersionHistoryActivity)() }
        val root: CoordinatorLayout = findViewById(ViewIds.versionHistoryRoot)
        if (revealAnimator.isAvailable()) {
            // A missing extra defaults to 16, so a start without reveal coordinates still reveals
            // from near the top left corner.
            val x = intent.getIntExtra("circularRevealX", 16)
            val y = intent.getIntExtra("circularRevealY", 16)
            val vto: ViewTreeObserver = root.viewTreeObserver
            // The layout listener is added only when the observer is alive and both coordinates
            // are positive. Otherwise, on API 21 and up, the root's visibility is not changed
            // here.
            if (vto.isAlive && x > 0 && y > 0) {
                vto.addOnGlobalLayoutListener(VersionHistoryLayoutListener(this, x, y))
            }
        } else {
            root.visibility = View.VISIBLE
        }
    }
}
