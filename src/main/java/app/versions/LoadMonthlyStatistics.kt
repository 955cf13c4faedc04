package app.versions

class LoadMonthlyStatistics(private val owner: MonthlyStatisticsViewModel) {
    suspend fun load() {
        // Overwrites versions with whatever remoteSource returns; exceptions reach the caller of
        // load.
        owner.versions.value = owner.remoteSource.invoke()
    }

}
