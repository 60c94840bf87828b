/*
 * Serves as the base RecyclerView adapter for selection lists. It inflates item_pop_list rows,
 * turns each item into display text and restyles a row as filtered, selected or unselected.
 * Subclasses must supply onBindViewHolder and can use these styling helpers there. The isSingle
 * flag switches the icon between hidden and shown in single mode, and between two drawables in
 * multiple mode.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringProvider
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectListAdapter

abstract class BaseSelectItemAdapter<T> : RecyclerView.Adapter<BaseSelectItemAdapter.BaseSelectViewHolder> {


    /**
     * This is the backing list, read directly by getItem and getItemCount; a null list counts as
     * empty.
     */
    var mDatas: List<T>? = null

    lateinit var context: Context

    /**
     * This is an optional fallback, consulted by getItemString only after the String and
     * ItemStringProvider checks.
     */
    var convert: ItemStringConverter<T>? = null

    constructor(context: Context, mDatas: List<T>?, convert: ItemStringConverter<T>?) {
        this.convert = convert
        this.context = context
        this.mDatas = mDatas
    }

    var mOnItemSelectListener: SingleSelectListAdapter.OnItemClickListener? = null


    /**
     * Each view is looked up once per inflated row. If the layout lacks tv_title, iv_icon or
     * cl_list_body, assigning null to these non-null properties throws.
     */
    class BaseSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val clListBody: ConstraintLayout = itemView.findViewById(R.id.cl_list_body)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSelectViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
        return BaseSelectViewHolder(view);
    }

    /**
     * 根据position 返回对应列表项数据
     */
    fun getItem(position: Int): T? {
        // There is no bounds check, so a position outside mDatas throws IndexOutOfBoundsException;
        // a null list yields null.
        return mDatas?.get(position)
    }

    /**
     * 根据 object 类型 返回要显示的string
     */
    fun getItemString(item: T?): String {
        // The checks run in order: null gives "", a String is returned as is, an
        // ItemStringProvider supplies its own text, then convert is tried, and toString comes
        // last.
        if (item == null) {
            return ""
        }
        if (item is String) {
            return item as String
        }
        if (item is ItemStringProvider) {
            return item.getItemString()
        }
        if (convert != null) {
            val result = convert!!.convertSelectItemString(item)
            // If convert returns null, the method falls through to toString instead of showing
            // empty text.
            if (result != null) {
                return result
            }
        }
        return item.toString()
    }

    override fun getItemCount(): Int {
        return mDatas?.size ?: 0
    }

    fun setOnItemClickListener(mOnItemSelectListener: SingleSelectListAdapter.OnItemClickListener?) {
        this.mOnItemSelectListener = mOnItemSelectListener
    }


    /**
     * A filtered row gets a gray background and black text. In single mode the icon is hidden; in
     * multiple mode it shows the unselect drawable.
     */
    @Suppress("UNUSED_PARAMETER")
    fun filterItem(holder: BaseSelectViewHolder, position: Int, isSingle: Boolean) {
        holder.clListBody.setBackgroundColor(ContextCompat.getColor(context, R.color.layout_bg_gray_f2))
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_text_black))
        if (isSingle) {
            holder.ivIcon.visibility = View.GONE
        } else {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context as Context, R.drawable.ic_unselect_gray30))
        }

    }

    /**
     * A selected row gets yellow background and text. Single mode makes the icon visible, while
     * multiple mode only swaps the drawable and leaves visibility unchanged.
     */
    fun selectItem(holder: BaseSelectViewHolder, position: Int, isSingle: Boolean) {
        holder.clListBody.setBackgroundColor(ContextCompat.getColor(context, R.color.layout_bg_yellow))
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_text_yellow))
        if (isSingle) {
            holder.ivIcon.visibility = View.VISIBLE
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_selected_yellow))
        } else {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multi_selected_yellow))
        }

    }

    /**
     * This matches filterItem except that the title color is color_text_black2.
     */
    fun unSelectItem(holder: BaseSelectViewHolder, position: Int, isSingle: Boolean) {
        holder.clListBody.setBackgroundColor(ContextCompat.getColor(context, R.color.layout_bg_gray_f2))
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_text_black2))
        if (isSingle) {
            holder.ivIcon.visibility = View.GONE
        } else {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unselect_gray30))
        }

    }

}
