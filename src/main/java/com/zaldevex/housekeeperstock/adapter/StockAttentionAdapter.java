/*
 * Binds each attention item to a row with its description, an optional tip and a nested vertical
 * list of its rentUnits strings. Every bind builds a fresh StockAttentionItemAdapter for the inner
 * list, so the inner list matches the item just bound.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.StockAttentionBean;

import java.util.List;

public class StockAttentionAdapter extends BaseQuickAdapter<StockAttentionBean.ItemsDTO, BaseViewHolder> {

    private Context context;

    public StockAttentionAdapter(Context context) {
        super(R.layout.item_stock_attention);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockAttentionBean.ItemsDTO item) {
        helper.setText(R.id.desc_tv, item.getDesc());
        String tip = item.getTip();
        // Both branches set visibility because rows are reused. A null or empty tip hides the view
        // as GONE, so it takes no space.
        if (!TextUtils.isEmpty(tip)) {
            helper.setGone(R.id.tip_tv, false)
                    .setText(R.id.tip_tv, tip);
        } else {
            helper.setGone(R.id.tip_tv, true);
        }

        List<String> rentUnits = item.getRentUnits();

        RecyclerView recyclerView = helper.getView(R.id.name_list_recylerview);
        // Replaces any layout manager and adapter a reused row still holds. The constructor's
        // context builds the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        StockAttentionItemAdapter rvAdapter = new StockAttentionItemAdapter();
        recyclerView.setAdapter(rvAdapter);
        rvAdapter.setNewInstance(rentUnits);
    }
}
