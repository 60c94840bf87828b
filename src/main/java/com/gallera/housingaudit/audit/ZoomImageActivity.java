/*
 * Shows a single image full-screen with a title. onCreate sets the layout, looks up the views,
 * then reads the "title" and "imageUrl" extras and loads the URL into the zoomable view with
 * Glide. The close icon finishes the activity.
 */
package com.gallera.housingaudit.audit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 图片放大查看器
 */
public class ZoomImageActivity extends Activity {
    private ZoomImageView imageView;
    private ImageView close;
    private TextView title_text;
    private RelativeLayout Toolbar;
    private String imageUrl;
    // 标题
    private String imagetitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_image_activity);
        // initView must come first, since initData writes to title_text and imageView.
        initView();
        initData();

    }

    private void initData() {
        // Either extra may be absent, in which case its field is null.
        imagetitle = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("imageUrl");
        LogUtil2.e("==================","======="+imageUrl);

        title_text.setText(imagetitle);
        // Glide loads asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(imageUrl).into(imageView);
    }

    private void initView() {

        close = (ImageView) findViewById(R.id.img_close_2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        title_text = ((TextView) findViewById(R.id.title_text_9));
        Toolbar = ((RelativeLayout) findViewById(R.id.rl_title));
        imageView = ((ZoomImageView) findViewById(R.id.zoom_image_activity_id));
    }
}
