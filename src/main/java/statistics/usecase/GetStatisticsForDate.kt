/*
 * Builds a map from version label to usage share for one date out of the repository's SDK
 * distributions. With joinGroups, each SDK string is renamed through the version repository, and
 * SDKs with the same label have their shares summed. Without it, keys are the raw SDK strings.
 */
package statistics.usecase

import app.data.VersionRepository
import app.playstore.version.statistics.repository.StatisticsRepository

class GetStatisticsForDate {
    var repository = StatisticsRepository()

    var versionRepository = VersionRepository()
    private val groups = listOf(listOf(5, 6, 7), listOf(9, 10), listOf(11, 12, 13),
        listOf(14, 15), listOf(16, 17, 18), listOf(21, 22), listOf(24, 25), listOf(26, 27))

    /**
     * Compares the SDK string as an integer, so non-numeric input or an SDK missing from the
     * version list throws.
     */
    private suspend fun getSdkNameForVersion(version: String) : String {
        versionRepository.getVersions().forEach { androidVersion ->
            if (androidVersion.sdk == version.toInt()) {
                    // Above SDK 28 the label is built from the version number
                    if (version.toInt() > 28) {
                        return "Android ${androidVersion.version}"
                    }
                return androidVersion.name
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    suspend operator fun invoke(date: String, joinGroups: Boolean): Map<String, Float> {
        val versionShares = mutableMapOf<String, Float>()
        val statistics = repository.getStatistics()
        // Distributions without this date are skipped; if none have it, the map is empty.
        val statisticForDate = statistics.sdkDistributions.filter { element ->element.distribution.containsKey(date) }
        statisticForDate.forEach { stats ->
            val sdkName = if (joinGroups) getSdkNameForVersion(stats.sdk) else stats.sdk
            val oldShare = versionShares[sdkName] ?: 0f
            // A decimal comma is turned into a point first, so "12,5" parses as 12.5f.
            val share = stats.distribution.getValue(date).replace(",", ".")
                    .toFloat()
            // Grouped names add up their shares, single SDKs replace them
            versionShares.put(
                sdkName, if (joinGroups) (share + oldShare) else share
            )
        }
        return versionShares
    }

}
