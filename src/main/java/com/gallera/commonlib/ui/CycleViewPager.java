package com.gallera.commonlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that pages through pictures given by url, one per page. Tapping a picture tells the
 * OnImageClickListener. Declared in a layout, so it exists once the host has set its content view.
 */
public class CycleViewPager extends Fragment {

    private ViewPager viewPager;
    private final List<String> urls = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    /**
     * The page asked for before the pager was made; applied when it is.
     */
    private int pendingItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(pendingItem, false);
        return viewPager;
    }

    public void setData(Context context, List<String> imageUrls, OnImageClickListener listener) {
        urls.clear();
        if (imageUrls != null) {
            urls.addAll(imageUrls);
        }
        onImageClickListener = listener;
        if (viewPager != null) {
            viewPager.setAdapter(new ImagePagerAdapter());
        }
    }

    public void setCurrentItem(int position) {
        pendingItem = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public int getCurrentPosition() {
        return viewPager != null ? viewPager.getCurrentItem() : pendingItem;
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View imageView);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            PictureView pictureView = new PictureView(container.getContext());
            pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pictureView.setImageUri(urls.get(position)).display();
            pictureView.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            container.addView(pictureView);
            return pictureView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
