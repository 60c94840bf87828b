/*
 * Bottom-sheet single-choice picker over a list of TrendFilterModel. setData stores the title and
 * list, and pushes them into the views only once onCreate has built them; before that, onCreate
 * applies them. Tapping a row records it as currentData and, when a listener is set, moves the
 * selection flag to that row. The OK button reports currentData to the listener if both exist,
 * then dismisses. The list is the caller's own, so selection flags are written into the caller's
 * models.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.TrendFilterModel

class FilterRateDialog : Dialog {

    private lateinit var mTvTitle: TextView
    private lateinit var mIvBack: ImageView
    private lateinit var mRvList: RecyclerView
    private lateinit var mTvOk: TextView
    private var mAdapter: BaseQuickAdapter<TrendFilterModel, BaseViewHolder>? = null
    /**
     * Row clicks index into this list by layout position, so it must hold the same items, in the
     * same order, as the adapter.
     */
    var mList: MutableList<TrendFilterModel>? = null
    var mTitle: String = ""
    var mOnItemClickListener: OnItemClickListener2? = null
    /**
     * Holds the last row tapped, even one already selected; it stays uninitialized until the first
     * tap.
     */
    lateinit var currentData: TrendFilterModel

    constructor(context: Context) : this(context, 0)
    /**
     * themeResId is not used; every instance gets R.style.Dialog_FS.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.Dialog_FS) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_filter_rate_new_d)
        mTvTitle = findViewById(R.id.tv_title)
        mIvBack = findViewById(R.id.iv_back)
        mRvList = findViewById(R.id.rv_list)
        mTvOk = findViewById(R.id.tv_ok)
        mTvOk.setOnClickListener {
            // The isInitialized check prevents UninitializedPropertyAccessException when OK is
            // pressed before any row was tapped.
            if (mOnItemClickListener != null && ::currentData.isInitialized) {
                mOnItemClickListener?.click(currentData)
            }
            // Dismisses whether or not a choice was reported.
            dismiss()
        }
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<TrendFilterModel, BaseViewHolder>(R.layout.item_filter_d) {
                override fun convert(holder: BaseViewHolder, data: TrendFilterModel) {
                    val tvItem: TextView = holder.getView(R.id.tvFilterName)
                    // Only isSelected == 1 counts as chosen; any other value renders as
                    // unselected.
                    if (data.isSelected == 1) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFEEE8"))
                        holder.setGone(R.id.iv_rex, false)
                        tvItem.setTextColor(Color.parseColor("#FF5719"))

                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        holder.setGone(R.id.iv_rex, true)
                        tvItem.setTextColor(Color.parseColor("#db000000"))
                    }
                    holder.setText(R.id.tvFilterName, data.text)
                    holder.itemView.setOnClickListener {
                        currentData = data
                        // Tapping the row that is already selected only updates currentData.
                        if (data.isSelected == 1) {
                            //选中状态不修改ui,不执行ui替换
                            return@setOnClickListener
                        }
                        // Without a listener the highlight never moves, although currentData still
                        // changes.
                        if (mOnItemClickListener != null) {
                            //单选
                            mList!!.forEach { it.isSelected = 0 }
                            // For example, tapping the third row sets every flag to 0, then sets
                            // mList[2].isSelected = 1.
                            mList!![holder.layoutPosition].isSelected = 1
                            // A full redraw is needed so the previously selected row also loses
                            // its highlight.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        mRvList.adapter = mAdapter
        // With no data yet, the title keeps its layout text until setData is called.
        if (mList != null) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        if (null != dialogWindow) {
            val layoutParams = dialogWindow.attributes
            // Window attributes are set after super.show(), stretching the dialog to full width
            // and pinning it to the bottom.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
    }

    fun setData(title: String, list: MutableList<TrendFilterModel>) {
        this.mList = list
        mTitle = title
        // Views exist only after onCreate; before that the list is applied there
        if (::mTvTitle.isInitialized) {
            mTvTitle.text = title
            // mAdapter is created in onCreate together with the views, so it is non-null whenever
            // mTvTitle is initialized.
            this.mAdapter!!.setNewInstance(this.mList)
        }
    }

    interface  OnItemClickListener2 {
        fun click(data: TrendFilterModel)
    }

}
