/*
 * Shows each customer tag string in tv_tag_label, one row per tag, for the nested tag list that
 * DismissCustomerAdapter builds.
 */
package com.gallera.housekeeperrent.highsea

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R

class DismissCustomerListTagAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    public override fun convert(helper: BaseViewHolder, item: String) {
        bindTag(helper, item)
    }

    /**
     * The tag text is set as given, with no filtering of empty strings.
     */
    protected fun bindTag(holder: BaseViewHolder, tag: String) {
        holder.setText(R.id.tv_tag_label, tag)
    }

}
