package com.gallera.workorder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.gallera.workorder.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片预览弹窗: shows one picture full screen, the remote url first and else the local file.
 * The views are set in onCreate, so callers reach them after show().
 */
public class ImagePreviewDialog extends Dialog {

    private final String imagePath;
    private final String imageUrl;
    /** The whole dialog content. */
    public View rootView;
    /** The previewed picture. */
    public ImageView imageView;
    /** The picture area of the window. */
    public View popupWindow;

    public ImagePreviewDialog(Context context, int themeResId, String imagePath, String imageUrl) {
        super(context, themeResId);
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_preview);
        rootView = findViewById(android.R.id.content);
        imageView = (ImageView) findViewById(R.id.image_preview);
        popupWindow = imageView;
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, imageView);
        } else if (!TextUtils.isEmpty(imagePath)) {
            ImageLoader.getInstance().displayImage("file:///" + imagePath, imageView);
        }
    }
}
