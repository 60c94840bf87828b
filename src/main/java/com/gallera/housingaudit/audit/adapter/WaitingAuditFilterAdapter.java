/*
 * Renders filter options as single text chips, drawing a selected chip in red on a red background
 * and an unselected one in black on gray. BaseQuickAdapter inflates the layout passed to the
 * constructor for each row and calls convert, which casts the raw item to WaitingAuditFilterBean,
 * so every item in the list must be of that type or binding throws ClassCastException.
 */
package com.gallera.housingaudit.audit.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.WaitingAuditFilterBean;

/**
 * Module:   WaitingAuditFilterAdapter.java
 * <p>
 * Description: 筛选
 */

public class WaitingAuditFilterAdapter extends BaseQuickAdapter {

    /**
     * Used only to resolve color resources while binding.
     */
    private Context context;

    public WaitingAuditFilterAdapter(Context context) {
        super(R.layout.audit_recycler_item_waiting_audit_filter);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convertFilter(baseViewHolder, (WaitingAuditFilterBean) o);
    }

    /**
     * Selection is read from the item on every bind, and both branches set text color and
     * background, so a recycled chip never keeps the previous item's look.
     */
    protected void convertFilter(BaseViewHolder helper, WaitingAuditFilterBean item) {
        boolean isSelect = item.isSelected();
        helper.setText(R.id.tv_match, item.getName());
        if (isSelect) {
            helper.setTextColor(R.id.tv_match, ContextCompat.getColor(context, R.color.audit_font_red))
                    .setBackgroundResource(R.id.tv_match, R.drawable.audit_shape_corner7_red_bg);
        } else {
            helper.setTextColor(R.id.tv_match, ContextCompat.getColor(context, R.color.audit_font_black))
                    .setBackgroundResource(R.id.tv_match, R.drawable.audit_shape_corner7_gray_bg);
        }
    }

}
