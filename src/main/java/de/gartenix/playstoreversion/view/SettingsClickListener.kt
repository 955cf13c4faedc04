package de.gartenix.playstoreversion.view

import android.content.Intent
import android.net.Uri
import android.view.View
import de.gartenix.playstoreversionexample.R

/** Index 0 opens the privacy policy, 1 the terms and conditions, in a browser. */
class SettingsClickListener(private val index: Int, private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = activity.getString(if (index == 0) R.string.privacy_policy_url else R.string.terms_conditions_url)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
