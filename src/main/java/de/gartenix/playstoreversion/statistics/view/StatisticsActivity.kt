/*
 * Hosts the statistics screen, with a bottom navigation bar and a fragment container, and opens
 * and closes it with a circular reveal centred on coordinates passed in the intent. onCreate
 * installs NavigationItemListener before selecting the monthly item, so that first selection
 * already goes through the listener. When the reveal animator is available, a global layout
 * listener on the root runs the reveal once layout is done; otherwise the root is simply made
 * visible. onBackPressed plays the reverse with a conceal animation and hands completion to
 * FinishAnimatorListener.
 */
package de.gartenix.playstoreversion.statistics.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.google.android.gms.ads.MobileAds
import de.gartenix.playstoreversionexample.R
import app.binding.ViewIds
import app.base.CircularRevealAnimator
import app.databinding.AbstractBottomNavBinding
import statistics.view.FinishAnimatorListener
import statistics.view.NavigationItemListener
import statistics.view.StatisticsLayoutListener
import app.util.isAvailable

class StatisticsActivity : AppCompatActivity() {

    @JvmField val revealAnimator : CircularRevealAnimator = CircularRevealAnimator()
    lateinit var binding: AbstractBottomNavBinding

    companion object {
        @JvmStatic
        fun addFragment(activity: StatisticsActivity, fragment: Fragment) {
            // commitNow runs the transaction synchronously, so the fragment is attached when this
            // returns; replace removes whatever fragment the container held before.
            activity.supportFragmentManager.commitNow {
                replace(R.id.statistics_container, fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations stop the system window transition, so the circular reveal
        // is the only visible animation.
        overridePendingTransition(0, 0)
        MobileAds.initialize(this, getString(R.string.admob_ad_id))
        binding = DataBindingUtil.setContentView(this, R.layout.version_statistics_activitiy)
        binding.bottomNavigation.setOnNavigationItemSelectedListener (NavigationItemListener(this) )
        // Set only after the listener is installed, so the initial monthly selection is delivered
        // to NavigationItemListener like a user tap.
        binding.bottomNavigation.setSelectedItemId(R.id.action_monthly)
        if (revealAnimator.isAvailable()) {
            // A default of -1 makes a missing extra fail the x > 0 && y > 0 test, and the root
            // keeps the visibility its layout declares.
            val x = intent.getIntExtra("circularRevealX", -1)
            val y = intent.getIntExtra("circularRevealY", -1)
            val root : ConstraintLayout=findViewById(ViewIds.statisticsRoot)
            val vto : ViewTreeObserver = root.viewTreeObserver
            // ViewTreeObserver throws if a listener is added after it stops being alive, hence the
            // isAlive check.
            if (vto.isAlive && x > 0 && y > 0) {
                vto.addOnGlobalLayoutListener(
                    StatisticsLayoutListener(
                        this,
                        x,
                        y
                    )
                )
            }
        } else {
            val root : ConstraintLayout=findViewById(ViewIds.statisticsRoot)
            root.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed () {
        if (revealAnimator.isAvailable()) {
            val x = intent.getIntExtra("circularRevealX", -1)
            val y = intent.getIntExtra("circularRevealY", -1)
            // Missing extras (-1) or a zero coordinate skip the conceal and close the activity at
            // once.
            if (x > 0 && y > 0)
            {
                val root : ConstraintLayout=findViewById(ViewIds.statisticsRoot)
                revealAnimator.conceal(root, x, y, FinishAnimatorListener(this))
            } else {
                finish()
            }
        } else {
            // Without the animator the default back handling applies.
            super.onBackPressed()
        }
    }

}
