/*
 * Image-load listener that, once the final image of an image message is set, removes the rounding
 * and the background image from that holder's picture hierarchy.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.graphics.drawable.Animatable;

import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;
import com.zaldevex.commonlib.ziroomimage.listener.BaseImageListener;

class MessageAdapter$13 extends BaseImageListener<ImageInfoWrapper> {
    final MessageAdapter this$0;
    final MessageAdapter.ImageViewHolder val$holder;

    MessageAdapter$13(MessageAdapter adapter, MessageAdapter.ImageViewHolder imageViewHolder) {
        this.this$0 = adapter;
        this.val$holder = imageViewHolder;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfoWrapper imageInfoWrapper, Animatable animatable) {
        // Whatever rounding and background were set stay until the final image arrives.
        this.val$holder.iv.getHierarchy().setRoundingParams(null);
        this.val$holder.iv.getHierarchy().setBackgroundImage(null);
    }
}
