/*
 * Fills hire_item_describe_item rows from ResponseFlowNodes.ItemDesc entries. Each row has an
 * optional tip label, a value text coloured by the entry's highlight flag, and a call icon that
 * appears only when the entry has a phone number. The two flow-item adapters make a new instance
 * for each item and give it that item's description list inside a nested list.
 */
package com.gallera.housekeeperhire.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 全周流程节点  描述item适配器
 */
public class WholeProcessItemDescribeAdapter extends BaseQuickAdapter<ResponseFlowNodes.ItemDesc, BaseViewHolder> {


    public WholeProcessItemDescribeAdapter() {
        super(R.layout.hire_item_describe_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseFlowNodes.ItemDesc item) {
        bindDesc(helper, item);
    }


    /**
     * 给描述条目组件数据绑定
     *
     * @param helper
     * @param itemDesc
     */
    protected void bindDesc(BaseViewHolder helper, ResponseFlowNodes.ItemDesc itemDesc) {
        // 防空处理
        if (itemDesc == null) return;
        // 项目描述信息
        String tip = itemDesc.getName();


        if (TextUtils.isEmpty(tip)) {
            // setGone with true hides the tip, so an empty or null name takes up no space in the
            // row.
            helper.setGone(R.id.tv_tip, true);
        } else {
            helper.setGone(R.id.tv_tip, false);
            helper.setText(R.id.tv_tip, tip);
        }


        helper.setText(R.id.tv_content, itemDesc.getValue());
        int highlightValue = itemDesc.getHighlightValue();
        // Only a highlight value of exactly 1 turns the text red, and 0 or any other value uses
        // grey.
        helper.setTextColorRes(R.id.tv_content, highlightValue == 1 ? R.color.hire_red_default : R.color.hire_666666);

        // 联系电话
        String phone = itemDesc.getPhone();
        ImageView ivCall = helper.getView(R.id.iv_call);
        // Visibility is set in both branches, so a recycled row that showed a call icon hides it
        // when the new entry has no phone.
        if (TextUtils.isEmpty(phone)) {
            ivCall.setVisibility(View.GONE);
        } else {
            ivCall.setVisibility(View.VISIBLE);
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to their
                    // tracking hooks, one before the dial call and one after it.
                    VdsAgent.onClick(this, v);
                    // The number used is the one from this bind, and rebinding the row installs a
                    // new listener with the new entry's phone.
                    ViewHelper.callContactsPhone(getContext(), phone);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }

}
