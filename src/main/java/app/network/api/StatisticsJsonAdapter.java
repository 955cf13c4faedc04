package app.network.api;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.AndroidVersion;
import statistics.model.AndroidStatistics;
import statistics.model.SdkDistribution;
import n.c.c.i.d;
import n.e.a.c0;
import n.e.a.h0;
import n.e.a.p_2;
import n.e.a.z;

import s.p.c.g;

public final class StatisticsJsonAdapter {

	@h0
	public final void toJson( c0 writer, List<AndroidVersion> statistics) {
		return;
	}

	@p_2
	public final AndroidStatistics parse(z reader) {
		if (reader == null) {
			g.f("reader");
			throw null;
		} else {
			List<SdkDistribution> distributions = new ArrayList();
			reader.i_2 = true;
			try {
				reader.b();
				while (reader.g()) {
					String sdk = reader.m();
					// Keeps groupings in document order; a repeated grouping overwrites the
					// earlier one.
					Map<String, String> versions = new LinkedHashMap();
					reader.b();
					while (reader.g()) {
						String grouping = reader.m();
						g.b(grouping, "reader.nextName()");
						String percentage = reader.q();
						g.b(percentage, "reader.nextString()");
						versions.put(grouping, percentage);
					}
					reader.e();
					g.b(sdk, "sdk");
					distributions.add(new SdkDistribution(sdk, versions));
				}
				reader.e();
			} catch (SocketTimeoutException ste) {
				d.a().b(ste);
			}
			return new AndroidStatistics(distributions);
		}
	}
}
