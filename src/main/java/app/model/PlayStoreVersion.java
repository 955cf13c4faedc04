/*
 * Value type pairing a StoreName with a version string, both required to be non-null; the
 * no-argument constructor yields DEFAULT with the placeholder "-".
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreVersion {

    public final StoreName storeName;
    public final String storeVersion;

    public PlayStoreVersion(StoreName storeName, String storeVersion) {
        // Each argument is checked in turn, so a null storeName is reported even if storeVersion
        // is also null.
        if (storeName == null) {
            Intrinsics.checkNotNullParameter(storeName, "storeName");
            throw null;
        } else if (storeVersion == null) {
            Intrinsics.checkNotNullParameter(storeVersion, "storeVersion");
            throw null;
        } else {
            this.storeName = storeName;
            this.storeVersion = storeVersion;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same instance or when both store name and version match.
        if (this != other) {
            if (other instanceof PlayStoreVersion) {
                PlayStoreVersion playStoreVersion = (PlayStoreVersion) other;
                if (Intrinsics.areEqual(this.storeName, playStoreVersion.storeName) && Intrinsics.areEqual(this.storeVersion, playStoreVersion.storeVersion)) {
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
        StoreName storeName2 = this.storeName;
        // Because the constructor rejects null, the zero branches are never taken; the hash is the
        // storeName hash times 31 plus the storeVersion hash.
        int hashCode = (storeName2 != null ? storeName2.hashCode() : 0) * 31;
        String str = this.storeVersion;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces e.g. PlayStoreVersion(storeName=PLAY_STORE, storeVersion=1.0).
        StringBuilder sb = new StringBuilder();
        sb.append("PlayStoreVersion(storeName=");
        sb.append(this.storeName);
        sb.append(", storeVersion=");
        sb.append(this.storeVersion);
        sb.append(")");
        return sb.toString();
    }

    public PlayStoreVersion() {
        this(StoreName.DEFAULT, "-");
    }
}
