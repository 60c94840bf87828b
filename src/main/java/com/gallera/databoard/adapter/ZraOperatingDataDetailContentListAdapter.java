/*
 * Binds one IndexVosBean per cell inside an operating-data row's nested horizontal list and shows
 * its middle value in tv_value. Each cell gets padding of 10 left, 8.5 top and bottom and none on
 * the right, through DensityUtils.dip2px, and the color_FEFAF5 background on ll_6.
 * ZraOperatingDataDetailTitleAdapter gives its header cells the same styling. setDatas refills the
 * held list in place and redraws.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;

import java.util.List;

/**
 * desc   : 经营数据 内容  item 适配器
 */
public class ZraOperatingDataDetailContentListAdapter extends CommonAdapter<ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean> {

    /**
     * Same reference passed to the base constructor; setDatas mutates it.
     */
    private List<ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean> datas;

    public ZraOperatingDataDetailContentListAdapter(Context context, int layoutId, List<ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean indexVosBean, int position) {
        bindIndex(holder, indexVosBean, position);
    }

    /**
     * Styling ignores position, so every cell matches apart from its text.
     */
    protected void bindIndex(ViewHolder holder, ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean indexVosBean, int position) {

        TextView tvValue = holder.getView(R.id.tv_value);
        tvValue.setPadding(DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 8.5f),
                0, DensityUtils.dip2px(mContext, 8.5f));
        tvValue.setText(indexVosBean.getMiddleValue());

        holder.setBackgroundColor(R.id.ll_6, ContextCompat.getColor(mContext, R.color.color_FEFAF5));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every cell to rebind.
     */
    public void setDatas(List<ZraOperatingDataDetailBean.DetailVosBean.IndexVosBean> datas) {
        // When given this same list, clear() would empty it before the copy, leaving zero cells.
        // Null ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
