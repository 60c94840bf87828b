/*
 * Binds each data-board entry to a row by writing its index value and index name into the two text
 * views of the item layout given to the constructor.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.NarrateIndexBean

class DataBoardAdapter(layoutResId: Int) : BaseQuickAdapter<NarrateIndexBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NarrateIndexBean) {
        bindIndexItem(holder, item)
    }

    /**
     * Both texts come straight from the bean, with no formatting of their own.
     */
    private fun bindIndexItem(holder: BaseViewHolder, item: NarrateIndexBean) {
        holder.setText(R.id.tv_index_value, item.indexValue)
                .setText(R.id.tv_index_name, item.indexName)
    }
}
