/*
 * Fills one row per follow-up info entry in lr_item_temp_followinfo with the entry's title and
 * content.
 */
package com.gallera.housekeeperrent.sharepool;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.SharePoolFollowup;

public class MyShareFollowBaseInfoAdapter extends BaseQuickAdapter<SharePoolFollowup.FollowupInfoBean, BaseViewHolder> {
    private Context mContext;

    public MyShareFollowBaseInfoAdapter(Context context) {
        super(R.layout.lr_item_temp_followinfo);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,
                           SharePoolFollowup.FollowupInfoBean saveFollowupRequirementRemarkBean) {
        bindFollowupInfo(baseViewHolder, saveFollowupRequirementRemarkBean);
    }

    /**
     * Sets only text and changes no visibility, so every row shows both views whatever the entry
     * holds.
     */
    protected void bindFollowupInfo(BaseViewHolder helper,
                                    SharePoolFollowup.FollowupInfoBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getContent());

    }
}
