/*
 * Shows analysis tabs whose look follows each tab's own selected flag. A selected tab is bold and
 * shows its underline view; other tabs use the default font with the line hidden. The adapter
 * never changes the flags itself, so selection changes come from updating the items and refreshing
 * the list.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementAnalyseTabBean;

public class ManagementAnalyseTabAdapter extends BaseQuickAdapter<ManagementAnalyseTabBean.TabListZSDTO, BaseViewHolder> {

    private Context context;

    public ManagementAnalyseTabAdapter(Context context) {
        super(R.layout.item_management_analyse_tab);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ManagementAnalyseTabBean.TabListZSDTO item) {
        bindTab(helper, item);
    }

    protected void bindTab(BaseViewHolder helper, ManagementAnalyseTabBean.TabListZSDTO item) {

        helper.setText(R.id.tvItemName, item.getTabName());

        TextView textView = helper.findView(R.id.tvItemName);

        // Both branches set the font and the line, so a reused row never keeps the previous tab's
        // style.
        if (item.isSelected()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setVisible(R.id.vLine, true);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            helper.setVisible(R.id.vLine, false);
        }
    }
}
