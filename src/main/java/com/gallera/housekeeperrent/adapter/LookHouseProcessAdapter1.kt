/*
 * Binds selling-point rows by casting each item to SellPointBean and filling the title and
 * subtitle views.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SellPointBean

class LookHouseProcessAdapter1 : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_look_house_process_sell) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // The list is typed Any, so any item that is not a SellPointBean throws ClassCastException
        // here.
        bindSellPoint(helper, item as SellPointBean)
    }

    //卖点
    protected fun bindSellPoint(helper: BaseViewHolder, item: SellPointBean) {
        helper.setText(R.id.tv_process_title, item.title).setText(R.id.tv_sub_title, item.description)
    }
}
