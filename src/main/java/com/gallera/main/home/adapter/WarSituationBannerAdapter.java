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
        // Same layout and view IDs as HomeNewsBannerAdapter. Here both the title and the content
        // come from the item.
        View view = LayoutInflater.from(verticalBannerView.getContext()).inflate(2131562215, null);
        return view;
    }

    @Override
    public void setItem(View view, MainWarSituationModel.DataListBean info) {
        // A null item leaves the view as inflated, so both lines keep the layout's default text.
        if (info == null) {
            return;
        }

        TextView tv_title = view.findViewById(2131379202);
        TextView tv_content = view.findViewById(2131376295);
        tv_title.setText(info.getBusinessName());
        tv_content.setText(info.getArenaDesc());
    }
}
