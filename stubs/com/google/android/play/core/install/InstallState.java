// Stand-in for Play Core's InstallState (Play in-app update is not rebuilt): one snapshot of an
// install's progress. Status values follow Play Core's InstallStatus (2 DOWNLOADING, 3 INSTALLING,
// 4 INSTALLED, 11 DOWNLOADED).
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int installStatus() {
        return installStatus;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
