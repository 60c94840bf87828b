/*
 * Shows each upgrade item with its name, its room, a configuration label picked from its numeric
 * config type, and its price after a yuan sign.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.houseupgradeplan.UpgradeItemInfo;

import java.util.List;

public class HouseUpgradeItemAdapter extends BaseQuickAdapter<UpgradeItemInfo, BaseViewHolder> {

    public HouseUpgradeItemAdapter(List<UpgradeItemInfo> data) {
        super(R.layout.house_item_item_upgrade_items, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeItemInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, UpgradeItemInfo item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_room_name, item.getRoomName());
        // Types 1 and 2 get fixed labels. Any other value, such as 0 or 3, shows the unconfirmed
        // label.
        if (item.getItemConfigType() == 1) {
            helper.setText(R.id.tv_config_type, "栖木装配");
        } else if(item.getItemConfigType() == 2){
            helper.setText(R.id.tv_config_type, "自行升级");
        }else{
            helper.setText(R.id.tv_config_type, "未确认");
        }
        // The price is joined to the sign by string concatenation with no formatting, so a price
        // of 12.5 shows as ￥12.5.
        helper.setText(R.id.tv_price, "￥" + item.getItemPrice());
    }
}
