/*
 * Fills the cells of the nested feature grid. Every position uses view type 0 and a
 * WalletHomeFeatureItemHolder, which loads the entry's icon URL into its ImageView through
 * BKImageLoader and shows its name.
 */
package com.renrevio.walletsdk.nav.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.imageloader.core.BKImageLoader;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessBean;
import com.renrevio.walletsdk.nav.widget.adapter.WalletBaseRecyclerViewAdapter;
import com.renrevio.walletsdk.nav.widget.adapter.WalletBaseRecyclerViewHolder;

import java.util.List;

public class WalletHomeFeatureItemAdapter extends WalletBaseRecyclerViewAdapter<WalletHomeBizAccessBean> {

    public WalletHomeFeatureItemAdapter(Context context, List<WalletHomeBizAccessBean> data, int resourceId) {
        super(context, data, resourceId);
    }

    @Override
    protected WalletBaseRecyclerViewHolder createViewHolder(View itemView, int viewType) {
        return new WalletHomeFeatureItemHolder(itemView);
    }

    @Override
    protected int giveItemViewType(int position) {
        // One layout serves all cells, so every position reports the same type.
        return 0;
    }

    public class WalletHomeFeatureItemHolder extends WalletBaseRecyclerViewHolder<WalletHomeBizAccessBean> {

        /**
         * 图标
         */
        private ImageView mImageView;

        /**
         * 标题
         */
        private TextView mTextView;

        public WalletHomeFeatureItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = itemView.findViewById(R.id.home_item_imageview);
            mTextView = itemView.findViewById(R.id.home_item_textview);
        }

        @Override
        protected void showData(WalletHomeBizAccessBean dataBean) {
            // A null entry skips both updates, leaving whatever the views already show.
            if (dataBean != null) {
                BKImageLoader.getInstance().displayImage(dataBean.iconUrl, mImageView);
                mTextView.setText(dataBean.name);
            }
        }
    }
}
