/*
 * A full-width dialog anchored to the bottom of the screen lists TrendFilterModel options. The
 * option whose isSelected is 1 is highlighted, and a tap on any other option is passed to
 * mOnItemClickListener. Data comes in through setData, or by setting mList and mTitle before the
 * dialog is created. onCreate builds the views and adapter and applies any list already present.
 * After the callback runs, the flags in the shared list are reset so that only the tapped row is
 * marked, and then the dialog closes.
 */
package com.gallera.housekeeperhire.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.TrendFilterModel

class FilterDialog : Dialog {

    private var mAdapter: BaseQuickAdapter<TrendFilterModel, BaseViewHolder>? = null
    private lateinit var mTvTitle: TextView
    private lateinit var mRvList: RecyclerView
    var mTitle: String = ""
    var mList: MutableList<TrendFilterModel>? = null
    var mOnItemClickListener: OnItemClickListener2? = null

    interface OnItemClickListener2{
        fun click(data: TrendFilterModel)
    }

    constructor(context: Context) : this(context, 0)

    /**
     * Whatever themeResId is given, the dialog uses R.style.dialog_padding.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.dialog_padding) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_filter)
        mTvTitle = findViewById(R.id.tv_title)
        mRvList = findViewById(R.id.rv_list)
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<TrendFilterModel, BaseViewHolder>(R.layout.item_dialog_filter) {
            override fun convert(holder: BaseViewHolder, data: TrendFilterModel) {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                // Only the value 1 counts as selected; any other value gets the plain style with
                // the check icon hidden.
                if (data.isSelected == 1) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFEEE8"))
                    holder.setGone(R.id.iv_choose, false)
                    tvName.setTextColor(Color.parseColor("#FF5719"))
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    holder.setGone(R.id.iv_choose, true)
                    tvName.setTextColor(Color.parseColor("#db000000"))
                }
                holder.setText(R.id.tv_name, data.text)
                holder.itemView.setOnClickListener {
                    // Tapping the row that is already selected only closes the dialog, without
                    // calling the listener.
                    if (data.isSelected == 1) {
                        dismiss()
                        return@setOnClickListener
                    }

                    // With no listener set, the selection stays unchanged and the dialog just
                    // closes.
                    if (mOnItemClickListener != null) {
                        // The listener runs before the flags change, so data.isSelected is still 0
                        // when the listener receives it.
                        mOnItemClickListener!!.click(data)
                        // mList is the same list that was given to the adapter, so clearing every
                        // flag and then marking layoutPosition leaves exactly one row selected.
                        mList!!.forEach {
                            it.isSelected = 0
                        }
                        mList!![holder.layoutPosition].isSelected = 1
                        notifyDataSetChanged()
                    }
                    dismiss()
                }
            }
        }
        mRvList.adapter = mAdapter


        // The title is applied only together with a non-null list.
        if (mList != null) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    override fun show() {
        super.show()
        // Each show makes the window match the parent's width and places it at the bottom.
        window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            it.attributes = attributes
        }
    }

    /**
     * 设置数据
     */
    fun setData(title: String, list: MutableList<TrendFilterModel>) {
        mList = list
        mTitle = title
        // Views exist only after onCreate; otherwise the data is applied there
        if (::mTvTitle.isInitialized) {
            mTvTitle.text = title
            mAdapter!!.setNewInstance(list)
        }
    }


}
