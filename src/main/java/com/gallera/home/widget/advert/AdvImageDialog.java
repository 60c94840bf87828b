/*
 * Shows an image in a dialog with a cancel icon, built only through Builder since the constructor
 * is private. Builder creates the dialog at once and each setter acts on it immediately: the image
 * setters load through Glide into the picture view, and the listener setter registers the
 * image-tap handler, so build just returns that same dialog. A tap on the cancel icon always
 * closes the dialog and then notifies the cancel listener if one is set. A tap on the image closes
 * the dialog only when an image listener is set, and then notifies it. A cancel listener is set on
 * the built dialog directly, as Builder has no setter for it.
 */
package com.gallera.home.widget.advert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.home.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * <p>图片广告弹窗</p>
 */
public class AdvImageDialog extends Dialog{

    protected OnCancelClickListener cancelListener;

    protected OnImageClickListener imageClickListener;

    private PictureView pictureView;

    private ImageView cancelView;

    private Context context;

    private AdvImageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_adver_image);
        // initViews is skipped when no context is given, which leaves the views null; the load
        // methods check for that.
        if(this.context != null) {
            initViews();
        } else {
            dismiss();
        }
    }

    protected void initViews() {
        // Outside taps do not close it, so the cancel icon is the on-screen way out.
        setCanceledOnTouchOutside(false);
        pictureView = findViewById(R.id.piv_bg);
        cancelView = findViewById(R.id.iv_cancel);
        bindListeners();
    }

    protected void bindListeners() {
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Without an image listener, a tap on the image neither closes the dialog nor does
                // anything beyond the tracking calls; with one, the dialog is dismissed before the
                // listener runs.
                if(imageClickListener != null) {
                    dismiss();
                    imageClickListener.onImageClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                if(cancelListener != null) {
                    cancelListener.onCancelClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    private void loadImageUrl(String url) {
        if(pictureView != null) {
            Glide.with(context).load(url).into(pictureView);
        }
    }

    private void loadImageRes(int res) {
        if(pictureView != null) {
            // Boxing the id selects Glide's resource-id load rather than treating the value as a
            // string.
            Glide.with(context).load(Integer.valueOf(res)).into(pictureView);
        }
    }

    public static class Builder {
        private AdvImageDialog dialog;

        private String imageUrl;

        private int imageResId;

        private OnImageClickListener clickListener;

        public Builder(Context context) {
            // dialog is always null at this point, so each Builder makes a new dialog.
            if(dialog == null) {
                dialog = new AdvImageDialog(context);
            }
        }

        public Builder setActiveAdvImage(String url) {
            this.imageUrl = url;
            dialog.loadImageUrl(url);
            return this;
        }

        public Builder setActiveAdvImage(int res) {
            this.imageResId = res;
            dialog.loadImageRes(res);
            return this;
        }

        public Builder setOnImageClickListener(OnImageClickListener listener) {
            this.clickListener = listener;
            dialog.setOnImageClickListener(listener);
            return this;
        }

        public AdvImageDialog build() {
            return dialog;
        }
    }

    public interface OnImageClickListener {
        void onImageClick(View view);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }
}
