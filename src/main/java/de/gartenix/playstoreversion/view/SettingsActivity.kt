/*
 * Settings screen with a toolbar up button and two text buttons wired to SettingsClickListener,
 * with indices 0 and 1. It uses the same circular reveal entry and exit as the other detail
 * screens. Views are found through ViewIds with findViewById, without a binding class. After
 * layout, SettingsLayoutListener runs the reveal, or the root is shown at once when no animator is
 * available. The back button and the toolbar up button both go through onBackPressed, so either
 * one plays the conceal.
 */
package de.gartenix.playstoreversion.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewIds
import app.base.CircularRevealAnimator
import app.ui.SettingsExitListener
import app.ui.SettingsLayoutListener
import de.gartenix.playstoreversionexample.R
import app.util.isAvailable

@Suppress("DEPRECATION")
class SettingsActivity : AppCompatActivity() {

    @JvmField val revealAnimator : CircularRevealAnimator = CircularRevealAnimator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the system window transition so only the reveal is seen.
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_settings)
        val toolbar : Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val btnPrivacyPolicy : AppCompatTextView =findViewById(ViewIds.btnPrivacyPolicy)
        btnPrivacyPolicy.setOnClickListener (SettingsClickListener(0, this))
        val btnTermsConditions : AppCompatTextView =findViewById(ViewIds.btnTermsConditions)
        btnTermsConditions.setOnClickListener (SettingsClickListener(1, this))
        if (revealAnimator.isAvailable())
        {
            // A default of 16 keeps the reveal running from near the top-left corner when the
            // caller passed no coordinates.
            val x = intent.getIntExtra("circularRevealX", 16)
            val y = intent.getIntExtra("circularRevealY", 16)
            val root : ConstraintLayout=findViewById(ViewIds.settingsRoot)
            val vto : ViewTreeObserver = root.viewTreeObserver
            // The listener is only added while the observer is alive, because adding it to a dead
            // ViewTreeObserver throws.
            if (vto.isAlive && x > 0 && y > 0) {
                vto.addOnGlobalLayoutListener(
                    SettingsLayoutListener(
                        this,
                        x,
                        y
                    )
                )
            }
        }
        else
        {
            val root : ConstraintLayout=findViewById(ViewIds.settingsRoot)
            // Without the animator the root is shown directly, with no animation.
            root.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed()
    {
        if (revealAnimator.isAvailable())
        {
            val root : ConstraintLayout=findViewById(ViewIds.settingsRoot)
            // Collapses toward the same point the reveal started from, and completion is handed to
            // SettingsExitListener.
            revealAnimator.conceal(root,
                intent.getIntExtra("circularRevealX", 16),
                intent.getIntExtra("circularRevealY", 16),
                SettingsExitListener(this))
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes up through onBackPressed instead of default up navigation, so leaving by
                // the toolbar also animates.
                onBackPressed()
                return true
            }
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
