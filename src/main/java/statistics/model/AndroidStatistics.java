/*
 * Value holder for a list of SDK distributions. Equality, hash code and string form all come from
 * that single list field, so two instances with equal lists count as the same value.
 */
package statistics.model;

import java.util.List;
import java.util.Objects;

public final class AndroidStatistics {
    public final List<SdkDistribution> sdkDistributions;

    public AndroidStatistics(List<SdkDistribution> sdkDistributions) {
        this.sdkDistributions = sdkDistributions;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Otherwise only another AndroidStatistics whose
        // list is equal matches, and two null lists also match.
        if (this != o) {
            if (o instanceof AndroidStatistics) {
                AndroidStatistics other = (AndroidStatistics) o;
                if (Objects.equals(sdkDistributions, other.sdkDistributions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SdkDistribution> sdkDistributions = this.sdkDistributions;
        // A null list hashes to 0, which is consistent with equals treating two null lists as
        // equal.
        return sdkDistributions != null ? sdkDistributions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidStatistics(sdkDistributions=").append(sdkDistributions).append(")").toString();
    }
}
