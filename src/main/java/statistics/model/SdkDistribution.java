/*
 * Pairs an SDK name with a map of string keys to string values. Instances are compared, hashed and
 * printed by those two fields.
 */
package statistics.model;

import java.util.Map;
import java.util.Objects;

public final class SdkDistribution {
    public final String sdk;
    public final Map<String, String> distribution;

    public SdkDistribution(String sdk, Map<String, String> distribution) {
        this.sdk = sdk;
        this.distribution = distribution;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SdkDistribution) {
                SdkDistribution other = (SdkDistribution) o;
                // Both fields must match under Objects.equals, so null equals null but null never
                // equals a non-null value.
                if (Objects.equals(sdk, other.sdk) && Objects.equals(distribution, other.distribution)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sdk = this.sdk;
        // Field hashes combine as 31 * hash(sdk) + hash(distribution), with null counting as 0.
        // For example, a null sdk leaves only the map's hash.
        int result = (sdk != null ? sdk.hashCode() : 0) * 31;
        Map<String, String> distribution = this.distribution;
        return result + (distribution != null ? distribution.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SdkDistribution(sdk=").append(sdk).append(", distribution=").append(distribution)
                .append(")").toString();
    }
}
