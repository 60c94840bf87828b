/*
 * Binds follow-up info records as title and content pairs.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.FollowUpInfoBean;

public class LookHouseFollowBaseInfoAdapter extends BaseQuickAdapter<FollowUpInfoBean.FollowupInfoBean, BaseViewHolder> {
    private Context context;

    public LookHouseFollowBaseInfoAdapter(Context context) {
        super(R.layout.look_house_follow_base_info_adapter_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpInfoBean.FollowupInfoBean item) {
        bindFollowupInfo(helper,item);
    }

    /**
     * Called from convert for each row. The same two view ids are reused by the remark list inside
     * LookHouseFollowListAdapter.
     */
    protected void bindFollowupInfo(BaseViewHolder helper, FollowUpInfoBean.FollowupInfoBean item) {
        helper.setText(R.id.title_text_9, item.getTitle());
        helper.setText(R.id.tv_code_label, item.getContent());
    }
}
