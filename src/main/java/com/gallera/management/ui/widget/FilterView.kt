/*
 * Wraps a RecyclerView of selectable text items inside a FrameLayout and reports the code of a
 * newly chosen item to a listener. selectPosition is shared between binding and click handling:
 * binding checks the row whose position matches it, and a click updates it and rebinds every row.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.TextCodeBean

class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: CodeChangeListener? = null
    var recyclerView: RecyclerView
    var mAdapter: BaseQuickAdapter<TextCodeBean, BaseViewHolder>?
    private var selectPosition = 0

    init {
        recyclerView = RecyclerView(context)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(recyclerView, lp)
        mAdapter =
            object : BaseQuickAdapter<TextCodeBean, BaseViewHolder>(R.layout.z_item_filter, null) {
                override fun convert(holder: BaseViewHolder, data: TextCodeBean) {
                    val tv = holder.getView<CheckedTextView>(R.id.ctv_text)
                    // Only the row whose position equals selectPosition is drawn checked; the
                    // index starts at 0, so the first row looks selected before any tap.
                    tv.isChecked = holder.layoutPosition == selectPosition
                    tv.text = data.text
                    tv.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // A tap on the already selected row returns early, so the listener
                            // fires only on a real change. Example: with selectPosition 0, tapping
                            // row 2 sets it to 2, the rebind unchecks row 0 and checks row 2, then
                            // onChange receives row 2's code; tapping row 2 again does nothing.
                            if (selectPosition == holder.layoutPosition) {
                                return
                            }
                            selectPosition = holder.layoutPosition
                            notifyDataSetChanged()
                            if (listener != null) {
                                listener?.onChange(data.code)
                            }
                        }
                    })
                }
            }
        recyclerView.adapter = mAdapter
    }


    /**
     * Receives the code of the newly selected item, called after the rows have been rebound.
     */
    interface CodeChangeListener {
        fun onChange(code: String?)
    }
}
