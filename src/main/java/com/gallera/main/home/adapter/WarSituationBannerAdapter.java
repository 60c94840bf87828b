/*
 * Supplies rows to a VerticalBannerView from MainWarSituationModel.DataListBean items, using the
 * same row layout as HomeNewsBannerAdapter. getView inflates a fresh row, and setItem puts the
 * business name in the title and the arena description in the content. A null item returns early
 * and keeps whatever text the row already showed.
 */
package com.gallera.main.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallera.main.model.MainWarSituationModel;
import com.gallera.main.view.verticalbanner.BannerAdapter;
import com.gallera.main.view.verticalbanner.VerticalBannerView;

import java.util.List;

/**
 * 战况直播
 */

public class WarSituationBannerAdapter extends BannerAdapter<MainWarSituationModel.DataListBean> {

    public WarSituationBannerAdapter(List<MainWarSituationModel.DataListBean> data) {
        super(data);
    }

    @Override
    public View getView(VerticalBannerView verticalBannerView) {
        return LayoutInflater.from(verticalBannerView.getContext()).inflate(R.layout.war_situation_banner_adapter, null);
    }

    @Override
    public void setItem(View view, MainWarSituationModel.DataListBean info) {
        if (info == null) {
            return;
        }

        // Looks the views up on every call, since the row caches no holder.
        TextView tv_title = view.findViewById(R.id.tv_title_2);
        TextView tv_content = view.findViewById(R.id.tv_content_2);
        tv_title.setText(info.getBusinessName());
        tv_content.setText(info.getArenaDesc());
    }
}
