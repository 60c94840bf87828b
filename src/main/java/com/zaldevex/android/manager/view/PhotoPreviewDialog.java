package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;

/**
 * Shows one picture large: the bitmap already decoded, else the picture at its path.
 */
public class PhotoPreviewDialog extends Dialog {

    private final Bitmap bitmap;

    private final String path;

    public PhotoPreviewDialog(Context context, int themeResId, Bitmap bitmap, String path) {
        super(context, themeResId);
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_preview);
        ImageView imageView = (ImageView) findViewById(R.id.image_preview);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().displayImage(path.startsWith("http") ? path : "file:///" + path, imageView);
        }
    }
}
