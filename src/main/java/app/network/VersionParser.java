/*
 * Moshi adapter that reads a version list: an outer object whose first member holds an array of
 * version objects, each turned into an AndroidVersion. Unknown keys are skipped at both the
 * version and the release level. Fields missing from a version keep their defaults: empty strings,
 * sdk 0, and the current date parts. A socket timeout while reading is recorded to Crashlytics,
 * and the versions read so far are returned.
 */
package app.network;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import app.model.AndroidVersion;

public final class VersionParser {
    @FromJson
    public final List<AndroidVersion> parse(JsonReader reader) throws IOException {
        List<AndroidVersion> versions = new ArrayList<>();

        // Lenient mode lets the reader accept input that strict JSON parsing would reject.
        reader.setLenient(true);
        try {
            reader.beginObject();      // Object

            // The key's name is never checked, but its value must be an array; the outer object is
            // expected to hold just this one member before endObject.
            reader.nextName(); // key
            reader.beginArray(); // Array

            while (reader.hasNext()) {
                reader.beginObject();          // next Json object with full version description
                // Each entry gets a fresh calendar at the current time. The release fields
                // overwrite only year, month and day, so the time of day stays current.
                Calendar releaseDate = GregorianCalendar.getInstance(Locale.getDefault());
                String version = ""; // default value
                String name = ""; // default value
                String imgUrl = "";
                int sdk = 0;

                while (reader.hasNext()) {
                    String s = reader.nextName();
                    if (s == null) {
                        continue;
                    }

                    switch (s) {
                        case "version":
                            version = reader.nextString();
                            break;
                        case "name":
                            name = reader.nextString();
                            break;
                        case "sdk":
                            sdk = reader.nextInt();
                            break;
                        case "release":
                            reader.beginObject();     // release object
                            while (reader.hasNext()) {
                                String s2 = reader.nextName();
                                if (s2 == null) {
                                    continue;
                                }
                                switch (s2) {
                                    case "year":
                                        releaseDate.set(Calendar.YEAR, reader.nextInt());
                                        break;
                                    case "month":
                                        // Example: month 1 in the input becomes Calendar.MONTH 0
                                        // (January), and 12 becomes 11.
                                        releaseDate.set(Calendar.MONTH, reader.nextInt() - 1); // to parse january as 0
                                        break;
                                    case "day":
                                        releaseDate.set(Calendar.DAY_OF_MONTH, reader.nextInt());
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject(); // release object
                            break;
                        case "imgUrl":
                            // The input holds only a file name, which is appended to the fixed
                            // background-image base path.
                            imgUrl = "http://www.versions.example/psv/bg/" + reader.nextString();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                // Built after the inner loop, so keys in any order are all applied before the
                // object is created; getTime() reads the date as it stands at that point.
                versions.add(new AndroidVersion(version, name, sdk, imgUrl, releaseDate.getTime()));

                reader.endObject();          // full version description
            }
            reader.endArray();  // end Array
            reader.endObject();      // Object
        } catch (SocketTimeoutException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return versions;
    }

    @ToJson
    public final void toJson(JsonWriter writer, List<AndroidVersion> versions) {
    }
}
