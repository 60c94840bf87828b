/*
 * Shows a full-width, bottom-anchored dialog listing TrendFilterModel options, with the selected
 * one highlighted. The list and title come from setData or the public fields, and can be given
 * before or after onCreate. onCreate builds the adapter and loads whatever is already stored.
 * Tapping an unselected row first notifies the listener, then moves the selection to that row and
 * dismisses. Tapping the selected row only dismisses.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.TrendFilterModel

// The given theme is ignored; the dialog always uses its own style.
class FilterDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, R.style.dialog_title) {
    private lateinit var mTvTitle: TextView
    private lateinit var mRvList: RecyclerView
    private var mAdapter: BaseQuickAdapter<TrendFilterModel, BaseViewHolder>? = null
    /**
     * The caller's list itself is kept and given to the adapter, so selection changes are written
     * into the caller's objects.
     */
    var mList: MutableList<TrendFilterModel>? = null
    var mTitle = ""
    /**
     * Without a listener, tapping an unselected row only dismisses and leaves every flag
     * unchanged.
     */
    var mOnItemClickListener: OnItemClickListener2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_management_filter)
        mTvTitle = findViewById(R.id.tv_title)
        mRvList = findViewById(R.id.rv_list)
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter =
            object : BaseQuickAdapter<TrendFilterModel, BaseViewHolder>(R.layout.dialog_filter_item) {
                override fun convert(holder: BaseViewHolder, data: TrendFilterModel) {
                    val textView = holder.getView<TextView>(R.id.text)
                    // Only 1 counts as selected; any other value is drawn as unselected.
                    if (data.isSelected == 1) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FCEBE7"))
                        // setGone with false shows the selection mark, and with true hides it.
                        holder.setGone(R.id.tv_select, false)
                        textView.setTextColor(Color.parseColor("#E03810"))
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        holder.setGone(R.id.tv_select, true)
                        textView.setTextColor(Color.parseColor("#db000000"))
                    }
                    holder.setText(R.id.text, data.text)
                    holder.itemView.setOnClickListener {
                        if (data.isSelected == 1) {
                            dismiss()
                        } else {
                            if (mOnItemClickListener != null) {
                                // The listener runs before the flags change, so at that moment the
                                // list still marks the previous choice.
                                mOnItemClickListener!!.click(data)
                                // Clearing every flag and then setting the tapped one leaves
                                // exactly one row selected. layoutPosition indexes mList, which
                                // relies on mList being the adapter's data.
                                for (datum in mList!!) {
                                    datum.isSelected = 0
                                }
                                mList!![holder.layoutPosition].isSelected = 1
                                notifyDataSetChanged()
                            }
                            dismiss()
                        }
                    }
                }
            }
        mRvList.adapter = mAdapter
        // If no list was stored yet, the rows and title stay empty until setData is called.
        if (null != mList) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    override fun show() {
        // Window attributes are adjusted after super.show(), so the dialog is already created and
        // shown; the window then spans the screen width and sits at the bottom.
        super.show()
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            dialogWindow.attributes = params
        }
    }

    fun setData(title: String, list: MutableList<TrendFilterModel>) {
        mList = list
        mTitle = title
        // Before onCreate the views and adapter do not exist yet, so only the fields are stored,
        // and onCreate applies them later.
        if (::mTvTitle.isInitialized) {
            mTvTitle.text = title
            mAdapter!!.setNewInstance(list)
        }
    }

    interface OnItemClickListener2 {
        fun click(data: TrendFilterModel?)
    }
}
