/*
 * Holds bytes read so far and the total byte count; the constructor takes read first, then total.
 */
package com.solnovik.exampletest.update.fileload;

public class ProgressInfo {
    long total;
    long read;

    public ProgressInfo(long read, long total) {
        this.read = read;
        this.total = total;
    }

    public long getTotal() {
        return total;
    }

    public long getRead() {
        return read;
    }

}
