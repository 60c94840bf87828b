/*
 * Builds a horizontal row of function entries from a list of WalletHomeFunctionBean. Each entry is
 * inflated from its own layout, given an icon, a title and its bean as the tag, and added with
 * equal weight. Taps go to the tracking hooks and, when a CustomerWalletCheckListener is set, to
 * that listener along with the tapped bean. The icons are also collected for callers of
 * getScreenItems.
 */
package com.renrevio.walletsdk.nav.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.imageloader.core.BKImageLoader;
import com.renrevio.walletsdk.nav.model.WalletHomeFunctionBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WalletHomeTopFunctionView extends LinearLayout {

    private List<ImageView> mScreenItems = new ArrayList<>();

    public WalletHomeTopFunctionView(Context context) {
        this(context, null);
    }

    public WalletHomeTopFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * 初始化数据
     */
    public void init(List<WalletHomeFunctionBean> list) {
        // A null list is ignored entirely, leaving any existing entries in place.
        if (this.getContext() == null || list == null) {
            return;
        }

        // Only the icon list is reset; child views from an earlier call stay, so calling init
        // twice appends a second set of entries after the first.
        mScreenItems.clear();

        for (WalletHomeFunctionBean bean : list) {
            View v = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_item_wallet_nav_top_function, null);
            ImageView imageView = v.findViewById(R.id.screen_item);
            TextView textView = v.findViewById(R.id.screen_item_txt);
            BKImageLoader.getInstance().displayImage(bean.icon, imageView);

            // A missing name shows as blank text.
            String name = !TextUtils.isEmpty(bean.name) ? bean.name : "";
            textView.setText(name);

            // The tag is how the click handler recovers which bean was tapped.
            v.setTag(bean);

            mScreenItems.add(imageView);

            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (v.getTag() != null) {
                        if (v.getTag() instanceof WalletHomeFunctionBean) {
                            // The listener is read at click time, so setCheckListener may be
                            // called before or after init.
                            if (mListener != null) {
                                mListener.itemClick((WalletHomeFunctionBean) v.getTag());
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Every entry gets weight 1, so the row's width is split evenly; for example, four
            // entries each take a quarter.
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);

            addView(v, params);
        }
    }

    public List<ImageView> getScreenItems() {
        // Returns the internal list itself, so callers see it cleared and refilled by later init
        // calls.
        return mScreenItems;
    }

    public void setCheckListener(CustomerWalletCheckListener listener) {
        this.mListener = listener;
    }

    private CustomerWalletCheckListener mListener;


    public interface CustomerWalletCheckListener {
        void itemClick(WalletHomeFunctionBean dataBean);
    }
}
