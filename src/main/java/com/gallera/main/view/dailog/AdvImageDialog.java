/*
 * Shows a modal advertisement image with a close button. The nested Builder creates the dialog at
 * once and passes image sources and the image-click listener straight to it. The constructor
 * inflates the layout and wires both buttons right away, so images can load before show(). Tapping
 * the image dismisses and notifies only when an image listener is set. Tapping the close button
 * always dismisses, then notifies an optional cancel listener.
 */
package com.gallera.main.view.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 广告图片弹窗
 */
public class AdvImageDialog extends Dialog {
    /**
     * Used for Glide loads. When it is null, initViews is skipped, pictureView stays null, and
     * both load methods do nothing.
     */
    private Context context;

    private PictureView pictureView;
    private ImageView cancelView;

    /**
     * 点击图片的监听事件
     */
    protected OnImageClickListener imageClickListener;
    /**
     * 点击取消按钮的监听事件
     */
    protected OnCancelClickListener cancelListener;

    private AdvImageDialog(Context context) {
        super(context, R.style.main_modal_dialog_style);
        this.context = context;
        // A transparent window background means only the layout's own shapes show around the
        // image.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.main_dialog_adv_image_layout);
        if (this.context != null) {
            initViews();
        } else {
            dismiss();
        }
    }

    protected void initViews() {
        setCanceledOnTouchOutside(false);

        pictureView = (PictureView) findViewById(R.id.picture_iv);
        cancelView = (ImageView) findViewById(R.id.iv_dialog_cancel);
        bindListeners();
    }

    protected void bindListeners() {
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no image listener, an image tap does nothing beyond tracking. With one, the
                // dialog is dismissed before the callback runs.
                if (null != imageClickListener) {
                    dismiss();
                    imageClickListener.onImageClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismisses unconditionally, unlike the image tap, then calls the optional cancel
                // listener.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener listener){
        cancelListener = listener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    /**
     * 加载广告图片
     *
     * @param imageUrl 图片地址
     */
    private void loadImage(String imageUrl) {
        // This is null only when construction skipped initViews; the load request is then dropped.
        if (pictureView != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .into(pictureView);
        }
    }

    /**
     * 加载本地资源
     *
     * @param imageRes 图片资源id
     */
    private void loadImageRes(int imageRes) {
        if (pictureView != null) {
            Glide.with(context)
                    .load(imageRes)
                    .into(pictureView);
        }
    }



    /**
     * 点击图片事件
     */
    public interface OnImageClickListener {
        void onImageClick(View view);
    }

    /**
     * 点击取消按钮事件
     */
    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }

    public static class Builder {
        /**
         * Created once in the constructor, and every setter acts on it directly. build() therefore
         * returns the same configured instance each time.
         */
        private AdvImageDialog dialog;
        private String imageUrl;
        private int imageResId;
        private OnImageClickListener clickListener;

        public Builder(Context context) {
            if (dialog == null) {
                dialog = new AdvImageDialog(context);
            }
        }

        /**
         * Starts the Glide load immediately. Calling either overload again targets the same view,
         * so the later request replaces the earlier one.
         */
        public Builder setActiveAdvImage(String imageUrl) {
            this.imageUrl = imageUrl;
            dialog.loadImage(imageUrl);
            return this;
        }

        public Builder setActiveAdvImage(int imageRes) {
            this.imageResId = imageRes;
            dialog.loadImageRes(imageRes);
            return this;
        }

        public Builder setOnImageClickListener(OnImageClickListener listener) {
            this.clickListener = listener;
            dialog.setOnImageClickListener(listener);
            return this;
        }

        /**
         * Returns the already configured dialog; the caller still has to call show().
         */
        public AdvImageDialog build() {
            return dialog;
        }
    }
}
