/*
 * Posts the grouped version shares for one date to the view model, then refreshes it.
 */
package app.versions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MonthlyStatisticsInitializer(private val owner: DateObserver<*>,
                                   private val date: String) {
    suspend fun initialize() {
        owner.viewModel.versionShares.postValue(owner.viewModel.getStatisticsForDate.invoke(date, true))
        // refresh runs in a new main-thread scope, which initialize does not wait for.
        CoroutineScope(Dispatchers.Main).launch {
            owner.viewModel.refresh()
        }
    }
}
