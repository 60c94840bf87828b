package com.gallera.housekeeperstore.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows a label item's data without its first entry, because the first column shows that
 * entry.
 */
public class StoreDataColumContentAdapter extends BaseQuickAdapter<StoreDataBean.Module.LabelItem, BaseViewHolder> {
    private boolean highlightFirst;

    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module.LabelItem item) {
        bindLabelItem(holder, item);
    }

    public StoreDataColumContentAdapter() {
        super(R.layout.hsk_item_store_labelitem);
    }

    public StoreDataColumContentAdapter(boolean highlightFirst) {
        super(R.layout.hsk_item_store_labelitem);
        this.highlightFirst = highlightFirst;
    }

    protected void bindLabelItem(BaseViewHolder holder,
                                 StoreDataBean.Module.LabelItem labelItem) {
        List<StoreDataBean.Module.LabelItem.ItemData> itemData = labelItem.getData();
        RecyclerView rvRowSon = holder.getView(R.id.rv_row_son);
        // Passes this row's position and the total row count so each cell can style the first and
        // last rows.
        StoreDataRowSonAdapter adapter =
                new StoreDataRowSonAdapter(highlightFirst,
                        holder.getAdapterPosition(),
                        getData().size());
        rvRowSon.setAdapter(adapter);
        List<StoreDataBean.Module.LabelItem.ItemData> filterData = new ArrayList<>();
        // Skips index 0. A list with 0 or 1 entries gives an empty row.
        if (itemData != null && itemData.size() > 1) {
            for (int i = 1; i < itemData.size(); i++) {
                filterData.add(itemData.get(i));
            }
        }
        // The span count equals the cell count so all cells share one line. For example, 5 entries
        // give 4 equal columns; an empty row takes 1, since GridLayoutManager rejects 0.
        rvRowSon.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, filterData.size())));
        adapter.setNewInstance(filterData);

    }
}
