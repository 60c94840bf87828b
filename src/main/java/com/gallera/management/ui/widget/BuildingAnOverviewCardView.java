/*
 * Card that shows a title bar and a two-column grid of indicator tiles, or an empty-state text
 * when there is nothing to show. initViews inflates the layout into the view and builds an
 * anonymous adapter whose rows show each item's indicator text and value. setData fills the title
 * bar, then either hands the list to that adapter or shows the empty view instead.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.BuildingAnOverviewCardModel;

public class BuildingAnOverviewCardView extends LinearLayout {

    public BuildingAnOverviewCardView(Context context) {
        this(context, null);
    }

    public BuildingAnOverviewCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingAnOverviewCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_management_building_an_overview_card_view, this);
        titleBar = findViewById(R.id.title_bar);
        itemList = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.tv_empty);

        // A span count of 2 lays the tiles out two per row; for example, five items fill three
        // rows, and the last row holds one tile.
        itemList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        itemAdapter = new BaseQuickAdapter<BuildingAnOverviewCardModel.BaseDataListBean, BaseViewHolder>(R.layout.layout_management_home_detail_k1_overview_simple_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BuildingAnOverviewCardModel.BaseDataListBean data) {
                bindItem(holder, data);
            }

            // Reads text and value from atomIndicatorData, so every item needs that field set or
            // binding throws; the value text gets the font loaded from the asset file on each
            // bind.
            protected void bindItem(BaseViewHolder holder, BuildingAnOverviewCardModel.BaseDataListBean data) {
                Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
                TextView tv = holder.getView(R.id.overview_atom_value);
                tv.setTypeface(fontFace);

                holder.setText(R.id.overview_atom_label, data.atomIndicatorData.text)
                        .setText(R.id.overview_atom_value, data.atomIndicatorData.value);
            }
        };
        itemList.setAdapter(itemAdapter);
    }

    private TableTitleBar2View titleBar;
    private RecyclerView itemList;
    private TextView emptyView;

    /**
     * Declared with a raw type, so the list passed in setData is not type-checked against the
     * adapter's item type.
     */
    private BaseQuickAdapter itemAdapter;

    public void setData(BuildingAnOverviewCardModel model) {
        titleBar.setTitle(model.title);
        titleBar.setUpdateTime(model.updateTime);
        titleBar.setTips(model.tips);

        // Null and empty lists both show the empty view; in that case the adapter keeps its old
        // items, hidden.
        if (model.baseDataList == null || model.baseDataList.size() == 0) {
            itemList.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            itemList.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            itemAdapter.setNewInstance(model.baseDataList);
        }
    }

}
