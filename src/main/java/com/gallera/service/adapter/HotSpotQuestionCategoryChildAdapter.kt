/*
 * Lists the lore titles under one hot-spot category, collapsed to at most two rows or expanded to
 * all of them, with a divider after every row except the last one shown.
 */
package com.gallera.service.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.R
import com.gallera.service.bean.Lore

/**
 * <p>
 * 热点问题 - 问题类别 - 标题适配器
 */
public class HotSpotQuestionCategoryChildAdapter(layoutResId: Int) : BaseQuickAdapter<Lore, BaseViewHolder>(layoutResId, null) {

    private val DEFAULT_SIZE = 2

    private var mItemCount = DEFAULT_SIZE

    override fun convert(holder: BaseViewHolder, item: Lore) {
        // The divider is hidden on the last visible row, so with five lores collapsed it is hidden
        // at position 1 and expanded at position 4.
        holder.getView<View>(R.id.view_line).visibility = if (holder.adapterPosition == mItemCount - 1) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.tv_title, item.loreTitle)
    }

    override fun getDefItemCount(): Int {
        return mItemCount
    }

    /**
     * Setting the count is what collapses the list, so this must follow setNewInstance; with one
     * lore, collapsed gives min(1, 2) = 1 row.
     */
    public fun setExpendItem(isExpend: Boolean) {
        mItemCount = if (isExpend) {
            data.size
        } else {
            (if (data.size > DEFAULT_SIZE) DEFAULT_SIZE else data.size)
        }
        notifyDataSetChanged()
    }
}
