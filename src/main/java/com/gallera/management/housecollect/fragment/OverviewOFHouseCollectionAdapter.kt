/*
 * Binds each cell of the collection overview grid: convert casts the untyped item, and
 * bindOverviewItem writes its text and value into two text views.
 */
package com.gallera.management.housecollect.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.housecollect.overview.HouseCollectOverview.OverviewCollectionItem

class OverviewOFHouseCollectionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.overview_of_house_collection_adapter_layout) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an OverviewCollectionItem throws ClassCastException here.
        bindOverviewItem(holder, item as OverviewCollectionItem)
    }

    protected fun bindOverviewItem(holder: BaseViewHolder, item: OverviewCollectionItem) {
        holder.setText(R.id.text_view_11, item.text)
        holder.setText(R.id.summary_value_text, item.value)
    }
}
