/*
 * Shows strings as numbered lines in hire_item_xuke rows, each text prefixed with its one-based
 * position and a dot.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class XukeCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public XukeCardAdapter(List<String> data) {
        super(R.layout.hire_item_xuke, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 添加标签
        bindText(helper, item);
    }

    /**
     * 设置条目标题
     *
     * @param helper
     */
    protected void bindText(BaseViewHolder helper, String content) {
        // The number is the holder's adapter position plus one, so the item at position 0 with
        // text "abc" shows "1.abc".
        helper.setText(R.id.tv_count, (helper.getAdapterPosition() + 1) + "." + content);
    }
}
