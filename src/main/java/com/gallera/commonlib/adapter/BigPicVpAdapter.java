/*
 * Shows a list of image strings as ViewPager pages, one picture view per page, each inflated and
 * added to the container when the pager asks for it and removed when the pager drops it. The list
 * is held by reference, not copied.
 */
package com.gallera.commonlib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gallera.commonlib.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class BigPicVpAdapter extends PagerAdapter {

    private List<String> images;
    private Context context;

    public BigPicVpAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent because the view is attached to the container explicitly
        // below.
        PictureView bigPic = (PictureView) LayoutInflater.from(context).inflate(R.layout.common_item_picture_viewpager, null);
        String uri = images.get(position);
        // Strings starting with "http", which includes "https", load as remote images, and any
        // other non-empty string is treated as a local path. An empty or null string leaves the
        // page blank.
        if (!TextUtils.isEmpty(uri) && uri.startsWith("http")) {
            bigPic.setImageUri(uri).display();
        } else if (!TextUtils.isEmpty(uri)) {
            bigPic.setLocalImageUri(uri).display();
        }
        container.addView(bigPic);

        // The page view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return bigPic;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
