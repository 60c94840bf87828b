/*
 * Pages through picture URLs in a ViewPager. instantiateItem inflates a page, starts loading its
 * image, adds the page to the container and returns the page view itself as its key.
 * isViewFromObject can therefore match pages by identity, and destroyItem removes that same view.
 * getPageWidth makes each page 65% of the pager width.
 */
package com.gallera.im.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RoomPicAdapter extends PagerAdapter {
    private List<String> pictures;
    private Context context;
    public RoomPicAdapter(Context context , List<String> pictures) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent; the page is attached to the container further down.
        View itemView = LayoutInflater.from(context).inflate(R.layout.im_item_room_picture, null);
        PictureView imageView = (PictureView) itemView.findViewById(R.id.roomPictureView);
        String url = pictures.get(position);
        // A null or empty URL leaves the page without a loaded image.
        if(!HousekeeperUtils.isEmpty(url)){
            imageView.setImageUri(url).display();
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 0.65 of the pager width, so part of the next page shows beside the
        // current one.
        return 0.65f;
    }
}
