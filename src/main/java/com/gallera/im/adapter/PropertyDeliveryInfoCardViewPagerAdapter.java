/*
 * Pages through a fixed list of prebuilt views instead of creating pages. instantiateItem adds the
 * view at a position to the container and returns that view as the page key. destroyItem removes
 * it again, and isViewFromObject matches a page to its key by identity.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PropertyDeliveryInfoCardViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public PropertyDeliveryInfoCardViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view must be detached when its page is destroyed, because a view can have only one
        // parent and instantiateItem re-adds the same instance later.
        container.removeView(viewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
