/*
 * Pages through the pictures of one zone, inflating each page with the photo, its creator name and
 * its time. Pages are plain views: instantiateItem adds and returns the view, isViewFromObject
 * compares by identity, and destroyItem removes it.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 大图
 */
public class BusoppBigPicVpAdapter extends PagerAdapter {


    private List<MeasureHouseInfoModel.ZonePictureItem> items;
    private Context context;

    public BusoppBigPicVpAdapter(Context context , List<MeasureHouseInfoModel.ZonePictureItem> items){
        this.items = items;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list gives no pages.
        return items==null?0:items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        MeasureHouseInfoModel.ZonePictureItem info = items.get(position);
        // Inflated without a parent, then attached through addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.hire_itme_surveymeasure_big_pic_info,null);
        TextView createName = (TextView) view.findViewById(R.id.tv_info_create_name);
        TextView createTime = (TextView) view.findViewById(R.id.tv_info_create_time);

        PictureView imageview = (PictureView) view.findViewById(R.id.imageview);

        // A null item leaves the page with the layout's default texts and no image.
        if(info!=null){
            if(!HousekeeperUtils.isEmpty(info.getPhotoTime())){
                // Every '-' in the time string becomes '.'.
                createTime.setText(info.getPhotoTime().replace("-","."));
            }else{
                // A missing time shows a dash.
                createTime.setText("-");
            }

            if(!HousekeeperUtils.isEmpty(info.getCreateName())){
                createName.setText(info.getCreateName());
            }else{
                // A missing creator name falls back to UserPreferences.getAgentName().
                createName.setText(UserPreferences.getAgentName());
            }

            // Only URLs starting with http, which includes https, are loaded; any other value
            // leaves the image unset.
            if(!HousekeeperUtils.isEmpty(info.getPictureUrl())&&info.getPictureUrl().startsWith("http")){
                imageview.setImageUri(info.getPictureUrl()).display();
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
