/*
 * Full-screen transparent dialog that shows one image in a zoomable Fresco drawee view. The static
 * show creates the dialog, and loadImage sets single-tap-to-dismiss, loads the image through a
 * resize controller and shows the dialog.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.gallera.commonlib.R;
import com.zaldevex.commonlib.ziroomimage.frescoview.GestureTapListener;
import com.zaldevex.commonlib.ziroomimage.frescoview.ZoomableDraweeView;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;

/**
 * 图片全屏预览Dialog
 */
public class ZoomImageDialog extends Dialog {
    private ZoomableDraweeView imageView;

    public static void show(Context context, String imgUrl) {
        new ZoomImageDialog(context).loadImage(imgUrl);
    }

    public ZoomImageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_zoom_image);
        imageView = findViewById(R.id.id_dialog_imageview);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void loadImage(String imgUrl) {
        // Lets parent views intercept touches while zoomed; long press is turned off.
        imageView.setAllowTouchInterceptionWhileZoomed(true);
        imageView.setIsLongpressEnabled(false);
        imageView.setTapListener(new GestureTapListener(imageView) {

            @Override
            public boolean onSingleTapConfirmed(final MotionEvent event) {
                ZoomImageDialog.this.dismiss();
                // Dismisses first, then lets the base listener finish its own tap handling.
                return super.onSingleTapConfirmed(event);
            }
        });

        // The view is laid out only after show, so the measured width and height passed here are
        // normally 0.
        imageView.setController(ImageControllerUtil.frescoResizeController(imgUrl, imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
        show();
    }

}
