/*
 * Shows approval notices: each NoticeBean becomes a row with its title and a nested vertical list
 * of its content strings.
 */
package com.gallera.zra.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ApprovalRemarkBean;

public class ZraPriceApplyChangeMultiTipsAdapter extends BaseQuickAdapter<ApprovalRemarkBean.NoticeBean, BaseViewHolder> {
    public ZraPriceApplyChangeMultiTipsAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Holds the RecyclerView of the most recently bound row only; it is overwritten on every bind.
     */
    private RecyclerView recyclerView;

    @Override
    protected void convert(BaseViewHolder helper, ApprovalRemarkBean.NoticeBean item) {
        //审批须知
        bindNotice(helper, item);
    }

    protected void bindNotice(BaseViewHolder baseViewHolder, ApprovalRemarkBean.NoticeBean item){
        baseViewHolder.setText(R.id.tv_approval_notice_title, item.getTitle());
        // A new CommonAdapter is built on every bind over item.getContent(), so each row's inner
        // list shows that notice's own lines.
        final CommonAdapter noticeAdapter = new CommonAdapter<String>(this.getContext(), R.layout.item_notice_content, item.getContent()){
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                bindNoticeText(viewHolder, item, position);
            }

            protected void bindNoticeText(ViewHolder viewHolder, String item, int position){
                viewHolder.setText(R.id.tv_approval_notice_content, item);
            }
        };
        recyclerView = baseViewHolder.getView(R.id.rv_approval_notice);
        // Layout manager and adapter are set again on each bind, replacing whatever a recycled row
        // showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(noticeAdapter);
    }
}
