/*
 * Renders the follow-up page's customer-level tabs with BaseQuickAdapter, labelling each tab with
 * its remark and styling it by its selected flag.
 */
package com.gallera.housekeeperrent.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.FollowRemarkPageInitBean;

/**
 * @Description 添加跟进页面tab页面适配器
 */
public class RentFollowRemarkTabAdapter extends BaseQuickAdapter<FollowRemarkPageInitBean.CustomerLevelBean, BaseViewHolder> {

    public RentFollowRemarkTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowRemarkPageInitBean.CustomerLevelBean item) {
        convertRemark(helper, item);
    }
    protected void convertRemark(BaseViewHolder helper, FollowRemarkPageInitBean.CustomerLevelBean remarkBean){
        helper.setText(R.id.tv_tab,remarkBean.getRemark());
        // Selected tabs get the highlight card background and highlight text colour, all others
        // the grey background and darker grey text, so each bind resets both states on recycled
        // views.
        if(remarkBean.isSelected()){
            helper.getView(R.id.rl_root).setBackgroundResource(R.drawable.shape_bg_card_highlight_3);
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(getContext(),R.color.public_font_hightlight));
        }else{
            helper.getView(R.id.rl_root).setBackgroundResource(R.drawable.shape_bg_dedede);
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(getContext(),R.color.public_font_66));
        }
    }
}
