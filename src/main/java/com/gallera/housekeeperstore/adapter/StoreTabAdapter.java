/*
 * Renders tab items whose bean selected flag decides the style. The selected tab shows its bottom
 * line, a highlight color and fake-bold text. Every other tab hides the line and uses the default
 * text color at normal weight.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataTabBean;

/**
 * Tab 列表，选中项加粗并显示底线
 */
public class StoreTabAdapter extends BaseQuickAdapter<StoreDataTabBean, BaseViewHolder> {

    /**
     * Used only to resolve the two text colors.
     */
    private Context context;

    public StoreTabAdapter(Context context) {
        super(R.layout.housekeeper_biicr_tp_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDataTabBean iTem) {
        bindTab(helper, iTem);
    }

    protected void bindTab(BaseViewHolder helper, StoreDataTabBean iTem) {
        helper.setText(R.id.biicr_tpi_tv, iTem.getTabName());
        TextView tv = helper.getView(R.id.biicr_tpi_tv);
        // Fake bold is set on the view's own paint in both branches, so a recycled tab does not
        // keep bold text.
        TextPaint tp = tv.getPaint();
        if (iTem.isSelected()) {
            // setVisible hides the line without removing its space from the layout, unlike
            // setGone.
            helper.setVisible(R.id.biicr_tpi_bottom_line, true);
            tv.setTextColor(ContextCompat.getColor(context, R.color.f74c81));
            tp.setFakeBoldText(true);
        } else {
            helper.setVisible(R.id.biicr_tpi_bottom_line, false);
            tv.setTextColor(ContextCompat.getColor(context, R.color.z_text_color));
            tp.setFakeBoldText(false);
        }
    }
}
