/*
 * Shows a full-width popup list of entries and reports the tapped one to a listener. The adapter
 * highlights the row whose group code matches the remembered one. On tap it stores that row's code
 * and type, calls the listener, redraws the rows and closes the popup. Callers fill the list
 * through setOrgList.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.StockManagerBoardOrgItemBean

class StockManageBoardOrgPop(context: Context) : PopupWindow(context) {

    var listener: BoardOrgSelectListener? = null
    private var mViewType: Int = 0
    /**
     * Lazy because contentView is assigned only in init, just before this is first read.
     */
    private val mRvOrg by lazy { contentView.findViewById<RecyclerView>(R.id.rv_org) }
    private val mAdapter = object : BaseQuickAdapter<StockManagerBoardOrgItemBean, BaseViewHolder>(
        R.layout.stock_pop_manage_board_org_item
    ) {
        override fun convert(holder: BaseViewHolder, item: StockManagerBoardOrgItemBean) {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.text
            // A row without a group code shows selected only while no coded row has been chosen.
            tvName.isSelected = if (item.viewGroupCode.isNullOrEmpty()) {
                mViewGroupCode.isEmpty()
            } else {
                mViewGroupCode == item.viewGroupCode
            }
            tvName.setOnClickListener {
                // A null code is stored as empty, so the listener's non-null code parameter always
                // receives a string.
                mViewGroupCode = item.viewGroupCode ?: ""
                mViewType = item.viewType
                listener?.onSelect(item.text, mViewGroupCode, mViewType)
                mRvOrg.adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
    }
    private var mViewGroupCode: String = ""

    init {
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height wraps content on Android N and later and fills the parent on older versions.
        height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.PopupAnim

        contentView =
            LayoutInflater.from(context).inflate(R.layout.stock_pop_manage_board_org, null)
        // Taps on the content view outside the list rows close the popup.
        contentView.setOnClickListener {
            dismiss()
        }
        setBackgroundDrawable(null)
        mRvOrg.adapter = mAdapter
    }

    fun setOrgList(list: List<StockManagerBoardOrgItemBean>?) {
        mAdapter.setList(list)
    }
}
