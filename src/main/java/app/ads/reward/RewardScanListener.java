/*
 * Completion callback for media scans that ignores the scanned path and URI; its single shared
 * INSTANCE is passed to scanFile after a reward save.
 */
package app.ads.reward;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class RewardScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final RewardScanListener INSTANCE;

    static {
        INSTANCE = new RewardScanListener();
    }

    public RewardScanListener() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
