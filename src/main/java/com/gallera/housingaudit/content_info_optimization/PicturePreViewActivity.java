/*
 * Shows images in a full-width pager. A JSON array of image URLs and a start index come from the
 * launching intent, and a non-looping banner gets one page per URL and opens at the start index.
 * Each page inflates its picture view once in createView and loads its URL into it with Glide in
 * UpdateUI.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner;
import com.zaldevex.commonui.feedback.convenientbanner.holder.Holder;

import java.util.List;

/**
 * 大图浏览
 */
public class PicturePreViewActivity extends GodActivity {

    private float density;
    private int screenWidth;
    private ZrConvenientBanner bannerView;
    private LayoutInflater inflater;


    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }


    @Override
    public boolean getStatusLightMode() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        bannerView=findViewById(R.id.banner_view);

        DisplayMetrics displayMetrics=getResources().getDisplayMetrics();
        density=displayMetrics.density;
        screenWidth=displayMetrics.widthPixels;
        inflater=LayoutInflater.from(this);

        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        // Sets the banner height from the screen width divided by 1.33. For example, a width of
        // 1080 px gives 812.03, which the int cast truncates to 812 px.
        layoutParams.height= (int) (screenWidth/1.33);

        bannerView.setCanLoop(false);

        // Without a picList extra the banner gets no pages, and the start index is ignored.
        String picList = getIntent().getStringExtra("picList");
        // The index defaults to 0, the first image.
        int picIndex = getIntent().getIntExtra("picIndex", 0);
        if (picList != null) {
            List<String> contentData = JSON.parseArray(picList, String.class);
            bannerView.setPages(
                    this::createPageHolder,contentData);

            //设置初始选中
            bannerView.setcurrentitem(picIndex);
        }


    }

    /**
     * Serves as the banner's holder factory, so each page gets its own holder with its own view
     * fields.
     */
    private PageHolder createPageHolder() {
        return new PageHolder();
    }

    /**
     * An inner, non-static class, because it uses the activity's inflater and the activity as the
     * Glide context.
     */
    private class PageHolder implements Holder<String> {
        PictureView pictureView;
        View itemView;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so attributes on the item layout's root view are not
            // applied as layout params.
            itemView=inflater.inflate(R.layout.item_picture_preview,null);
            pictureView=itemView.findViewById(R.id.picture_view);
            return itemView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // A null or empty URL loads nothing, and the picture view keeps whatever it showed
            // before.
            if (data != null && !HousekeeperUtils.isEmpty(data)) {
                Glide.with(PicturePreViewActivity.this).load(data)
                        .asBitmap().dontAnimate().into(pictureView);
            }
        }

    }


}
