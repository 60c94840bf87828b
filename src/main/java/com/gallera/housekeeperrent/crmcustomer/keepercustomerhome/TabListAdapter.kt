/*
 * Binds each customer tab as a label with an underline, styled by the item's isCheck flag. A
 * checked tab gets the selected color, bold text and a visible underline. Every other tab gets the
 * plain color, normal weight and a hidden underline. Selection is kept in the items themselves, so
 * callers change isCheck and then refresh the adapter to restyle.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.GroupCustomerCount

class TabListAdapter : BaseQuickAdapter<GroupCustomerCount.TabResultBean, BaseViewHolder>(R.layout.layout_crm_history_item_tab) {

    override fun convert(holder: BaseViewHolder, item: GroupCustomerCount.TabResultBean) {
        convertTab(holder, item)
    }

    protected fun convertTab(holder: BaseViewHolder, item: GroupCustomerCount.TabResultBean) {
        // Rows are not recycled, so one tab's styling is never carried onto another tab's holder.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_crm_history_skip_left, item.tabName)
        val tvLine = holder.getView<View>(R.id.tv_crm_history_skip_line_left)
        val tagNameView = holder.getView<TextView>(R.id.tv_crm_history_skip_left)
        if (item.isCheck) {
            holder.setTextColor(R.id.tv_crm_history_skip_left, ContextCompat.getColor(context, R.color.tab_text_color_select))
            tagNameView.setTypeface(Typeface.DEFAULT_BOLD)
            tvLine.visibility = View.VISIBLE
        } else {
            holder.setTextColor(R.id.tv_crm_history_skip_left, ContextCompat.getColor(context, R.color.tab_text_color))
            tagNameView.setTypeface(Typeface.DEFAULT)

            // INVISIBLE, unlike GONE, keeps the underline's space, so the row keeps the same
            // layout size whether or not it is selected.
            tvLine.visibility = View.INVISIBLE
        }
    }
}
