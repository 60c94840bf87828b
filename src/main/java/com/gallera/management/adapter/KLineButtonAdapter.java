/*
 * Shows each list of buttons as one row. Every item is itself a list, laid out in a grid with one
 * column per button so the buttons share the row width equally. A null or empty list hides the
 * row's grid.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.InventoryVacantModel;

import java.util.List;

public class KLineButtonAdapter extends BaseQuickAdapter<List<InventoryVacantModel.ButtonsBean>, BaseViewHolder> {
    private Context context;

    public KLineButtonAdapter(Context context) {
        super(R.layout.inventory_button_item);
        this.context = context;
    }

    /**
     * Read only while binding, so it applies to rows bound after showDivider is called. Rows
     * already on screen change only when they are rebound.
     */
    private boolean divider = true;  //是否显示底部的分割线

    public void showDivider(boolean show) {
        this.divider = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<InventoryVacantModel.ButtonsBean> item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, List<InventoryVacantModel.ButtonsBean> bean) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_button);
        holder.setGone(R.id.color_view, !divider);

        if (bean == null || bean.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // For example, three buttons give a grid of three columns in a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, bean.size()));
            // A new inner adapter on every bind keeps a recycled row from showing an earlier row's
            // buttons.
            KLineK4GoMoreAdapter adapter = new KLineK4GoMoreAdapter(context);
            adapter.setNewInstance(bean);
            recyclerView.setAdapter(adapter);
        }
    }
}
