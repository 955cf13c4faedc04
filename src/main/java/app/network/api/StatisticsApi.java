package app.network.api;

import statistics.model.AndroidStatistics;

import l.a.i0;

import v.c0;
import v.j0.d;

public interface StatisticsApi {
	/**
	 * Takes no parameters, so every call requests the same path.
	 */
	@d("psv/statistics.json")
	i0<c0<AndroidStatistics>> fetchStatistics();
}
