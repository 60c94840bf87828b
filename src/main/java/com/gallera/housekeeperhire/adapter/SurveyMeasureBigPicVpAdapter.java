/*
 * Pages through measurement pictures, one inflated view per picture, each showing the agent name
 * from preferences, the photo time and the image. instantiateItem adds each page to the container
 * and destroyItem removes it, and the page view itself serves as the key that isViewFromObject
 * compares.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SurveyMeasureBigPicVpAdapter extends PagerAdapter {
    private List<MeasurePic> pictures;
    private Context context;

    public SurveyMeasureBigPicVpAdapter(Context context,List<MeasurePic> datas){
        this.pictures = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MeasurePic mMeasurePic = pictures.get(position);
        // Inflated with a null parent, so the root layout params from the XML are not applied
        // before the view is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_measure_bigpic, null);
        TextView tv_uploadName = (TextView)view.findViewById(R.id.tv_uploadName);
        // The uploader name comes from user preferences and is the same on every page, not a
        // per-picture value.
        tv_uploadName.setText(UserPreferences.getAgentName());

        TextView tv_uploadTime = (TextView)view.findViewById(R.id.tv_uploadTime);
        PictureView zRoundedImageView = (PictureView)view.findViewById(R.id.riv_img);
        // A null picture leaves the time text and the image unset.
        if(mMeasurePic != null){
            //上传时间
            if(mMeasurePic.getZonePictureItem() != null){
                // Every hyphen in the photo time becomes a dot, while a missing picture item or an
                // empty time shows "-".
                if(!HousekeeperUtils.isEmpty(mMeasurePic.getZonePictureItem().getPhotoTime())){
                    tv_uploadTime.setText(mMeasurePic.getZonePictureItem().getPhotoTime().replace("-","."));
                }else {
                    tv_uploadTime.setText("-");
                }
            }else {
                tv_uploadTime.setText("-");
            }
            //显示图片
            if(!HousekeeperUtils.isEmpty(mMeasurePic.getNetUrl()) && mMeasurePic.getNetUrl().startsWith("http")){//网络图片
                zRoundedImageView.setImageUri(mMeasurePic.getNetUrl()).display();
            }else if(!HousekeeperUtils.isEmpty(mMeasurePic.getLocalUrl())){//本地图片
                zRoundedImageView.setLocalImageUri(mMeasurePic.getLocalUrl()).display();
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == o;
    }
}
