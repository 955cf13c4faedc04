/*
 * Feeds JSON bodies straight through the converter that ApiClient's Retrofit picks for a type,
 * with no network call, and checks the parsed versions and statistics. Each version is checked
 * field by field. Image names are resolved under the psv/bg base, and release dates are compared
 * as calendar fields.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Types;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;

import app.model.AndroidVersion;
import app.network.ApiClient;
import statistics.model.AndroidStatistics;
import statistics.model.SdkDistribution;

import static org.junit.Assert.assertEquals;

public class NetworkParsingTest {
    private final Retrofit retrofit = new ApiClient().retrofit;

    /**
     * Wraps the JSON in an application/json response body and converts it with no annotations, as
     * for a plain return type.
     */
    private <T> T parse(Type type, String json) throws Exception {
        ResponseBody body = ResponseBody.create(json, MediaType.get("application/json"));
        return retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(body);
    }

    @Test
    public void parsesVersionsAndStatistics() throws Exception {
        // The entries differ in key order and in which keys they carry. The second has no name and
        // lists its keys in reverse order, and it parses to an empty name.
        List<AndroidVersion> versions = parse(Types.newParameterizedType(List.class, AndroidVersion.class),
                "{\"versions\":[{\"version\":\"9\",\"name\":\"Pie\",\"sdk\":28,\"release\":{\"year\":2018,\"month\":1,\"day\":6},\"imgUrl\":\"android_9.png\"},"
                        + "{\"imgUrl\":\"android_15.png\",\"release\":{\"day\":3,\"month\":12,\"year\":2024},\"sdk\":35,\"version\":\"15\"},"
                        + "{\"version\":\"10\",\"codename\":{\"q\":[1]},\"release\":{\"year\":2019,\"hour\":9,\"month\":9,\"day\":3},\"sdk\":29,\"imgUrl\":\"android_10.png\"}]}");
        assertEquals(3, versions.size());
        check(versions.get(0), "9", "Pie", 28, "android_9.png", 2018, Calendar.JANUARY, 6);
        check(versions.get(1), "15", "", 35, "android_15.png", 2024, Calendar.DECEMBER, 3);
        // Keys the parser does not know are skipped, in the version and in its release date.
        check(versions.get(2), "10", "", 29, "android_10.png", 2019, Calendar.SEPTEMBER, 3);

        // Statistics map SDK strings to maps of date to share text. Shares keep their comma
        // decimal form as strings, and the SDKs stay in the order they appear in the JSON.
        AndroidStatistics statistics = parse(AndroidStatistics.class, "{\"35\":{\"24.10\":\"12,5\",\"24.11\":\"14\"},\"34\":{\"24.11\":\"38,5\"}}");
        Map<String, String> sdk35 = new LinkedHashMap<>();
        sdk35.put("24.10", "12,5");
        sdk35.put("24.11", "14");
        assertEquals(List.of(new SdkDistribution("35", sdk35), new SdkDistribution("34", Map.of("24.11", "38,5"))),
                statistics.sdkDistributions);
    }

    private static void check(AndroidVersion version, String number, String name, int sdk, String image, int year, int month, int day) {
        assertEquals(number, version.version);
        assertEquals(name, version.name);
        assertEquals(sdk, version.sdk);
        assertEquals("http://www.versions.example/psv/bg/" + image, version.imgUrl);
        // The date is read back in the default time zone, and only year, zero-based month and day
        // of month are compared.
        Calendar release = Calendar.getInstance();
        release.setTime(version.releaseDate);
        assertEquals(year, release.get(Calendar.YEAR));
        assertEquals(month, release.get(Calendar.MONTH));
        assertEquals(day, release.get(Calendar.DAY_OF_MONTH));
    }
}
