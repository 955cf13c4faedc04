package app.util

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.ImageView
import app.base.CircularRevealAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/** Day number counted in years of 365 days, so the difference of two dates splits into years and days. */
val Date.dayOfYear: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.YEAR) * 365 + calendar.get(Calendar.DAY_OF_YEAR)
    }

/** The circular reveal needs createCircularReveal, which exists from API 21 on. */
fun CircularRevealAnimator.isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/** Loads the image at url off the main thread and shows it; a failed load leaves the view as it is. */
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    CoroutineScope(Dispatchers.IO).launch {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } ?: return@launch
        withContext(Dispatchers.Main) {
            view.setImageBitmap(bitmap)
        }
    }
}
