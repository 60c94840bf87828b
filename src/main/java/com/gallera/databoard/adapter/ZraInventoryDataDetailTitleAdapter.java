/*
 * Binds plain strings as header cells in tv_title. Each gets padding of 10 left, 8.5 top and
 * bottom and none on the right, plus the color_FEFAF5 background on ll_6, which is the styling
 * ZraInventoryDataDetailContentListAdapter uses for value cells. setDatas refills the held list in
 * place and redraws.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.databoard.R;

import java.util.List;

/**
 * 库存数据  title
 */
public class ZraInventoryDataDetailTitleAdapter extends CommonAdapter<String> {

    /**
     * Same reference passed to the base constructor, mutated by setDatas.
     */
    private List<String> datas;

    public ZraInventoryDataDetailTitleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        bindTitle(holder, s, position);
    }

    /**
     * Text color is not set here, so cells keep whatever the layout gives tv_title.
     */
    protected void bindTitle(ViewHolder holder, String title, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setPadding(DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 8.5f),
                0, DensityUtils.dip2px(mContext, 8.5f));
        tvTitle.setText(title);
        holder.setBackgroundColor(R.id.ll_6, ContextCompat.getColor(mContext, R.color.color_FEFAF5));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every cell to rebind.
     */
    public void setDatas(List<String> datas) {
        // Passing this same list would otherwise be cleared and then refilled from itself with
        // nothing, leaving zero cells. Null also ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
