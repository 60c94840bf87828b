/*
 * Lists cancellation reasons, with each row showing a title, a description, an optional divider
 * and a placeholder label cut to a caller-given length. setData swaps in the caller's list and
 * that length together, then refreshes every row. Binding sets the top and bottom margins of the
 * title and description from the item's isTop and isLast flags, giving the smaller margin on a
 * side whose flag is true.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.CancelReasonItem
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

import kotlin.math.min

class TerminateReasonAdapter(val context: Context) :
    RecyclerView.Adapter<TerminateReasonAdapter.ViewHolder>() {

    private var list: ArrayList<CancelReasonItem> = arrayListOf()

    /**
     * Fixed placeholder text of eight characters, shortened on each bind to maxLength.
     */
    private val holderStr = "业主期望委托年限"

    /**
     * Holds MAX_SIZE until setData supplies a length.
     */
    private var maxLength = MAX_SIZE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_reason, parent, false)

        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = list[position]

        // With maxLength 6 the first six characters are shown, and any value of 8 or more shows
        // the whole text.
        holder.mTvPlaceholder.text = holderStr.substring(0, min(holderStr.length, maxLength))

        holder.mTvTitle.text = data.title

        holder.mTvDesc.text = data.desc

        // A false or null isShowLine hides the divider with gone, so it also gives up its space.
        if (data.isShowLine == true) {
            ViewVisibilityUtils.visible(holder.mVLine)
        } else {
            ViewVisibilityUtils.gone(holder.mVLine)
        }

        updateViewMargin(holder.mTvTitle, data.isTop, data.isLast)
        updateViewMargin(holder.mTvDesc, data.isTop, data.isLast)

    }

    /**
     * The view must sit directly in a ConstraintLayout, or the cast throws. A true flag gives the
     * x10 margin on that side, and false or null gives x20. requestLayout applies the change to a
     * possibly recycled view.
     */
    private fun updateViewMargin(view: View, isTop: Boolean?, isBottom: Boolean?) {

        val bigMargin = context.resources.getDimension(R.dimen.x20)
        val smallMargin = context.resources.getDimension(R.dimen.x10)

        (view.layoutParams as ConstraintLayout.LayoutParams).apply {

            topMargin = if (isTop == true) {
                smallMargin.toInt()
            } else {
                bigMargin.toInt()
            }

            bottomMargin = if (isBottom == true) {
                smallMargin.toInt()
            } else {
                bigMargin.toInt()
            }

        }

        view.requestLayout()
    }


    override fun getItemCount(): Int {

        return list.size
    }

    fun setData(li: ArrayList<CancelReasonItem>, maxLen: Int) {

        // The adapter keeps the caller's list itself, not a copy, so later edits to it only show
        // after the next refresh.
        this.list = li

        this.maxLength = maxLen

        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)

        val mTvDesc: TextView = itemView.findViewById(R.id.tv_desc)

        val mVLine: View = itemView.findViewById(R.id.v_line)

        val mTvPlaceholder: TextView = itemView.findViewById(R.id.tv_placeholder)
    }

    companion object{

        const val MAX_SIZE = 6
    }

}
