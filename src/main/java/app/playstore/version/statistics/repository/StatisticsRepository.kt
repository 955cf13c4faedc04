package app.playstore.version.statistics.repository

import app.network.ApiClient
import app.network.api.StatisticsApi
import statistics.model.AndroidStatistics

class StatisticsRepository {

    private val api = ApiClient().retrofit.create(StatisticsApi::class.java)

    /** The shares per SDK and date; none when the server answers with an error status. */
    suspend fun getStatistics(): AndroidStatistics =
        api.fetchStatistics().await().body() ?: AndroidStatistics(emptyList())
}
