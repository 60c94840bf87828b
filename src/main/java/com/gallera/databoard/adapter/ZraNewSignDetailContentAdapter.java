/*
 * Binds DetailVosBean records as rows, each holding a nested horizontal RecyclerView of that
 * record's IndexVosBean values. Every bind builds a fresh LinearLayoutManager and a fresh
 * ZraNewSignDetailContentListAdapter with the item_databoard_new_sign_detail_content_by_item
 * layout, so cells come only from the record being bound. setDatas refills the outer rows in place
 * and redraws them, which rebuilds each inner list.
 */
package com.gallera.databoard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraNewSignDetailBean;

import java.util.List;

/**
 * desc   : 新签数据  内容   适配器
 */
public class ZraNewSignDetailContentAdapter extends CommonAdapter<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean> {

    /**
     * Same reference passed to the base constructor; setDatas mutates its contents.
     */
    private List<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean> datas;

    public ZraNewSignDetailContentAdapter(Context context, int layoutId, List<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean detailVosBean, int position) {
        bindContent(holder, detailVosBean, position);
    }

    protected void bindContent(ViewHolder holder, ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean record, int position) {

        // A record with no values still needs its holder reset below, because the holder may have
        // shown another record's cells before being recycled.
        List<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean.IndexVosBean> indexVos = record.getIndexVos();
        // Rows whose index values are null or empty clear the inner RecyclerView's adapter and
        // return.
        if (indexVos == null || indexVos.size() == 0) {
            ((RecyclerView) holder.getView(R.id.rv_by_item)).setAdapter(null);
            return;
        }

        RecyclerView rvByItem = holder.getView(R.id.rv_by_item);
        // A new layout manager and child adapter are created on every bind, so no inner state
        // carries over from the record a reused holder showed before.
        rvByItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvByItem.setAdapter(new ZraNewSignDetailContentListAdapter(mContext, R.layout.item_databoard_new_sign_detail_content_by_item, indexVos));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every row to rebind.
     */
    public void setDatas(List<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean> datas) {
        // When a caller passes this very list, clear() would empty it before addAll, leaving zero
        // rows, so the copy is skipped. Null ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
