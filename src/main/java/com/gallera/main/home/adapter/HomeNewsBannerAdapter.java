/*
 * Supplies rows to a VerticalBannerView from HomeContentModel items: getView inflates a fresh row
 * of the banner layout, and setItem fills it. The title is fixed to "资讯", and the content comes
 * from the item's title. A null item returns early and leaves the row's text as it was.
 */
package com.gallera.main.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallera.main.model.HomeContentModel;
import com.gallera.main.view.verticalbanner.BannerAdapter;
import com.gallera.main.view.verticalbanner.VerticalBannerView;

import java.util.List;

/**
 * 首页信息适配器
 */

public class HomeNewsBannerAdapter extends BannerAdapter<HomeContentModel> {

    public HomeNewsBannerAdapter(List<HomeContentModel> data) {
        super(data);
    }

    @Override
    public View getView(VerticalBannerView verticalBannerView) {
        return LayoutInflater.from(verticalBannerView.getContext()).inflate(R.layout.war_situation_banner_adapter, null);
    }

    @Override
    public void setItem(View view, HomeContentModel info) {
        if (info == null) {
            return;
        }

        // Looks the text views up again on every setItem, since no holder is cached on the row.
        TextView tv_title = view.findViewById(R.id.tv_title_2);
        TextView tv_content = view.findViewById(R.id.tv_content_2);
        tv_title.setText("资讯");
        tv_content.setText(info.getTitle());
    }
}
