/*
 * Shows a full-width, bottom-anchored dialog for picking one ChartLineFilterType, with a close
 * icon. onCreate inflates the layout, builds the adapter and loads any list and title already
 * stored in the public fields. Tapping an unselected row notifies the listener, then moves the
 * Boolean selection flag to that row and dismisses. Tapping the selected row or the close icon
 * only dismisses. Unlike the guarded path in onCreate, setData touches the views directly, so it
 * must follow onCreate.
 */
package com.gallera.management.ui.dialog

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
import com.gallera.management.R
import com.gallera.management.model.ChartLineFilterType

// The given theme is ignored; the dialog always uses its own style.
class ManagementK4FilterDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, R.style.dialog_title) {
    private lateinit var mTvTitle: TextView
    private lateinit var mRvList: RecyclerView
    private var mAdapter: BaseQuickAdapter<ChartLineFilterType, BaseViewHolder>? = null
    private lateinit var mIvClose: ImageView
    /**
     * The caller's list is kept and given to the adapter as is, and clicks change the flags of the
     * caller's own objects.
     */
    var mList: MutableList<ChartLineFilterType>? = null
    var mTitle = ""
    /**
     * When this is null, tapping an unselected row only dismisses and no selection flag changes.
     */
    var mOnItemClickListener: OnItemClickListener2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_management_filter_k4)
        mTvTitle = findViewById(R.id.tv_title)
        mRvList = findViewById(R.id.rv_list)
        mIvClose = findViewById(R.id.iv_close)
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter =
            object : BaseQuickAdapter<ChartLineFilterType, BaseViewHolder>(R.layout.dialog_filter_item_k4) {
                override fun convert(holder: BaseViewHolder, data: ChartLineFilterType) {
                    val textView = holder.getView<TextView>(R.id.text)
                    // Only true counts as selected; anything else is drawn as unselected with the
                    // mark hidden.
                    if (data.isSelected == true) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFEEE8"))
                        holder.setGone(R.id.tv_select, false)
                        textView.setTextColor(Color.parseColor("#FF5719"))
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        holder.setGone(R.id.tv_select, true)
                        textView.setTextColor(Color.parseColor("#db000000"))
                    }
                    holder.setText(R.id.text, data.text)
                    holder.itemView.setOnClickListener {
                        if (data.isSelected == true) {
                            dismiss()
                        } else {
                            if (mOnItemClickListener != null) {
                                // The listener sees the list before the selection moves, so the
                                // previous choice is still marked.
                                mOnItemClickListener!!.click(data)
                                // Clearing every flag and then setting the tapped row leaves
                                // exactly one selected; layoutPosition indexes mList on the
                                // assumption that it is the adapter's data.
                                for (datum in mList!!) {
                                    datum.isSelected = false
                                }
                                mList!![holder.layoutPosition].isSelected = true
                                notifyDataSetChanged()
                            }
                            dismiss()
                        }
                    }
                }
            }
        mRvList.adapter = mAdapter
        if (null != mList) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.setText(mTitle)
        }
        // Closing does not call the listener and leaves the selection unchanged.
        mIvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        // Attributes are changed after super.show() so the window exists: it spans the full width
        // and is anchored to the bottom.
        super.show()
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            dialogWindow.attributes = params
        }
    }

    /**
     * mTvTitle and mAdapter exist only after onCreate, so calling this before the dialog is first
     * shown throws.
     */
    fun setData(title: String, list: MutableList<ChartLineFilterType>) {
        mList = list
        mTitle = title
        mTvTitle.setText(title)
        mAdapter!!.setNewInstance(list)
    }

    interface OnItemClickListener2 {
        fun click(data: ChartLineFilterType?)
    }
}
