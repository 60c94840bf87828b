/*
 * Pages through a list of zone pictures in a ViewPager, one zoomable PhotoView per page.
 * instantiateItem inflates a page, adds it to the container and returns the page view itself as
 * its key. isViewFromObject compares that key by identity, and destroyItem removes the same view.
 * The list is read live, so its size at getCount time sets the page count.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import uk.co.senab.photoview.PhotoView;

import java.util.List;

/**
 * 极速入住查看大图adapter
 */
public class FastRentBigPicVpAdapter extends PagerAdapter {

    /**
     * 数据列表
     */
    private List<FastRentHouseInfo.ZonePictureItem> pictureItems;

    private Context context;

    public FastRentBigPicVpAdapter(Context context, List<FastRentHouseInfo.ZonePictureItem> pictureItems) {
        this.pictureItems = pictureItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictureItems == null ? 0 : pictureItems.size();
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key returned by instantiateItem is the page view, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FastRentHouseInfo.ZonePictureItem item = pictureItems.get(position);
        // It is inflated with no parent so it is not attached yet. The addView call below does the
        // attaching, which destroyItem later undoes.
        View view = LayoutInflater.from(context).inflate(R.layout.fast_rent_big_pic_vp_adapter, null);
        PhotoView photoView = view.findViewById(R.id.photo_view_2);
        // Only a non-empty URL beginning with "http" is loaded. In any other case the page is
        // added with an empty PhotoView.
        if (item != null && !HousekeeperUtils.isEmpty(item.getPictureUrl()) && item.getPictureUrl().startsWith("http")) {
            Glide.with(context).load(item.getPictureUrl()).into(photoView);
        }
        container.addView(view);
        return view;
    }


}
