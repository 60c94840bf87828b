package com.zaldevex.commonlib.ziroomimage.info;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Drawee controllers for a url: plain, or decoded at the size the view shows it.
 */
public class ImageControllerUtil {

    public static DraweeController frescoController(String url) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(url == null ? null : Uri.parse(url))
                .setAutoPlayAnimations(true)
                .build();
    }

    public static DraweeController frescoResizeController(String url, int width, int height) {
        ImageRequest request = null;
        if (url != null) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            if (width > 0 && height > 0) {
                builder.setResizeOptions(new ResizeOptions(width, height));
            }
            request = builder.build();
        }
        return Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();
    }
}
