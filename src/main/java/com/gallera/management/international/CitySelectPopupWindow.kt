/*
 * Shows a full-width dimmed popup with a single-choice list of org condition items and reports the
 * clicked one. The adapter shows each item's text and marks the row selected when isSelected is 1.
 * The click handler rewrites those flags in dataList itself, so the selection lives on the beans
 * and is still there the next time the same list is shown.
 */
package com.gallera.management.international

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.OrgConditionItemBean

class CitySelectPopupWindow(context: Context, dataList: MutableList<OrgConditionItemBean>?) : PopupWindow(context) {
    private val mAdapter: BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>

    /**
     * Set this before showing the popup. While it is null, clicks still change the selection but
     * report nothing.
     */
    var listener: CitySelectListener? = null
    init {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.choose_city_widget, null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
         update()
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_alpha50)))
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        this.isClippingEnabled = false
        val rvCity =contentView.findViewById<RecyclerView>(R.id.rv_city)
        mAdapter = object : BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>(R.layout.item_ip_banner_tag, dataList) {
            override fun convert(holder: BaseViewHolder, item: OrgConditionItemBean) {
                holder.setText(R.id.tv_text, item.text)
                holder.getView<TextView>(R.id.tv_text)
                    .isSelected = item.isSelected == 1
            }
        }
        rvCity.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OnItemClickListener{
            // Clears every flag and sets the clicked one, so exactly one item ends up selected:
            // with flags [1,0,0], a click on position 2 gives [0,0,1]. Position i indexes dataList
            // directly, so the rows must follow dataList order.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, clickedView: View, i: Int) {
                if (dataList != null) {
                    for (bean in dataList) {
                        bean.isSelected = 0
                    }
                    dataList[i].isSelected = 1
                    if (listener != null) {
                        listener!!.selectCity(dataList[i].text, dataList[i].code)
                    }
                }
                // Redraws all rows because both the old and the new selected row changed.
                mAdapter.notifyDataSetChanged()
            }
        })
    }
}
