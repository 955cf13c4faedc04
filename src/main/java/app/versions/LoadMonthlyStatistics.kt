package app.versions

class LoadMonthlyStatistics(private val owner: ReleaseViewModel) {
    suspend fun load() {
        // Overwrites versions with whatever remoteSource returns; exceptions reach the caller of
        // load.
        owner.versions.postValue(owner.remoteSource.invoke())
    }

}
