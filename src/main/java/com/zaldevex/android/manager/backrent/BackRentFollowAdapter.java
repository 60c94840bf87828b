package com.zaldevex.android.manager.backrent;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OrderCancelDetailInfoBean;

import java.util.List;

/**
 * Follow-up records of a cancel order: when, the follow state and what was noted.
 */
public class BackRentFollowAdapter extends CommonAdapter2<OrderCancelDetailInfoBean.BackRentFollows> {

    public BackRentFollowAdapter(Context context, List<OrderCancelDetailInfoBean.BackRentFollows> follows) {
        super(context, follows, R.layout.item_follow_entry);
    }

    @Override
    public void convert(ViewHolder2 holder, OrderCancelDetailInfoBean.BackRentFollows follow) {
        holder.setText(R.id.item_tv_follow_time, follow.createTime);
        holder.setText(R.id.item_tv_follow_state, follow.trackState);
        holder.setText(R.id.item_tv_follow_record, follow.trackDesc);
    }
}
