/*
 * Holds a progress value with a current and a total size as a mutable value object whose toString,
 * equals and hashCode all cover the same three fields.
 */
package com.rainy.http.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressData {
    public int progress;
    public long currentSize;
    public long totalSize;

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressData(progress=");
        sb.append(progress);
        sb.append(", currentSize=");
        sb.append(currentSize);
        sb.append(", totalSize=");
        sb.append(totalSize);
        sb.append(')');
        return sb.toString();
    }

    /**
     * All three fields start at zero.
     */
    public ProgressData() {
        this(0, 0L, 0L);
    }

    public ProgressData(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /**
     * Two instances are equal only when progress, currentSize and totalSize all match.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressData)) {
            return false;
        }
        ProgressData otherProgress = (ProgressData) other;
        if (progress != otherProgress.progress) {
            return false;
        }
        if (currentSize != otherProgress.currentSize) {
            return false;
        }

        if (totalSize != otherProgress.totalSize) {
            return false;
        }
        return true;
    }

    /**
     * Computes (progress*31 + fold(currentSize))*31 + fold(totalSize), where fold XORs a long's
     * high and low 32 bits. With progress 1, currentSize 2 and totalSize 3 this gives (31+2)*31+3
     * = 1026, and equal objects share a hash.
     */
    @Override
    public final int hashCode() {
        int bitProgress = progress * 31;
        long bitCurrent = currentSize;
        int ans = (bitProgress + (int) (bitCurrent ^ (bitCurrent >>> 32))) * 31;
        long bit = totalSize;
        return ans + (int) (bit ^ (bit >>> 32));
    }
}
