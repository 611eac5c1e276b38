/*
 * Media scan completion listener whose callback ignores the path and URI, shared through one
 * static INSTANCE so callers need no new object.
 */
package app.ads.reward;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final NoOpScanListener INSTANCE;

    static {
        INSTANCE = new NoOpScanListener();
    }

    public NoOpScanListener() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
