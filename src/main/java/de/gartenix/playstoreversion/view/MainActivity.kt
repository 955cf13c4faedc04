/*
 * Main entry screen. It binds MainViewModel, launches its data load in a coroutine and watches the
 * version value through NonEmptyObserver. The title text and info text each get a
 * MainClickListener, with indices 0 and 1. The companion gives code outside the class three
 * helpers: starting the ad load on the main thread, reading the binding, and opening another
 * activity with the centre of a tapped view passed as the "circularRevealX"/"circularRevealY"
 * extras that the detail screens read back.
 */
package de.gartenix.playstoreversion.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AbstractMainBinding
import app.ui.loadAd
import app.ui.NonEmptyObserver
import app.viewmodel.LoadDataCoroutine
import app.viewmodel.MainViewModel
import com.google.android.gms.ads.MobileAds
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    lateinit var binding: AbstractMainBinding

    lateinit var viewModel: MainViewModel

    companion object {
        @JvmStatic
        fun startAsyncLoad(activity: MainActivity) {
            CoroutineScope(Dispatchers.Main).launch { loadAd(activity) }
        }
        fun startRevealActivity(activity: MainActivity, textView: View, destinationClass: Class<*>) {
            // Centre of the view in its parent's coordinates: x = 100 with width 51 gives 100 + 25
            // = 125, since width/2 is integer division; toInt then truncates the float sum.
            val x = (textView.x+ textView.width/2).toInt()
            val y = (textView.y + textView.height/2).toInt()
            val intent = Intent(activity, destinationClass)
            intent.putExtra("circularRevealX", x)
            intent.putExtra("circularRevealY", y)
            ContextCompat.startActivity(activity, intent, null)
            // Cancels the system transition for the launch, leaving the destination's own reveal
            // as the only animation.
            activity.overridePendingTransition(0, 0)
        }

        fun getBinding(activity: MainActivity): AbstractMainBinding {
            return activity.binding
        }

    }
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this, getString(R.string.admob_ad_id))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.titleText.setOnClickListener (MainClickListener(0,this))
        binding.infoText.setOnClickListener (MainClickListener(1,this))
        // LoadDataCoroutine is built around the view model and invoked as a function inside the
        // launched coroutine.
        viewModel.launch { LoadDataCoroutine(viewModel)() }
        viewModel.version.observe(this, NonEmptyObserver(this) )
    }

}
