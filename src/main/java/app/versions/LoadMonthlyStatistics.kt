package app.versions

class LoadMonthlyStatistics(private val owner: ReleaseViewModel) {
    suspend fun load() {
        // Overwrites versions with the getAllStatisticDates result; exceptions reach the caller of
        // load.
        owner.versions.postValue(owner.getAllStatisticDates.invoke())
    }

}
