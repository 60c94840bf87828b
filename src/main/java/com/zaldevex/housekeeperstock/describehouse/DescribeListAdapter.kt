/*
 * Binds one house entry per row: address, vacancy days, narration count, house info, price and
 * narration manager, plus a nested list of bottom tips with its own inline adapter. Tapping a row
 * opens the entry's operationRouteUrl through ActivityRouter.
 */
package com.zaldevex.housekeeperstock.describehouse

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.DescribeItemBean
import com.zaldevex.router.activityrouter.ActivityRouter

class DescribeListAdapter(layoutResId: Int) : BaseQuickAdapter<DescribeItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DescribeItemBean) {
        bindDescribeItem(holder, item)
    }

    private fun bindDescribeItem(holder: BaseViewHolder, item: DescribeItemBean) {
        // Worked labels: waitRentVacancyDay 5 shows 待租5天 and 0 hides that label; narrateCount 3
        // shows 已述3次 and 0 shows 未述房. The manager line and its divider hide when the name is null
        // or empty, so the text set for it then never shows.
        holder.setText(R.id.tv_title, item.address)
                .setText(R.id.tv_wait_rent_days, "待租${item.waitRentVacancyDay}天")
                .setGone(R.id.tv_wait_rent_days, item.waitRentVacancyDay == 0)
                .setText(R.id.tv_narrate_count, if (item.narrateCount != 0) "已述${item.narrateCount}次" else "未述房")
                .setText(R.id.tv_house_info, item.houseInfo)
                .setText(R.id.tv_price, "￥${item.price}")
                .setText(R.id.tv_price_unit, "/${item.priceUnit}")
                .setGone(R.id.v_divider, item.narrateManagerName.isNullOrEmpty())
                .setGone(R.id.tv_narrate_manager, item.narrateManagerName.isNullOrEmpty())
                .setText(R.id.tv_narrate_manager, "述房管家：${item.narrateManagerName}")
        holder.itemView.setOnClickListener {
            ActivityRouter.open(context, item.operationRouteUrl)
        }
        // Only a non-null empty list hides the tips; a null list leaves the view shown, and the
        // adapter below then gets null data and so shows no rows.
        holder.setGone(R.id.rv_bottom_tips, item.bottomTips?.size == 0)
        // A fresh adapter is built on every bind, so a recycled row never keeps the previous
        // item's tips.
        holder.getView<RecyclerView>(R.id.rv_bottom_tips).adapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_describe_bottom_tip, item.bottomTips as MutableList<String>?) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        // the first tip has no leading divider
                        holder.setText(R.id.tv_title, item)
                                .setGone(R.id.v_divider, holder.bindingAdapterPosition == 0)
                    }

                }
    }
}
