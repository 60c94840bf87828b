/*
 * Binds a list of strings as title rows and styles the row at position 0 apart from the rest. Row
 * 0 gets padding 12/8 instead of 12/8.5 (all passed through DensityUtils.dip2px), text color
 * color_000000 instead of color_666666, and background color_FFF3E4 on ll_6 instead of
 * color_FEFAF5. setDatas refills the list held here in place and redraws every row.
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
 * desc   : 核心房间详情  标题  适配器
 */
public class ZraCoreRoomDetailTitleAdapter extends CommonAdapter<String> {

    /**
     * Same reference that was handed to the base constructor, so setDatas changes its contents
     * rather than reassigning the field.
     */
    private List<String> datas;

    public ZraCoreRoomDetailTitleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, String o, int position) {
        bindTitle(holder, o, position);
    }

    /**
     * Padding, text color and background are set in both branches on every bind, so a recycled
     * holder that last showed row 0 does not keep the header look at a later position.
     */
    protected void bindTitle(ViewHolder holder, String title, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        if (position == 0) {
            tvTitle.setPadding(DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 8),
                    DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 8));
        } else {
            tvTitle.setPadding(DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 8.5f),
                    DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 8.5f));
        }
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, position == 0 ? R.color.color_000000 : R.color.color_666666));
        holder.setBackgroundColor(R.id.ll_6, ContextCompat.getColor(mContext,
                position == 0 ? R.color.color_FFF3E4 : R.color.color_FEFAF5));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every row to rebind.
     */
    public void setDatas(List<String> datas) {
        // The identity check matters when a caller passes this very list: clear() would empty it
        // first, then addAll would copy nothing and every title would vanish. A null argument ends
        // with zero rows.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
