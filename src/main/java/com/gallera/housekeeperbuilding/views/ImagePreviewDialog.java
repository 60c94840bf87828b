/*
 * Dialog that loads one image URL with Glide and closes when either the image or the close button
 * is tapped. Building the layout and loading the image both wait until onCreate, which runs when
 * the dialog is first shown.
 */
package com.gallera.housekeeperbuilding.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallera.housekeeperbuilding.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImagePreviewDialog extends Dialog implements View.OnClickListener {

    private Context context;
    ImageView imageView, closeView;
    private String imageUrl;

    public ImagePreviewDialog(Context context, String imageUrl) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_image_preview);
        imageView = findViewById(R.id.image_preview);
        closeView = findViewById(R.id.btn_close);
        // The Glide request uses the context passed to the constructor.
        Glide.with(context).load(imageUrl).into(imageView);
        closeView.setOnClickListener(this);
        imageView.setOnClickListener(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        // Does nothing while the dialog is already visible, so repeated calls add nothing.
        if(!isShowing()){
            super.show();
        }
    }
}
