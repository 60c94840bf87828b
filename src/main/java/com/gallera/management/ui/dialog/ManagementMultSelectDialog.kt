/*
 * Shows organizations as a full-width bottom dialog and lets the user pick them, where row 0 is an
 * exclusive "all" choice and other rows toggle up to MAX_SIZE of them. Row clicks go through
 * onItemClick to onClickAll or onClickOther, which set each bean's isSelected flag and keep
 * mHashSet, the positions counted toward the cap, in step. Views and the adapter are bound in
 * onCreate, so setTitle and setData need onCreate to have run, for example through show(). A
 * listener must be set before the confirm button is pressed, since onConfirm calls it.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.management.R
import com.gallera.management.model.OrgVoListBean
import com.gallera.management.ui.OrganMultSelectAdapter
import com.zaldevex.commonlib.utils.ToastHelper

class ManagementMultSelectDialog : Dialog, OnItemClickListener {
    private val MAX_SIZE = 3
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    private lateinit var mBtnReset: TextView
    private lateinit var mBtnConfirm: TextView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Holds positions of selected rows other than row 0; its size, not a count of flags, is what
     * the cap is checked against.
     */
    private val mHashSet = HashSet<Int>()
    private lateinit var onOrganSelectListener: OnOrganSelectListener

    constructor(context: Context) : this(context, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.management_mult_select_dialog)

        mTvTitle = findViewById(R.id.tv_title)
        mIvClose = findViewById(R.id.iv_close)
        mBtnReset = findViewById(R.id.btn_reset)
        mBtnConfirm = findViewById(R.id.btn_confirm)
        mRecyclerView = findViewById(R.id.rv_popup)

        initRecyclerView()
        initListener()
    }

    /**
     * Window attributes are changed after super.show() so the dialog spans the screen width and
     * sits at the bottom.
     */
    override fun show() {
        super.show()
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
    }

    fun setTitle(title: String) {
        mTvTitle.text = title
    }

    private lateinit var mAdapter: OrganMultSelectAdapter
    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = OrganMultSelectAdapter(R.layout.management_mult_select_dialog_layout)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    private fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
        mBtnReset.setOnClickListener { reset() }
        mBtnConfirm.setOnClickListener { onConfirm() }
    }

    /**
     * Pressing confirm with an empty list or no selected row does nothing and leaves the dialog
     * open; otherwise every selected row, row 0 included, goes to the listener in list order.
     */
    private fun onConfirm() {
        val selectedOrgans: MutableList<OrgVoListBean> = ArrayList()
        val datas = mAdapter.data
        if (datas.size == 0)
            return
        for (datasBean in datas) {
            if (datasBean.isSelected) {
                selectedOrgans.add(datasBean)
            }
        }
        if (selectedOrgans.size > 0) {
            onOrganSelectListener.onOrganSelect(selectedOrgans)
            dismiss()
        }
    }

    fun setData(datas: List<OrgVoListBean>) {
        // The set counted toward the cap of 3 is rebuilt from the rows' own flags, so a new list
        // does not keep the old list's positions, and a list shown again (the caller passes the
        // same list on every open) keeps its selected rows counted.
        mHashSet.clear()
        // Starts at 1 so row 0, the "all" row, never counts toward the cap.
        for (i in 1 until datas.size) {
            if (datas[i].isSelected) {
                mHashSet.add(i)
            }
        }
        mAdapter.setNewInstance(datas as MutableList<OrgVoListBean>)
    }

    /**
     * Clears every flag, row 0 included, so after a reset nothing is selected.
     */
    fun reset() {
        for (datasBean in mAdapter.data) {
            datasBean.isSelected = false
        }
        mHashSet.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Clicking row 0 selects it and clears all others; clicking it again keeps it selected rather
     * than toggling it off.
     */
    private fun onClickAll(position: Int, datas: List<OrgVoListBean>) {
        mHashSet.clear()
        for (i in datas.indices) {
            datas[i].isSelected = position == i
        }
    }

    /**
     * Row 0 is cleared before the cap check, so it is cleared even when the click is refused.
     */
    private fun onClickOther(position: Int, datas: List<OrgVoListBean>) {
        datas[0].isSelected = false
        val data = datas[position]
        if (!data.isSelected) {
            // With rows 2, 4 and 5 already selected, clicking row 6 shows the toast and leaves row
            // 6 unselected; clicking row 4 instead unselects it and frees one slot.
            if (mHashSet.size == MAX_SIZE) {
                ToastHelper.showToast("最多选择" + MAX_SIZE + "个")
                return
            }
            data.isSelected = true
            mHashSet.add(position)
        } else {
            data.isSelected = false
            mHashSet.remove(position)
        }
    }

    fun setOnOrganSelectListener(onOrganSelectListener: OnOrganSelectListener) {
        this.onOrganSelectListener = onOrganSelectListener
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val datas = mAdapter.data
        if (position == 0) {
            onClickAll(position, datas)
        } else {
            // 先取消AllItem的选择
            onClickOther(position, datas)
        }
        // The whole list is redrawn because one click can change several rows, such as row 0 and
        // the clicked row.
        mAdapter.notifyDataSetChanged()
    }

    interface OnOrganSelectListener {
        fun onOrganSelect(datasBeans: List<OrgVoListBean>)
    }

    constructor(context: Context, themeResId: Int) : super(
        context,
        R.style.bluetooth_connect_fail_dialog_style
    )
}
