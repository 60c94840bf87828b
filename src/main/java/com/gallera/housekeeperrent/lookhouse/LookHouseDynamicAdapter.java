package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.HouseWatchingDynamicModel;

public class LookHouseDynamicAdapter extends BaseQuickAdapter<HouseWatchingDynamicModel, BaseViewHolder> {
    private Context context;

    public LookHouseDynamicAdapter(Context context) {
        super(2131563266);
        this.context = context;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseWatchingDynamicModel item) {
        bindDynamic(helper,item);
    }

    protected void bindDynamic(BaseViewHolder helper, HouseWatchingDynamicModel item) {
        // The connector shows on every row except the last. With 4 items, positions 0–2 show it
        // and 3 hides it.
        helper.setVisible(2131379982, helper.getAdapterPosition() != (getData().size() - 1));
        helper.setText(2131375942, item.getOperateTime());
        helper.setText(2131375939, item.getTitle());
        // The operator line is filled only when a name exists, with the "操作：" prefix; otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getOperatorName())) {
            helper.setText(2131375944, "操作：" + item.getOperatorName());
        } else {
            helper.setText(2131375944, "");
        }
    }

}
