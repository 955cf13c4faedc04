/*
 * Immutable value type for one Android release with version, name, SDK level, image URL and
 * release date, using field-by-field equality and hashing.
 */
package app.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidVersion {

    public final String version;
    public final String name;
    public final int sdk;
    public final String imgUrl;
    public final Date releaseDate;

    public AndroidVersion(String version, String name, int sdk, String imgUrl, Date releaseDate) {
        // Only imgUrl is checked; version, name and releaseDate may be null.
        if (imgUrl == null) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            throw null;
        }
        this.version = version;
        this.name = name;
        this.sdk = sdk;
        this.imgUrl = imgUrl;
        this.releaseDate = releaseDate;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be an
        // AndroidVersion with equal fields.
        if (this != other) {
            if (other instanceof AndroidVersion) {
                AndroidVersion androidVersion = (AndroidVersion) other;
                // sdk is compared by value; every other field goes through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.version, androidVersion.version) && Intrinsics.areEqual(this.name, androidVersion.name)
                        && this.sdk == androidVersion.sdk && Intrinsics.areEqual(this.imgUrl, androidVersion.imgUrl)
                        && Intrinsics.areEqual(this.releaseDate, androidVersion.releaseDate)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines version, name, sdk, imgUrl and releaseDate in that order with multiplier 31,
        // null fields adding 0; e.g. with only sdk 5 set, ((0*31+0)*31+5) is 5, then 155, then
        // 4805.
        String str = this.version;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.name;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.imgUrl;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        Date date = this.releaseDate;
        // Equal objects give equal hashes, since the same five fields feed equals.
        return (((((((hashCode * 31) + hashCode2) * 31) + this.sdk) * 31) + hashCode3) * 31) + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Yields e.g. AndroidVersion(version=..., name=..., sdk=..., imgUrl=..., releaseDate=...),
        // printing null for absent fields.
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidVersion(version=");
        sb.append(this.version);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sdk=");
        sb.append(this.sdk);
        sb.append(", imgUrl=");
        sb.append(this.imgUrl);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(")");
        return sb.toString();
    }
}
