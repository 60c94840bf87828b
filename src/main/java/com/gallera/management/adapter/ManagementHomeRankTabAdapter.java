/*
 * Draws each org-type entry as one tab from management_home_rank_tab, and convert passes every
 * item to bindTab.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankSearchModel;

public class ManagementHomeRankTabAdapter extends BaseQuickAdapter<HomeRankSearchModel.OrgTypeListBean, BaseViewHolder> {

    private Context context;

    public ManagementHomeRankTabAdapter(Context context) {
        super(R.layout.management_home_rank_tab);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRankSearchModel.OrgTypeListBean item) {
        bindTab(helper,item);
    }

    /**
     * A selected tab gets a bold label and a visible view_line underline. Every other tab goes
     * back to the default typeface with the underline hidden. To move the highlight, flip
     * isSelected on the items and refresh the adapter.
     */
    protected void bindTab(BaseViewHolder helper, HomeRankSearchModel.OrgTypeListBean item){
        helper.setText(R.id.tv_tab_text,item.getName());
        TextView tv = helper.findView(R.id.tv_tab_text);
        if (item.isSelected()){
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setVisible(R.id.view_line,true);
        }else {
            tv.setTypeface(Typeface.DEFAULT);
            helper.setVisible(R.id.view_line,false);
        }
    }

}
