package com.zaldevex.ziroomcustomer.im.ui.album;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.zaldevex.commonlib.ziroomimage.listener.BitmapSubscriber;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;

/**
 * Receives the bitmap fetched by downloadImage and forwards it to saveBitmap through the static
 * bridge.
 */
class IMAlbumMessagePreViewFragment$3 extends BitmapSubscriber {
    final IMAlbumMessagePreViewFragment fragment;

    IMAlbumMessagePreViewFragment$3(IMAlbumMessagePreViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        IMAlbumMessagePreViewFragment.access$000(this.fragment, bitmap);
    }

    /**
     * On failure, only the thread name is logged. No toast is shown and nothing is retried.
     */
    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        LogUtil2.d(Thread.currentThread().getName());
    }
}
