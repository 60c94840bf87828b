/*
 * Bottom-sheet dialog listing the buildings chosen so far, with a count in the title and a delete
 * icon on each row. Callers open it with show(list), which copies the entries into
 * BuildingManageAdapter. After it closes, they can read the possibly shortened list through
 * getSelectBuildings, for example in the dismiss listener passed to the constructor. Deleting a
 * row removes it from the adapter's data and recounts the title.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingManageAdapter
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * desc   : 已选楼盘列表
 */
class SelectBuildingPopWindow(context: Context, private val dismissListener: DialogInterface.OnDismissListener) : Dialog(context, R.style.Dialog), View.OnClickListener, OnItemChildClickListener {
    private val mAdapter by lazy { BuildingManageAdapter(2) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val rvBuilding by lazy { findViewById<RecyclerView>(R.id.rv_building) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_building_window)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimator)
        window?.setDimAmount(0.5f)

        rvBuilding.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvBuilding.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        // BaseQuickAdapter fires onItemChildClick only for views registered here, so without this
        // id the delete icon would do nothing.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        ivClose.setOnClickListener(this)
        setOnDismissListener(dismissListener)
    }

    fun show(list: MutableList<BuildApplyBean>) {
        // super.show() runs first because the first show triggers onCreate, which inflates
        // tv_title and attaches the adapter before they are filled.
        super.show()
        // Entries are copied into the adapter's existing data list, which is the list
        // getSelectBuildings returns and deletions shrink.
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        mAdapter.notifyDataSetChanged()
        tvTitle.text = "已选择楼盘 ${list.size}"
    }

    override fun onClick(v: View?) {
        // Analytics tracking runs on every click, after any dismiss.
        if (v?.id == R.id.iv_close) dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getSelectBuildings() = mAdapter.data

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // removeAt updates the list and notifies the adapter. The title is recounted from the
            // shortened data, so 3 selected minus one shows "已选择楼盘 2".
            mAdapter.removeAt(position)
            tvTitle.text = "已选择楼盘 ${mAdapter.data.size}"
        }
    }
}
