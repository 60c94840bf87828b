/*
 * Draws each org tab entry as a label whose size, weight and underline follow its selected flag.
 * convert hands every item to bindTab.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeOperateModel;

public class ManagementHomeTopTabAdapter extends BaseQuickAdapter<HomeOperateModel.OrgTabBean.OrgTabListBean, BaseViewHolder> {

    private Context context;

    public ManagementHomeTopTabAdapter(Context context) {
        super(R.layout.management_home_top_tab);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeOperateModel.OrgTabBean.OrgTabListBean item) {
        bindTab(helper,item);
    }

    protected void bindTab(BaseViewHolder helper, HomeOperateModel.OrgTabBean.OrgTabListBean item){
        helper.setText(R.id.tv_tab_text,item.getText());
        TextView tv = helper.findView(R.id.tv_tab_text);
        // A selected tab is drawn at 18 bold with view_line shown, and the rest at 16 regular with
        // it hidden. setTextSize with a plain number uses sp units.
        if (item.isSelected()){
            tv.setTextSize(18);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setVisible(R.id.view_line,true);
        }else {
            tv.setTextSize(16);
            tv.setTypeface(Typeface.DEFAULT);
            helper.setVisible(R.id.view_line,false);
        }
    }

}
