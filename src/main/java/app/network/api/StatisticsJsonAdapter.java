/*
 * Moshi adapter that reads a two-level JSON object into AndroidStatistics, one SdkDistribution per
 * outer key; toJson writes nothing.
 */
package app.network.api;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.AndroidVersion;
import statistics.model.AndroidStatistics;
import statistics.model.SdkDistribution;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsJsonAdapter {

	@ToJson
	public final void toJson( JsonWriter writer, List<AndroidVersion> statistics) {
		return;
	}

	@FromJson
	public final AndroidStatistics parse(JsonReader reader) throws IOException {
		if (reader == null) {
			Intrinsics.checkNotNullParameter(reader, "reader");
			throw null;
		} else {
			List<SdkDistribution> distributions = new ArrayList();
			// Lenient mode accepts JSON that strict parsing would reject.
			reader.setLenient(true);
			try {
				reader.beginObject();
				while (reader.hasNext()) {
					// Outer names become the sdk value, and each inner object maps a grouping name
					// to a percentage string, e.g. {"29":{"x":"10.5"}} gives SdkDistribution("29",
					// {x=10.5}).
					String sdk = reader.nextName();
					// LinkedHashMap keeps the groupings in their JSON order.
					Map<String, String> versions = new LinkedHashMap();
					reader.beginObject();
					while (reader.hasNext()) {
						String grouping = reader.nextName();
						Intrinsics.checkNotNullExpressionValue(grouping, "reader.nextName()");
						String percentage = reader.nextString();
						Intrinsics.checkNotNullExpressionValue(percentage, "reader.nextString()");
						versions.put(grouping, percentage);
					}
					reader.endObject();
					Intrinsics.checkNotNullExpressionValue(sdk, "sdk");
					distributions.add(new SdkDistribution(sdk, versions));
				}
				reader.endObject();
			} catch (SocketTimeoutException ste) {
				FirebaseCrashlytics.getInstance().recordException(ste);
			}
			return new AndroidStatistics(distributions);
		}
	}
}
