/*
 * Shows a full-screen, swipeable set of images and can save the one in view to the gallery. The
 * image URLs arrive as a JSON string array in the "imageList" extra, and the "clickPage" extra
 * picks the starting page. onCreate binds the views and wires the buttons before it fills the
 * pager. Tapping an image or the back button closes the screen.
 */
package com.gallera.housekeeperhire.busopp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.ui.CycleViewPager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 带下载图片类大图展示Activity
 */
public class BigImageWithLoadActivity extends CommonBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R2.id.title_bar)
    ReformCommonTitles mCommonTitle;

    private TextView saveButton;//保存按钮
    private CycleViewPager viewPager;
    private List<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_with_load);
        ButterKnife.bind(this);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
        initViews();
        initViewPager();

    }

    /**
     * 初始化viewpapger
     * 使用数据填充
     */
    private void initViewPager() {
        // The extra must be a JSON array of strings; for example, ["a.jpg","b.jpg"] gives two
        // pages, indexed 0 and 1.
        imageUrls = JSON.parseArray(getIntent().getStringExtra("imageList"), String.class);
        // The pager is a fragment declared in the layout, so it can only be found after
        // setContentView.
        viewPager = (CycleViewPager) getSupportFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        viewPager.setData(this, imageUrls, new CycleViewPager.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                //点击图片的时候响应的事件
                finish();
            }
        });
        // Without a "clickPage" extra the pager opens on index 0, the first image.
        viewPager.setCurrentItem(getIntent().getIntExtra("clickPage",0));
    }

    private void initViews() {
        saveButton=findViewById(R.id.save_button);
        mCommonTitle.setRightTitle("保存图片");
        mCommonTitle.showLeftButton(true,4);
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VdsAgent and SensorsData calls around each click only report it to the
                // analytics libraries; the real work is the call between them.
                VdsAgent.onClick(this,view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                saveImage();//保存图片
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //保存图片
    private void saveImage() {
        // The fetch and save run on a new thread, so the click returns at once. The index is read
        // from the pager when the thread runs, so if the user swipes quickly it can be a different
        // page from the one tapped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.saveImageToGallery(BigImageWithLoadActivity.this,
                        ViewHelper.getBitmapByUrl(imageUrls.get(viewPager.getCurrentPosition())));
            }
        }).start();
    }
}
