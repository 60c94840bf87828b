/*
 * Binds operating-data DetailVosBean records as rows, each holding a nested horizontal
 * RecyclerView of that record's IndexVosBean values. Every bind creates a fresh
 * LinearLayoutManager and a fresh ZraOperatingDataDetailContentListAdapter. The inner cells use
 * the item_databoard_new_sign_detail_content_by_item layout, the same one the new-sign rows use.
 * setDatas refills the outer rows in place and redraws, rebuilding each inner list.
 */
package com.gallera.databoard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;

import java.util.List;

/**
 * desc   : 经营数据  内容   适配器
 */
public class ZraOperatingDataDetailContentAdapter extends CommonAdapter<ZraOperatingDataDetailBean.DetailVosBean> {

    /**
     * Same reference passed to the base constructor; setDatas changes its contents.
     */
    private List<ZraOperatingDataDetailBean.DetailVosBean> datas;

    public ZraOperatingDataDetailContentAdapter(Context context, int layoutId, List<ZraOperatingDataDetailBean.DetailVosBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, ZraOperatingDataDetailBean.DetailVosBean o, int position) {
        bindContent(holder, o, position);
    }

    protected void bindContent(ViewHolder holder, ZraOperatingDataDetailBean.DetailVosBean record, int position) {

        List<ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean> indexVos = record.getIndexVos();
        RecyclerView rvByItem = holder.getView(R.id.rv_by_item);
        // Rows whose index values are null or empty clear the inner list and return.
        if (indexVos == null || indexVos.size() == 0) {
            // Without this, a recycled holder would keep the cells of whatever record it showed
            // before.
            rvByItem.setAdapter(null);
            return;
        }

        // The layout manager and child adapter are rebuilt on every bind, so a row's cells come
        // only from its own indexVos.
        rvByItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvByItem.setAdapter(new ZraOperatingDataDetailContentListAdapter(mContext, R.layout.item_databoard_new_sign_detail_content_by_item, indexVos));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every row to rebind.
     */
    public void setDatas(List<ZraOperatingDataDetailBean.DetailVosBean> datas) {
        // Passing this very list would otherwise be cleared and then refilled from itself with
        // nothing, leaving zero rows. Null also ends empty.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
