/*
 * Adapter for a list of achievement sections, each row showing a title, an optional description, a
 * link marker and an inner grid of name/value cells. onBindViewHolder fills the row and attaches a
 * new grid adapter over that section's own item list. Tapping a cell passes the cell's data to the
 * optional DetailClickListener and records the tap with both analytics SDKs.
 */
package com.norrilio.manger;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.model.AchievementMainModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainDetailAdapter extends RecyclerView.Adapter<MainDetailAdapter.ItemViewHolder2> {
    private Context context;
    private List<AchievementMainModel.ItemListModel> itemList;
    private int spanCount;
    /**
     * Optional; when null, cell taps are only recorded for analytics.
     */
    private DetailClickListener clickListener;

    public MainDetailAdapter(Context context, List<AchievementMainModel.ItemListModel> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Can be set at any time; a tap reads the field when it happens, so rows already bound use the
     * new listener.
     */
    public void setDetailItemOnClick(DetailClickListener detailClickListener) {
        this.clickListener = detailClickListener;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params; RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_detail, parent, false);
        return new ItemViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 itemViewHolder2, int position) {
        AchievementMainModel.ItemListModel data = itemList.get(position);
        // A null or empty title shows an empty string.
        itemViewHolder2.titleText.setText(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");
        // Both branches set visibility because holders are reused across sections.
        if (!TextUtils.isEmpty(data.getTitleDesc())) {
            itemViewHolder2.descText.setVisibility(View.VISIBLE);
            itemViewHolder2.descText.setText(data.getTitleDesc());
        } else {
            itemViewHolder2.descText.setVisibility(View.GONE);
        }
        // The link marker depends only on headerRoute being present, not on its contents.
        if (data.getHeaderRoute() == null) {
            itemViewHolder2.linkText.setVisibility(View.GONE);
        } else {
            itemViewHolder2.linkText.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are created on every bind, so the inner grid always
        // reflects the section now in this row.
        itemViewHolder2.detailRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        // Keeps the inner grid out of nested scrolling, leaving scrolling to the outer list.
        itemViewHolder2.detailRecycler.setNestedScrollingEnabled(false);
        itemViewHolder2.detailRecycler.setAdapter(new CommonAdapter<AchievementMainModel.DetailItem>(context, R.layout.achievement_detail_item, data.getItemList()) {

            @Override
            protected void convert(ViewHolder viewHolder, AchievementMainModel.DetailItem data, int itemPosition) {
                bindDetailItem(viewHolder, data, itemPosition);
            }

            protected void bindDetailItem(ViewHolder viewHolder, AchievementMainModel.DetailItem data, int itemPosition) {
                viewHolder.setText(R.id.tv_item_name, data.getName());
                viewHolder.setText(R.id.num, data.getValue());
                // The listener captures this cell's data, so a tap reports the item bound here.
                viewHolder.setOnClickListener(R.id.itemContainer, (view) -> {
                    onItemClicked(data, view);
                });
            }

            private void onItemClicked(AchievementMainModel.DetailItem data, View view) {

                VdsAgent.lambdaOnClick(view);
                if (clickListener != null) {
                    clickListener.onClick(data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Looks up each child view once per inflated row; onBindViewHolder then works on these fields.
     */
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public View itemView;
        View headerView;
        TextView titleText;
        TextView descText;
        RecyclerView detailRecycler;
        View footerView;
        TextView subtitleText;
        TextView valueText;
        TextView linkText;
        Group group;

        ItemViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            headerView = itemView.findViewById(R.id.headerView);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.descText);
            detailRecycler = itemView.findViewById(R.id.itemRecycler);
            footerView = itemView.findViewById(R.id.footerView);
            subtitleText = itemView.findViewById(R.id.subtitleText);
            valueText = itemView.findViewById(R.id.valueText);
            linkText = itemView.findViewById(R.id.linkText);
            group = itemView.findViewById(R.id.group);
        }
    }
}
