/*
 * Completion callback for CacheDirectory.scanMediaFile; it keeps the requesting CacheDirectory and
 * does nothing when a scan finishes.
 */
package com.qihoo.jiasdk.common;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final CacheDirectory owner;

    MediaScanListener(CacheDirectory owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        
    }
}
