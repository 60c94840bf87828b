/*
 * Lists contract contacts: each row shows a name and, when available, a masked phone number with a
 * call icon that dials the full number through BusoppNavigator.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 合同页面适配器
 */
public class RenewContractAdapter extends BaseQuickAdapter<OwnerHouseDetailModel.ContractInfo,BaseViewHolder> {

    public RenewContractAdapter(List<OwnerHouseDetailModel.ContractInfo> datas){
        super(R.layout.item_renew_busopp_detail_contract,datas);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OwnerHouseDetailModel.ContractInfo t) {
        bindItem(baseViewHolder,t);
    }

    /**
     * 绑定item
     * @param helper 控件封装父类
     * @param item 数据源
     */
    protected void bindItem(BaseViewHolder helper,OwnerHouseDetailModel.ContractInfo item) {
       helper.setText(R.id.tv_value,item.getName());
        // The phone parts show only when both the masked and the full number are present.
        // setVisible(false) makes them invisible but keeps their space, so rows keep a steady
        // layout.
        if(HousekeeperUtils.isEmpty(item.getInsensitivePhone())||HousekeeperUtils.isEmpty(item.getPhone())){
            helper.setVisible(R.id.tv_phone, false);
            helper.setVisible(R.id.iv_phone, false);
        }else {

            helper.setVisible(R.id.tv_phone, true);
            helper.setVisible(R.id.iv_phone, true);

            // The masked number is what the user sees; the full number is used only for dialing.
            helper.setText(R.id.tv_phone,item.getInsensitivePhone());

            // The listener captures this bind's item and is replaced on the next bind, so a
            // recycled row dials its current contact.
            helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BusoppNavigator.callPhone(getContext(),item.getPhone());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }


    }



}
