/*
 * Supplies one fragment per IMPreviewMedia to a ViewPager through FragmentPagerAdapter, and
 * setData swaps the list and notifies the pager. A null list gives zero pages. A null entry is
 * replaced by an empty IMPreviewMedia, so the fragment always receives a model.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;

import java.util.List;

public class IMAlbumPreviewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;

    private List<IMPreviewMedia> mDatas;

    public IMAlbumPreviewPagerAdapter(FragmentManager fm, Context mContext, List<IMPreviewMedia> mDatas) {
        super(fm);
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Fragments that FragmentPagerAdapter has already created are reused by position, so mostly
     * the page count reflects the new list.
     */
    public void setData(List<IMPreviewMedia> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes mDatas directly, so the list must be non-null whenever the page count is above
        // zero.
        IMPreviewMedia media = mDatas.get(position);
        return IMAlbumMessagePreViewFragment.getInstance(media == null? new IMPreviewMedia():media);
    }

    @Override
    public int getCount() {
        return mDatas == null? 0:mDatas.size();
    }
}
