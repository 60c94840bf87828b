/*
 * Shows one image, loaded from a URL with Glide, in a dialog with a transparent window background.
 * A tap on the image or on the cancel icon closes it. The views are bound through ButterKnife once
 * the layout is set, and show() does nothing while the dialog is already visible, so repeated
 * calls don't stack windows.
 */
package com.gallera.maintenance.delivery.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FullImageDialog extends Dialog implements View.OnClickListener {
    private Context     context;
    @BindView(11251)
    ImageView           img_cancel_content;
    @BindView(11253)
    ImageView           img_content;
    private String      imageUrl;
    Unbinder unbinder;

    public FullImageDialog(Context context, String imageUrl) {
               super(context, R.style.Theme_AppCompat_Dialog);
        this.context = context ;
        this.imageUrl = imageUrl ;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image_dialog);
        // Must come after setContentView, because the two ImageView fields are looked up in the
        // inflated layout and stay null until this call.
        unbinder = ButterKnife.bind(this) ;
        // 加载图片
        Glide.with(context).load(imageUrl)
                .into(img_content);

        //取消按钮
        img_cancel_content.setOnClickListener(this);
        img_content.setOnClickListener(this);
        Window window = getWindow() ;
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }
    @Override
    public void onClick(View v) {
        // Both views share this handler, so either tap dismisses the dialog, and the click is
        // reported to analytics after the dismissal.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        if (!isShowing()){
            super.show();
        }
    }
}
