/*
 * Binds a list of arbitrary items as tab views. Each tab's text comes from a String item or,
 * through reflection, from a CacheView-annotated field or method. A single tabItemStyle sets the
 * view type, and so the layout, for every row. Each click updates the selection in single- or
 * multi-select mode, calls the listener, then rebinds all rows so the highlight follows.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R

/**
 * tab列表适配器，文字取自String或带CacheView注解的字段/方法
 */

class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    var mClickListener: TabClickListener? = null

    /**
     * Values 0 to 3 choose a layout in onCreateViewHolder; any other value uses the plain layout.
     */
    var tabItemStyle: Int = 0

    var multiSelectEnable = false

    /**
     * Used only by style 3; 0 means no custom layout, and the plain one is used instead.
     */
    var tabItemRes: Int = 0

    var data: List<Any> = ArrayList()

    /**
     * Holds positions in the order they were added; adds made from outside do not remove
     * duplicates.
     */
    val selectPositionList: MutableList<Int> = ArrayList()

    /**
     * For example, [3, 1] gives 3, and an empty list gives 0, the same as a selected first tab.
     */
    val selectPosition: Int
        get() = if (selectPositionList.size > 0) selectPositionList[0] else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    0 -> R.layout.item_house_search_tab
                    1 -> R.layout.item_house_search_tab_bold
                    2 -> R.layout.item_house_search_tab_stroke
                    3 -> if (tabItemRes != 0) tabItemRes else R.layout.item_house_search_tab
                    else -> R.layout.item_house_search_tab
                }
                , parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return tabItemStyle
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        with(holder) {
            // The row's selected state comes only from membership in selectPositionList.
            tvTabItem.isSelected = selectPositionList.contains(position)
            tvTabItem.text = getText(position)
            if (tabItemStyle == 0) {
                // Only style 0 switches bold in code; other styles keep the typeface from their
                // layout.
                tvTabItem.typeface = Typeface.defaultFromStyle(if (tvTabItem.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
            // The lambda keeps the position from bind time, and every click ends in
            // notifyDataSetChanged, which rebinds all rows.
            view.setOnClickListener { _: View? ->
                if (!multiSelectEnable) {
                    // In single-select mode, tapping 4 with [2] selected gives [4]. In
                    // multi-select mode, tapping 4 in [2, 4] gives [2], and tapping 4 in [2] gives
                    // [2, 4].
                    selectPositionList.clear()
                }
                if (multiSelectEnable && selectPositionList.contains(position)) {
                    // remove takes an element here, so this removes the value position, not the
                    // entry at that index.
                    selectPositionList.remove(position)
                } else {
                    selectPositionList.add(position)
                }
                mClickListener?.onTabClick(data[position], position)
                notifyDataSetChanged()
            }
        }
    }

    private fun getText(position : Int ):String{
        val item = data[position]
        if (item is String) return item
        // The first CacheView field is used, private ones included. Otherwise the first public
        // CacheView method is used. Either must yield a String. If there is none, the text is "".
        for (f in item::class.java.declaredFields){
            // Made accessible before the annotation check, so private fields can also be read.
            f.isAccessible = true
            if (f.isAnnotationPresent(CacheView::class.java)){
                return f.get(item)as String
            }
        }
        for (f in item::class.java.methods){
            if (f.isAnnotationPresent(CacheView::class.java)){
                return f.invoke(item)as String
            }
        }
        return ""
    }



    /**
     * Every layout used must contain a view with the id tv_tab_item.
     */
    class TabViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvTabItem: TextView = view.findViewById(R.id.tv_tab_item)
    }

    interface TabClickListener {

        fun onTabClick(item: Any,position: Int)

    }

}
