package com.gallera.management.housecollect.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.housecollect.overview.HouseCollectOverview.OverviewCollectionItem

/**
 * Items are cast to OverviewCollectionItem; any other item type throws ClassCastException.
 */
class OverviewOFHouseCollectionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(2131562622) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        bindOverviewItem(holder, item as OverviewCollectionItem)
    }

    protected fun bindOverviewItem(holder: BaseViewHolder, item: OverviewCollectionItem) {
        holder.setText(2131378794, item.text)
        holder.setText(2131379381, item.value)
    }
}
