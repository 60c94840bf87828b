/*
 * Renders each asset address under an owner card: the address, a house-info line, the price, and
 * the lease period as start to end. The divider under the last row is hidden so the list ends
 * cleanly. A null model leaves the row's views as they were.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.AssetInfoModel

class LeaseTermLocationAdapter : BaseQuickAdapter<AssetInfoModel, BaseViewHolder>(R.layout.asg_adapter_lease_location_item) {

    override fun convert(holder: BaseViewHolder, item: AssetInfoModel) {
        bindLocation(holder, item)
    }

    protected fun bindLocation(holder: BaseViewHolder, model: AssetInfoModel?) {
        if (model != null) {
            holder.setText(R.id.tv_location, model.assetAddress) //地址
            // Example: type "A", layout "2室", area "80" gives "A | 2室 | 80"; any null part is
            // printed as the text null.
            holder.setText(R.id.tv_house_info, "${model.productTypeAndVersionStr} | ${model.changeHouseType} | ${model.houseArea}")  //房型信息
            holder.setText(R.id.tv_price, model.signOutPrice)  //价格
            holder.setText(R.id.tv_period, "${model.contractStartDate} - ${model.contractEndDate}")  //租期
            val v_line = holder.getView<View>(R.id.v_line)
            //是否显示底部线条
            if (holder.bindingAdapterPosition == data.size - 1) {
                v_line.visibility = View.GONE
            } else {
                v_line.visibility = View.VISIBLE
            }
        }
    }
}
