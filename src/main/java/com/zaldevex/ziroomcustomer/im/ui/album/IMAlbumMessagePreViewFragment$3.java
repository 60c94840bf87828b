package com.zaldevex.ziroomcustomer.im.ui.album;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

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
     * On failure, the thread name and the failure cause are logged and the save's failure toast is
     * shown while the fragment is attached. Nothing is retried.
     */
    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        LogUtil2.d(Thread.currentThread().getName() + " " + dataSource.getFailureCause());
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "保存图片失败，请重试", Toast.LENGTH_SHORT).show());
        }
    }
}
