/*
 * Lists viewing-order events, each row showing operate time, title and operator, with a divider
 * under every row except the last.
 */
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
        super(R.layout.look_house_dynamic_adapter_layout);
        this.context = context;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseWatchingDynamicModel item) {
        bindDynamic(helper,item);
    }

    protected void bindDynamic(BaseViewHolder helper, HouseWatchingDynamicModel item) {
        // The divider is hidden only on the row whose adapter position equals the last data index.
        // With three items, positions 0 and 1 show it and position 2 hides it.
        helper.setVisible(R.id.view_divider, helper.getAdapterPosition() != (getData().size() - 1));
        helper.setText(R.id.look_house_dynamic_adapter_id_2, item.getOperateTime());
        helper.setText(R.id.look_house_dynamic_adapter_id, item.getTitle());
        // The operator line is filled only when a name exists, with the "操作：" prefix; otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getOperatorName())) {
            helper.setText(R.id.look_house_dynamic_adapter_id_3, "操作：" + item.getOperatorName());
        } else {
            helper.setText(R.id.look_house_dynamic_adapter_id_3, "");
        }
    }

}
