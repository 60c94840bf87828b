/*
 * Renders a list of KanBanModel sections, each showing a title, an optional tips line and a nested
 * RecyclerView of its items. The section's item type picks the outer layout in the constructor and
 * the binder in convertItem: type 2 gets a four-column grid, type 3 a vertical list, and any other
 * type a two-column grid. Every nested adapter shows each item's description and count, draws the
 * count in the shared typeface, and sends row clicks to the ItemClickListener between two
 * analytics calls. The nested adapters read the section's own items list, so that list's contents
 * decide what each section shows.
 */
package com.gallera.housekeeperrent.customerhome.kanban;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.KanBanModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class KanBanAdapter extends BaseMultiItemQuickAdapter<KanBanModel, BaseViewHolder> {

    /**
     * May be null; every nested click handler checks it before calling, so a null listener still
     * lets the analytics calls run.
     */
    ItemClickListener listener;

    public interface ItemClickListener{
        void onClick(KanBanModel.ItemsBean bean);
    }

    /**
     * Applied to the count TextView in all three nested item layouts.
     */
    Typeface typeface;

    public KanBanAdapter(List<KanBanModel> data, Typeface typeface, ItemClickListener listener) {
        super(data);
        this.listener = listener;
        // Types 0 and 1 share the two-column section layout, while types 2 and 3 share the
        // four-column one, even though type 3 is later bound as a list.
        addItemType(0, R.layout.item_kan_ban_two);
        addItemType(1, R.layout.item_kan_ban_two);
        addItemType(2, R.layout.item_kan_ban_four);

        addItemType(3, R.layout.item_kan_ban_four);
        this.typeface = typeface;
    }

    @Override
    protected void convert(BaseViewHolder helper, KanBanModel item) {
        convertItem(helper, item);
    }

    /**
     * Type 0 and any type not matched below fall through to the two-column binder, so only 2 and 3
     * get different handling.
     */
    protected void convertItem(BaseViewHolder baseHelper, KanBanModel item) {
        if (item.getItemType() == 1) {
            bindTwoColumns(baseHelper, item);
        } else if (item.getItemType() == 2) {
            bindFourColumns(baseHelper, item);
        } else if (item.getItemType() == 3) {
            bindList(baseHelper, item);
        } else
            bindTwoColumns(baseHelper, item);

    }

    /**
     * A new GridLayoutManager and adapter are created on every bind, so a recycled section view
     * always shows the items of the section now bound to it.
     */
    private void bindFourColumns(BaseViewHolder baseHelper, KanBanModel item) {
        baseHelper.setText(R.id.tv_title, item.getTitle());
        // TextUtils.isEmpty is true for both null and "", so either hides the tips view instead of
        // showing an empty line.
        if (TextUtils.isEmpty(item.getTips())) {
            baseHelper.setGone(R.id.tv_tips, true);
        } else {
            baseHelper.setVisible(R.id.tv_tips, true);
            baseHelper.setText(R.id.tv_tips, item.getTips());
        }
        RecyclerView recyclerView = baseHelper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView.setAdapter(new BaseQuickAdapter<KanBanModel.ItemsBean, BaseViewHolder>(R.layout.item_kan_ban_item_four,item.getItems()) {
            @Override
            protected void convert(BaseViewHolder helper, KanBanModel.ItemsBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder baseHelper, KanBanModel.ItemsBean item) {
                baseHelper.setText(R.id.tv_desc, item.getDesc());
                baseHelper.setText(R.id.tv_num, String.valueOf(item.getCount()));
                ((TextView)baseHelper.getView(R.id.tv_num)).setTypeface(typeface);
                // The whole cell (ll_main) is the click target, not just the text views.
                baseHelper.getView(R.id.ll_main).setOnClickListener(view -> onItemClick(item,view));
            }

            private void onItemClick(KanBanModel.ItemsBean item, View view) {
                // The VdsAgent hook runs before the listener and the Sensors hook after it, so
                // both analytics tools still record the click if the listener is null.
                VdsAgent.lambdaOnClick(view);
                if (listener != null)
                    listener.onClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private void bindTwoColumns(BaseViewHolder helper, KanBanModel model) {
        helper.setText(R.id.tv_title, model.getTitle());
        if (TextUtils.isEmpty(model.getTips())) {
            helper.setGone(R.id.tv_tips, true);
        } else {
            helper.setVisible(R.id.tv_tips, true);
            helper.setText(R.id.tv_tips, model.getTips());
        }
        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(new BaseQuickAdapter<KanBanModel.ItemsBean, BaseViewHolder>(R.layout.item_kan_ban_item_two,model.getItems()) {
            @Override
            protected void convert(BaseViewHolder helper, KanBanModel.ItemsBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder baseHelper, KanBanModel.ItemsBean item) {
                baseHelper.setText(R.id.tv_desc, item.getDesc());
                baseHelper.setText(R.id.tv_num, String.valueOf(item.getCount()));
                // getItemPosition finds the item in this nested adapter's data, and position % 2
                // tells left column (even) from right column (odd) in the two-wide grid.
                int position = getItemPosition(item);
                int mod = position % 2;
                // Even positions show ll_right and hide ll_left; odd positions do the reverse.
                if (mod == 0) {
                    baseHelper.setGone(R.id.ll_right, false);
                    baseHelper.setGone(R.id.ll_left, true);
                } else {
                    baseHelper.setGone(R.id.ll_right, true);
                    baseHelper.setGone(R.id.ll_left, false);
                }
                // 最后一行不显示横线
                if (position == model.getItems().size()-1){
                    baseHelper.setGone(R.id.line_h,true);
                }else if (position == model.getItems().size()-2 && mod == 0){
                    baseHelper.setGone(R.id.line_h,true);
                }else {
                    baseHelper.setGone(R.id.line_h,false);
                }
                ((TextView)baseHelper.getView(R.id.tv_num)).setTypeface(typeface);
                baseHelper.getView(R.id.layout_main).setOnClickListener(view -> onItemClick(item,view));
            }

            private void onItemClick(KanBanModel.ItemsBean item, View view) {
                VdsAgent.lambdaOnClick(view);
                if (listener != null)
                    listener.onClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Same title and tips handling as the grids, but items are stacked in a vertical
     * LinearLayoutManager, one per row.
     */
    private void bindList(BaseViewHolder helper, KanBanModel model) {
        if (TextUtils.isEmpty(model.getTips())){
            helper.setGone(R.id.tv_tips,true);
        }else {
            helper.setVisible(R.id.tv_tips,true);
            helper.setText(R.id.tv_tips,model.getTips());
        }
        helper.setText(R.id.tv_title,model.getTitle());


        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<KanBanModel.ItemsBean, BaseViewHolder>(R.layout.item_kan_ban_item_list,model.getItems()) {
            @Override
            protected void convert(BaseViewHolder helper, KanBanModel.ItemsBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder baseHelper, KanBanModel.ItemsBean item) {
                baseHelper.setText(R.id.tv_desc, item.getDesc());
                baseHelper.setText(R.id.tv_num, String.valueOf(item.getCount()));
                ((TextView)baseHelper.getView(R.id.tv_num)).setTypeface(typeface);
                int position = getItemPosition(item);
                // Only the last row loses its divider: with 3 items, position 2 hides the line
                // while positions 0 and 1 show it.
                if (position == model.getItems().size()-1){
                    baseHelper.setGone(R.id.line,true);
                }else {
                    baseHelper.setVisible(R.id.line,true);
                }
                baseHelper.getView(R.id.layout_main).setOnClickListener(view -> onItemClick(item,view));
            }

            private void onItemClick(KanBanModel.ItemsBean item, View view) {
                VdsAgent.lambdaOnClick(view);
                if (listener != null)
                    listener.onClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
