/*
 * Shows details for one Android version, including an icon that is loaded through
 * VersionInfoViewModel. When the animator is available, the screen enters and leaves with a
 * circular reveal. The title is built from the "extra.android.name" extra, and the icon URL comes
 * from "extra.img.url". In the reveal path, this file does not start the image load;
 * startImageLoad is exposed for that, and VersionInfoLayoutListener receives the activity. The
 * plain path loads the image straight away. A menu action writes the displayed icon bitmap to the
 * system wallpaper off the main thread.
 */
package de.gartenix.playstoreversion.view

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ViewIds
import app.base.CircularRevealAnimator
import app.databinding.AbstractVersionInfoBinding
import app.ui.VersionInfoExitListener
import app.ui.VersionInfoLayoutListener
import app.viewmodel.VersionInfoViewModel
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.util.isAvailable

class AndroidVersionInfoActivity : AppCompatActivity() {

    private lateinit var binding: AbstractVersionInfoBinding
    private lateinit var viewModel : VersionInfoViewModel
    @JvmField val revealAnimator : CircularRevealAnimator = CircularRevealAnimator()

    companion object {
        @JvmStatic
        fun startImageLoad(activity: AndroidVersionInfoActivity) {
            activity.loadImageDelayed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_android_version_info)
        // ViewModelProvider returns the same VersionInfoViewModel instance for this activity
        // across configuration changes.
        viewModel = ViewModelProvider(this)[VersionInfoViewModel::class.java]
        // Binding the view model lets the layout read its values, such as the icon, directly.
        binding.setViewModel(viewModel)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title =
            getString(R.string.android_version_info_title, intent.getStringExtra("extra.android.name"))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (revealAnimator.isAvailable())
        {
            // A default of 16 rather than -1 means missing extras still pass the x > 0 && y > 0
            // test, so the reveal grows from a point 16 px in from the top-left.
            val x = intent.getIntExtra("circularRevealX", 16)
            val y = intent.getIntExtra("circularRevealY", 16)
            val root : ConstraintLayout=findViewById(ViewIds.androidVersionInfoRoot)
            val vto : ViewTreeObserver = root.viewTreeObserver
            if (vto.isAlive && x > 0 && y > 0) {
                vto.addOnGlobalLayoutListener(
                    VersionInfoLayoutListener(
                        this,
                        x,
                        y
                    )
                )
            }
        }
        else
        {
            val root : ConstraintLayout=findViewById(ViewIds.androidVersionInfoRoot)
            root.visibility = View.VISIBLE
            // No layout listener exists in this path, so the image load starts here.
            loadImageDelayed()
        }
    }

    override fun onBackPressed()
    {
        if (revealAnimator.isAvailable())
        {
            val root : ConstraintLayout=findViewById(ViewIds.androidVersionInfoRoot)
            // The same extras and defaults as in onCreate make the conceal collapse toward the
            // point the reveal grew from.
            revealAnimator.conceal(root,
                intent.getIntExtra("circularRevealX", 16),
                intent.getIntExtra("circularRevealY", 16),
                VersionInfoExitListener(this))
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_android_version_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_set_wallpaper -> {
                val manager : WallpaperManager = WallpaperManager.getInstance(this)
                // The coroutine starts on the main thread, moves the wallpaper write to the IO
                // dispatcher and returns to the main thread before showing the toast.
                CoroutineScope(Dispatchers.Main).launch {
                    try
                    {
                        withContext(Dispatchers.IO)
                        {
                            val drawable: BitmapDrawable = binding.iconView.drawable as BitmapDrawable
                            // If setBitmap throws an IOException, the toast line is never reached
                            // and the error is swallowed, so the user sees nothing.
                            manager.setBitmap(drawable.bitmap)
                        }
                        Toast.makeText(this@AndroidVersionInfoActivity,
                            R.string.android_version_info_wallpaper_set_toast,
                            Toast.LENGTH_SHORT).show()
                    } catch (ignored : IOException)
                    {

                    }
                }
                // Returns true at once, marking the item handled even though the wallpaper write
                // may still be running.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun loadImageDelayed() {
        // postDelayed runs the block on the UI thread after 200 ms; the URL is stored first so
        // that refresh works with it.
        binding.iconView.postDelayed({
                viewModel.iconUrl.setValue(intent.getStringExtra("extra.img.url"))
                viewModel.refresh()
            }, 200)
    }

}
