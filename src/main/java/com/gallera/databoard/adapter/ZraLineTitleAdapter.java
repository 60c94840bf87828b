/*
 * Binds strings as titles in tv_title, all drawn in color_000000 with no per-position styling.
 * setDatas refills the held list in place and redraws.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;

import java.util.List;

/**
 * desc   : 标题  适配器
 */
public class ZraLineTitleAdapter extends CommonAdapter<String> {

    /**
     * Same reference passed to the base constructor; setDatas edits it rather than replacing it.
     */
    private List<String> datas;

    public ZraLineTitleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, String o, int position) {
        bindTitle(holder, o, position);
    }

    /**
     * The same color is applied on every bind, so any reused holder shows its title the same way.
     */
    protected void bindTitle(ViewHolder holder, String title, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
    }

    /**
     * Copies the titles into the list shared with the base adapter, then rebinds every title.
     */
    public void setDatas(List<String> datas) {
        // If handed this same list, clearing first would leave zero titles, so that case only
        // redraws.
        if (this.datas != datas) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

}
