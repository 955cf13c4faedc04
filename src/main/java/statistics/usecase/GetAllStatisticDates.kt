/*
 * Gathers every distinct date key from all SDK distributions, sorts them in descending string
 * order, and keeps the list for later calls.
 */
package statistics.usecase

import app.playstore.version.statistics.repository.StatisticsRepository

class GetAllStatisticDates {
    var repository = StatisticsRepository()
    private val dates = arrayListOf<String>()
    suspend operator fun invoke() : List<String> {
        // An empty result is never cached, so the repository is queried again next time.
        if (dates.isNotEmpty()) {
            return dates
        }
        val statistics = repository.getStatistics()
        val set = mutableSetOf<String>()
        statistics.sdkDistributions.forEach { element ->
            set.addAll(element.distribution.keys)
        }
        dates.addAll(set)
        dates.sortDescending()
        return dates
    }
}
