/*
 * Drives the home list through its header/footer base adapter. The header and footer holders are
 * empty placeholders, and each content row is a WalletHomeFeatureHolder that renders one feature
 * group as a nested four-column grid. Tapping a grid cell opens that entry's sdkUrl through
 * BKJFWalletService, so the holder's context must be an Activity.
 */
package com.renrevio.walletsdk.nav.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevio.walletsdk.BKJFWalletService;
import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessBean;
import com.renrevio.walletsdk.nav.model.WalletHomeFeatureBean;
import com.renrevio.walletsdk.nav.widget.adapter.IRecycleViewItemListener;
import com.renrevio.walletsdk.nav.widget.adapter.WalletBaseRecyclerViewHolder;
import com.renrevio.walletsdk.nav.widget.adapter.WalletHeaderFooterRecyclerAdapter;

import java.util.List;

public class WalletHomeAdapter extends WalletHeaderFooterRecyclerAdapter<Object> {

    public WalletHomeAdapter(Context context, List<Object> dataList, int resourceId) {
        super(context, dataList, resourceId);
    }

    @Override
    public WalletBaseRecyclerViewHolder createHeaderHolder(View headerView) {
        return new WalletHomeHeaderHolder(headerView);
    }

    @Override
    public WalletBaseRecyclerViewHolder createFooterHolder(View footerView) {
        return new WalletHomeFooterHolder(footerView);
    }

    @Override
    public WalletBaseRecyclerViewHolder createContentHolder(View contentView) {
        return new WalletHomeFeatureHolder(contentView);
    }

    /**
     * Headers carry no data, so binding does nothing; the footer binding below is likewise empty.
     */
    @Override
    public void onBindHeaderHolder(WalletBaseRecyclerViewHolder holder, int position) {
    }

    @Override
    public void onBindFooterHolder(WalletBaseRecyclerViewHolder holder, int position) {

    }

    public class WalletHomeHeaderHolder extends WalletBaseRecyclerViewHolder {

        public WalletHomeHeaderHolder(View contentView) {
            super(contentView);
        }

        @Override
        protected void initView(View contentView) {

        }

        @Override
        protected void showData(Object dataBean) {

        }
    }

    public class WalletHomeFooterHolder extends WalletBaseRecyclerViewHolder {

        public WalletHomeFooterHolder(View contentView) {
            super(contentView);
        }

        @Override
        protected void initView(View contentView) {

        }

        @Override
        protected void showData(Object dataBean) {

        }
    }

    /**
     * Renders one WalletHomeFeatureBean, and hides the whole group rather than showing it empty
     * when it has no entries.
     */
    public class WalletHomeFeatureHolder extends WalletBaseRecyclerViewHolder<WalletHomeFeatureBean> {

        /**
         * 父容器
         */
        private View mContainerView;

        /**
         * 业务功能区域
         */
        private RecyclerView mRecyclerView;

        public WalletHomeFeatureHolder(View contentView) {
            super(contentView);
        }

        @Override
        protected void initView(View contentView) {
            mContainerView = contentView.findViewById(R.id.container_layout);
            mRecyclerView = contentView.findViewById(R.id.recycle_view);
            // Four columns: for example, nine entries fill two full rows and put one cell in a
            // third.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        }

        @Override
        protected void showData(WalletHomeFeatureBean dataBean) {
            // A null bean, a null list and an empty list all set the container to GONE, so the row
            // takes no space.
            if (dataBean != null && dataBean.list != null && !dataBean.list.isEmpty()) {
                mContainerView.setVisibility(View.VISIBLE);
                // A new item adapter and click listener are created on every bind, so a recycled
                // holder always shows the current bean's list.
                WalletHomeFeatureItemAdapter itemAdapter = new WalletHomeFeatureItemAdapter(mContext, dataBean.list, R.layout.layout_item_home_feature_item);
                mRecyclerView.setAdapter(itemAdapter);
                itemAdapter.setOnItemClickListener(new IRecycleViewItemListener<WalletHomeBizAccessBean>() {
                    @Override
                    public void onItemClickCallback(View itemView, WalletHomeBizAccessBean bean) {
                        // Null entries are ignored; mContext is cast to Activity for the open
                        // call, which throws ClassCastException for any other kind of context.
                        if (bean != null)
                            BKJFWalletService.getInstance().openWalletWithSchemeUrl((Activity) mContext, bean.sdkUrl);
                    }
                });
            } else {
                mContainerView.setVisibility(View.GONE);
            }
        }
    }
}
