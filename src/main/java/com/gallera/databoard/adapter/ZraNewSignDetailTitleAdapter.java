/*
 * Binds plain strings as new-sign header cells in tv_title. Each gets padding of 12 left, 8.5 top
 * and bottom and none on the right, plus the color_FEFAF5 background on ll_6. The value cells in
 * ZraNewSignDetailContentListAdapter share that background but use 10 on the left.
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
 * desc   : 新签数据  title
 */
public class ZraNewSignDetailTitleAdapter extends CommonAdapter<String> {

    /**
     * Same reference passed to the base constructor; setDatas mutates it in place.
     */
    private List<String> datas;

    public ZraNewSignDetailTitleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        bindTitle(holder, s, position);
    }

    /**
     * Text color is not set, so tv_title keeps the color its layout gives it.
     */
    protected void bindTitle(ViewHolder holder, String title, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setPadding(DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 8.5f),
                0, DensityUtils.dip2px(mContext, 8.5f));
        tvTitle.setText(title);
        holder.setBackgroundColor(R.id.ll_6, ContextCompat.getColor(mContext, R.color.color_FEFAF5));
    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every cell to rebind.
     */
    public void setDatas(List<String> datas) {
        // If a caller passes this same list, clearing first would leave nothing to copy and zero
        // cells. Null ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

}
