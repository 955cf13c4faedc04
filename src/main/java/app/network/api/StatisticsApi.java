/*
 * Declares a Retrofit GET of psv/statistics.json returning a Deferred Response of
 * AndroidStatistics.
 */
package app.network.api;

import statistics.model.AndroidStatistics;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;

public interface StatisticsApi {
	@GET("psv/statistics.json")
	Deferred<Response<AndroidStatistics>> fetchStatistics();
}
