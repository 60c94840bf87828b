/*
 * Binds StockDetailVosBean records as rows, each holding a nested horizontal RecyclerView of that
 * record's IndexVosBean values. Every bind builds a new LinearLayoutManager and a new
 * ZraInventoryDataDetailContentListAdapter over the record's own list, so a row's cells depend
 * only on its record and not on state kept here. setDatas refills the outer rows and redraws them,
 * which rebuilds each inner list in turn.
 */
package com.gallera.databoard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraInventoryDataDetailBean;

import java.util.List;

/**
 * 库存数据  内容   适配器
 */
public class ZraInventoryDataDetailContentAdapter extends CommonAdapter<ZraInventoryDataDetailBean.StockDetailVosBean> {

    /**
     * Same reference passed to the base constructor; setDatas mutates it in place.
     */
    private List<ZraInventoryDataDetailBean.StockDetailVosBean> datas;

    public ZraInventoryDataDetailContentAdapter(Context context, int layoutId, List<ZraInventoryDataDetailBean.StockDetailVosBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, ZraInventoryDataDetailBean.StockDetailVosBean detailVosBean, int position) {
        bindContent(holder, detailVosBean, position);
    }

    protected void bindContent(ViewHolder holder, ZraInventoryDataDetailBean.StockDetailVosBean record, int position) {

        List<ZraInventoryDataDetailBean.StockDetailVosBean.IndexVosBean> indexVos = record.getIndexVos();
        RecyclerView rvByItem = holder.getView(R.id.rv_by_item);
        // Rows whose index values are null or empty clear the inner list and return.
        if (indexVos == null || indexVos.size() == 0) {
            // Holders are recycled, so without this a row with no values would keep showing the
            // cells of the record it last displayed.
            rvByItem.setAdapter(null);
            return;
        }

        // The inner list is made horizontal and given the
        // item_databoard_cor_room_detail_content_by_item layout, fed directly with this record's
        // indexVos.
        rvByItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvByItem.setAdapter(new ZraInventoryDataDetailContentListAdapter(mContext, R.layout.item_databoard_cor_room_detail_content_by_item, indexVos));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every row to rebind.
     */
    public void setDatas(List<ZraInventoryDataDetailBean.StockDetailVosBean> datas) {
        // If a caller passes this same list, clearing first would empty it before the copy,
        // leaving zero rows, so that case only redraws. Null ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
