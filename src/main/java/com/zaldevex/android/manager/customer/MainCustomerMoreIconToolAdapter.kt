package com.zaldevex.android.manager.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.android.manager.bean.HaloToolBean

/**
 * Binds only the title; the item's icon is not shown in this list.
 */
class MainCustomerMoreIconToolAdapter(layoutResId: Int) : BaseQuickAdapter<HaloToolBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HaloToolBean) {
        holder.setText(R.id.tv_title, item.title);
    }
}
