/*
 * Loads a chat background image: each decoded bitmap is scaled to the screen's width and height,
 * then posted through the activity's handler to be set as the chat background. Failed loads are
 * ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.zaldevex.commonlib.ziroomimage.listener.BitmapSubscriber;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.zaldevex.ziroomcustomer.im.util.BitmapUtils;

class BaseChatUIActivity$6 extends BitmapSubscriber {
    final /* synthetic */ BaseChatUIActivity this$0;

    BaseChatUIActivity$6(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // Scaling happens in this callback, before the post, so the handler only receives the
        // finished bitmap.
        final Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, ScreenUtils.getScreenWidth(this.this$0), ScreenUtils.getScreenHeight(this.this$0));
        this.this$0.handler.post(() -> applyBitmap(scaledBitmap));
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // No action needed for failure
    }

    /**
     * Runs from the handler post; a null result from scaling leaves the current background as it
     * is.
     */
    private void applyBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.this$0.setChatBackground(bitmap);
        }
    }
}
