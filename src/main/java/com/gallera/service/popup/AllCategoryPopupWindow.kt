/*
 * Shows a full-screen, dimmed popup with a four-column grid of Category items and a close icon.
 * setData hands a list to AllCategoryAdapter. A tap clears every isSelected flag, marks the tapped
 * item, redraws the grid, reports the position through the stored callback and closes the popup.
 * setSelect changes the highlight from outside without calling the callback or closing.
 * setOnItemClickListener must be called before the first item tap.
 */
package com.gallera.service.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.service.bean.Category
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AllCategoryPopupWindow(context: Context) : PopupWindow(context) {
    /**
     * Assigned in init before initView runs, because initView needs it for the GridLayoutManager;
     * reordering those two init steps would throw UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private val mAdapter: AllCategoryAdapter = AllCategoryAdapter(R.layout.item_homepage_dialog_category)
    /**
     * Left unset until setOnItemClickListener is called; an item tap before that throws
     * UninitializedPropertyAccessException at the invoke call.
     */
    private lateinit var onItemClick: (position: Int) -> Unit

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.homepage_dialog_category, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        update()
        isOutsideTouchable = true
        // The translucent colour fills the MATCH_PARENT window, so it dims everything behind the
        // grid.
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_33000000)))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        isClippingEnabled = false
        mContext = context
        animationStyle = R.style.popup_window_anim
        initView()
    }

    private fun initView() {
        val layout = contentView
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)
        val closeT = layout.findViewById<ImageView>(R.id.close_t)
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = mAdapter
        closeT.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // Keeps exactly one item selected: tapping position 2 of 5 items leaves only index 2 true.
        // The callback runs before dismiss, so the listener sees the updated flags.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEach {
                it.isSelected = false
            }
            mAdapter.data[position].isSelected = true
            mAdapter.notifyDataSetChanged()
            onItemClick.invoke(position)
            dismiss()
        }
    }

    /**
     * The items are copied into a new list for the adapter, but the Category objects themselves
     * are shared, so later flag changes are visible to the caller's objects.
     */
    fun setData(list: kotlin.collections.List<Category>) {
        val categoryData: MutableList<Category> = mutableListOf()
        categoryData.clear()
        categoryData.addAll(list)
        mAdapter.setNewInstance(categoryData)
    }

    /**
     * 更改选择，通过position更改
     */
    fun setSelect(position: Int) {
        // Sets each flag to whether its index equals position. An out-of-range value such as -1
        // leaves no item selected.
        for (i in 0 until mAdapter.data.size) {

            mAdapter.data[i].isSelected = position == i

            mAdapter.notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(onItemClick: (position: Int) -> Unit) {
        this@AllCategoryPopupWindow.onItemClick = onItemClick
    }
}
