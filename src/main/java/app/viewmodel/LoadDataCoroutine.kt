/*
 * Fetches the latest version on IO and fills the view model's icon URL, version label and status
 * text, then calls refresh. The label uses the simple format when the version name is empty. The
 * status gives the release age, taken from the difference between day-of-year values.
 */
package app.viewmodel

import android.app.Application
import app.util.dayOfYear
import de.gartenix.playstoreversionexample.R
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val version = withContext(Dispatchers.IO) {
            viewModel.repository.getLatestVersion()
        }
        viewModel.iconUrl.value = version.imgUrl

        viewModel.version.value = if (version.name.isEmpty())
            viewModel.getFormattedString(R.string.main_android_simple_version, version.version)
        else
            viewModel.getFormattedString(R.string.main_android_version, version.version, version.name)

        // The `!!` throws on a null release date, before the status is set and before refresh
        // runs.
        version.releaseDate!!.apply {
            val days = this.dayOfYear
            val today = Date().dayOfYear

            var age = today - days
            val res = viewModel.getApplication<Application>().resources
            var systemAge: String

            // For an age of 400, this gives 400 / 365 = 1 year and 400 % 365 = 35 days. An age of
            // 730 leaves ageDays at 0, so only the year part is shown. An age of exactly 365 goes
            // to the days-only branch.
            if (age > 365) {
                val ageYears = age / 365
                val yearsBit = res.getQuantityString(R.plurals.years, ageYears)
                val ageDays = age % 365
                val daysBit = res.getQuantityString(R.plurals.days, ageDays)

                systemAge = if (ageDays == 0) {
                    ageYears.toString() + " " + yearsBit
                } else {
                    "$ageYears $yearsBit $ageDays $daysBit"
                }
            }
            else {
                systemAge = age.toString() + " " + res.getQuantityString(R.plurals.days, age)
            }

            viewModel.status.value = viewModel.getFormattedString(R.string.main_system_age, systemAge)
        }
        viewModel.refresh()
    }
}
