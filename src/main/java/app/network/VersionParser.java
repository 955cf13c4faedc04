package app.network;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import n.c.c.i.d;
import n.e.a.c0;
import n.e.a.h0;
import n.e.a.p_2;
import n.e.a.z;

import app.model.AndroidVersion;

/**
 * Reads a top-level object whose first key holds an array of version objects, and makes one
 * AndroidVersion per element.
 */
public final class VersionParser {
    @p_2
    public final List<AndroidVersion> parse(z reader) {
        List<AndroidVersion> versions = new ArrayList<>();

        reader.i_2 = true;
        try {
            // the reader's methods declare no checked exceptions; this lets the catch below compile
            if (false) {
                throw (SocketTimeoutException) null;
            }
            reader.b();      // Object

            // The first key's name is read but not compared, so whatever that key is, its value
            // must be the array.
            reader.m(); // key
            reader.a(); // Array

            while (reader.g()) {
                reader.b();          // next Json object with full version description
                // Absent fields keep these defaults: empty strings, sdk 0, and the current date
                // and time. A missing year, month or day keeps today's value.
                Calendar releaseDate = GregorianCalendar.getInstance(Locale.getDefault());
                String version = ""; // default value
                String name = ""; // default value
                String imgUrl = "";
                int sdk = 0;

                while (reader.g()) {
                    String s = reader.m();
                    if (s == null) {
                        continue;
                    }

                    switch (s) {
                        case "version":
                            version = reader.q();
                            break;
                        case "name":
                            name = reader.q();
                            break;
                        case "sdk":
                            sdk = reader.l();
                            break;
                        case "release":
                            reader.b();     // release object
                            while (reader.g()) {
                                String s2 = reader.m();
                                if (s2 == null) {
                                    continue;
                                }
                                switch (s2) {
                                    case "year":
                                        releaseDate.set(Calendar.YEAR, reader.l());
                                        break;
                                    case "month":
                                        // Input months run 1 to 12 and Calendar months 0 to 11, so
                                        // month 3 is stored as 2.
                                        releaseDate.set(Calendar.MONTH, reader.l() - 1); // to parse january as 0
                                        break;
                                    case "day":
                                        releaseDate.set(Calendar.DAY_OF_MONTH, reader.l());
                                        break;
                                    default:
                                        break;
                                }
                            }
                            reader.e(); // release object
                            break;
                        case "imgUrl":
                            // The value is a file name appended to the fixed base path.
                            imgUrl = "http://www.versions.example/psv/bg/" + reader.q();
                            break;
                        default:
                            break;
                    }
                }
                // The Date is taken only after all release fields are set, so their order in the
                // input does not matter.
                versions.add(new AndroidVersion(version, name, sdk, imgUrl, releaseDate.getTime()));

                reader.e();          // full version description
            }
            reader.d();  // end Array
            reader.e();      // Object
        } catch (SocketTimeoutException e) {
            // A timeout keeps the versions parsed so far, and the list is still returned, possibly
            // empty.
            d.a().b(e);
        }

        return versions;
    }

    @h0
    public final void toJson(c0 writer, List<AndroidVersion> versions) {
    }
}
