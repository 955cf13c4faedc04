/*
 * Shows a list of AndroidVersion rows and marks the one that matches a stored selection. The list
 * arrives through onResult, which replaces it wholesale and redraws every row. At construction a
 * background coroutine loads the selected version from VersionRepository, then triggers a redraw
 * on the main thread. Each bind fills two text lines and sets the container's selected state.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.base.ResultCallback
import app.data.VersionRepository
import app.model.AndroidVersion
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AndroidVersionAdapter : RecyclerView.Adapter<AppViewHolder>(), ResultCallback<List<AndroidVersion>> {

    /**
     * Built once with the default locale at construction, so a later locale change does not
     * reformat dates in this adapter.
     */
    private val dateFormat = java.text.DateFormat.getDateInstance(
        java.text.DateFormat.MEDIUM,
        java.util.Locale.getDefault()
    )

    private var versions = emptyList<AndroidVersion>()
    /**
     * Stays null until the repository load finishes, so rows bound before then all appear
     * unselected.
     */
    private var selectedVersion: AndroidVersion? = null

    init {
        CoroutineScope(Dispatchers.IO).launch {
            val selectedVersionRepository = VersionRepository()
            selectedVersion = selectedVersionRepository.loadSelectedVersion()
            // The redraw is posted to the main dispatcher because adapter notifications touch
            // views, which the IO thread must not do.
            CoroutineScope(Dispatchers.Main).launch {
                notifyDataSetChanged()
            }
        }
    }

    override fun onResult(data: List<AndroidVersion>) {
        versions = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = versions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AppViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_android_version, parent, false)
    )

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val androidVersion = versions[position]
        holder.appInfo = androidVersion

        val androidVersionItemText = holder.view.findViewById<TextView>(ViewIds.androidVersionItemText)
        val context = holder.view.context
        // A null or empty name picks the shorter string, which takes only the version.
        androidVersionItemText.text = if (holder.appInfo?.name.isNullOrEmpty()) {
            context.getString(R.string.version_history_item_android_version_without_name, holder.appInfo?.version)
        } else {
            context.getString(R.string.version_history_item_android_version, holder.appInfo?.version, holder.appInfo?.name)
        }

        val releaseDate = dateFormat.format(androidVersion.releaseDate)
        val androidVersionItemText2 = holder.view.findViewById<TextView>(ViewIds.androidVersionItemText2)
        androidVersionItemText2.text = context.getString(R.string.version_history_item_release_date, holder.appInfo?.sdk.toString(), releaseDate)

        // selected effect
        val selected = selectedVersion
        val clickable = holder.view.findViewById<LinearLayout>(ViewIds.androidVersionContainer)
        // Both sdk and version must match, so a row sharing the sdk but with another version stays
        // unselected.
        clickable.isSelected = selected != null && androidVersion.sdk == selected.sdk && androidVersion.version == selected.version
    }

}
