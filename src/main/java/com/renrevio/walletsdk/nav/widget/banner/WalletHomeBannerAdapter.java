/*
 * Pager adapter for the home banner that can loop without end. While looping, getCount reports
 * Integer.MAX_VALUE, and getPosition folds each page position back into the banner list by modulo.
 * getView reuses a passed-in view through the ViewHolder kept in its tag, loads the banner image
 * from its URL, and attaches a click listener that hands the exact bean to the banner listener.
 */
package com.renrevio.walletsdk.nav.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.imageloader.core.BKImageLoader;
import com.renrevio.walletsdk.nav.model.WalletHomeBannerItemBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 首页轮播图广告的Adapter
 * **/

public class WalletHomeBannerAdapter extends WalletHomeRecyclerPagerAdapter {
    /**
     * 广告数据集合
     * **/
    private List<WalletHomeBannerItemBean> mList;
    private int mSize;
    private Context mContext;
    private boolean mIsInfiniteLoop;
    private WalletHomeBannerCheckListener mListener;

    public WalletHomeBannerAdapter(Context context, List<WalletHomeBannerItemBean> data, WalletHomeBannerCheckListener listener) {
        mList = data;
        mContext = context;
        // Captured once here; getCount and getPosition use this value, not the list's live size.
        mSize = mList == null ? 0 : mList.size();
        mIsInfiniteLoop = true;// 无限轮播
        mListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.wallet_view_home_banner, container, false);
            holder = new ViewHolder(view);
            // Storing the holder in the tag lets a reused view skip the findViewById lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (mList != null && !mList.isEmpty()) {
            final WalletHomeBannerItemBean bannerBean = mList.get(getPosition(position));
            if (bannerBean != null) {
                BKImageLoader.getInstance().displayImage(bannerBean.imgUrl, holder.imageView);
                // The listener is replaced on every call, so a reused view always reports the
                // banner it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(mListener != null)
                            mListener.bannerClick(bannerBean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        // While looping, the count is effectively unbounded and positions are mapped back through
        // getPosition.
        return mIsInfiniteLoop ? Integer.MAX_VALUE : mSize;
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // Example: with three banners and looping on, page 7 maps to index 1; without looping the
        // position is used as is; with no banners it returns 0.
        return mSize > 0 ? (mIsInfiniteLoop ? position % mSize : position) : mSize;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public WalletHomeBannerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.mIsInfiniteLoop = isInfiniteLoop;
        return this;
    }

    public class ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image_view);
        }
    }

    /**
     *  广播点击监听
     * @description 当点击首页的轮播图时执行相应回调
     * **/
    public interface WalletHomeBannerCheckListener {
        /**
         * @param item:轮播图实体类
         * @description 当点击首页的轮播图时执行相应回调
         * **/
        void bannerClick(WalletHomeBannerItemBean item);
    }
}
