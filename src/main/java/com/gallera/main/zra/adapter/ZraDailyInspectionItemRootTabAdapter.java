/*
 * Binds one category tab from the category name and its getSelect() flag. A selected tab gets a
 * white background, its own title color and a visible bottom line; others get a grey background, a
 * dark title and a hidden line. Moving the selection means changing the flags and refreshing.
 */
package com.gallera.main.zra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;

public class ZraDailyInspectionItemRootTabAdapter extends BaseQuickAdapter<ZraDailyInspectionStandardInfoData, BaseViewHolder> {
    public ZraDailyInspectionItemRootTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraDailyInspectionStandardInfoData zraDailyInspectionStandardInfoData) {
        bindRootTab(baseViewHolder,zraDailyInspectionStandardInfoData);
    }

    protected void bindRootTab(BaseViewHolder holder,ZraDailyInspectionStandardInfoData bean){
        View bottomLine = holder.getView(R.id.view_bottom_line);
        TextView tvTitle = holder.getView(R.id.tv_title);
        LinearLayout bgLayout = holder.getView(R.id.layout_tab);
        tvTitle.setText(bean.getCategoryName());
        tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ffcc00));
        bottomLine.setVisibility(View.VISIBLE);
        // Both branches overwrite the color and line set just above, so the final look depends
        // only on getSelect().
        if(bean.getSelect()){
            bgLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_3366ff));
            bottomLine.setVisibility(View.VISIBLE);
        }else{
            bgLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_f5f5f5));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected tabs
            // stay the same height.
            bottomLine.setVisibility(View.INVISIBLE);
        }
    }
}
