/*
 * Bottom dialog that lists buildings chosen earlier, lets the user delete entries and confirm the
 * rest. show() loads a list and clears the confirmation flag. resetCount keeps the count label in
 * step with the list and enables confirm only while the list is non-empty. Whichever way the
 * dialog closes, the dismiss listener receives isConfirmSelect, and getSelectBuildings returns the
 * entries left in the adapter.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.asc.adapter.MonitorSelectBuildingAdapter
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

class MonitorSelectBuildingPopWindow(context: Context, private val dismissListener: DismissListener?) :Dialog(context, R.style.BaseDialogTheme) , View.OnClickListener, OnItemChildClickListener{
    private val mAdapter: MonitorSelectBuildingAdapter by lazy { MonitorSelectBuildingAdapter(2) }
    private val ivClose by lazy<ImageView> { findViewById(R.id.iv_close) }
    private val rvBuilding by lazy<RecyclerView> { findViewById(R.id.rv_building) }
    private val tvCount by lazy<TextView> { findViewById(R.id.tv_count) }
    private val btnConfirm by lazy<ConfirmButton> { findViewById(R.id.btn_confirm) }
    private val tvTitle by lazy<TextView> { findViewById(R.id.tv_title) }
    private val mEmptyView : View by lazy { LayoutInflater.from(context).inflate(R.layout.common_empty_view, null) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.monitor_dialog_buildings)
        window?.setLayout(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
        window?.setDimAmount(.5f)
        rvBuilding.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvBuilding.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        // Only iv_delete is registered, so onItemChildClick receives clicks from that child view
        // alone.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setEmptyView(mEmptyView)
        ivClose.setOnClickListener(this)
        // This is set once here, so every close path, including a cancel from the back key,
        // reports whether confirm was pressed.
        setOnDismissListener {
            dismissListener?.onDismiss(isConfirmSelect)
        }
        btnConfirm.setOnClickListener(this)
        // The button starts disabled, and resetCount enables it once show() supplies at least one
        // building.
        btnConfirm.setUseful(false)
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD)
    }

    /**
     * Stays false unless the confirm button closed the dialog.
     */
    var isConfirmSelect : Boolean = false

    fun show(selectBuilding: List<MonitorBuildingBean>) {
        // super.show() comes first so that onCreate has wired the adapter and views before data is
        // loaded.
        super.show()
        isConfirmSelect = false
        // Clearing before adding replaces the previous contents rather than appending to them.
        mAdapter.data.clear()
        mAdapter.data.addAll(selectBuilding)
        mAdapter.notifyDataSetChanged()
        resetCount()
    }

    override fun onClick(v: View?) {
        if (v == ivClose) {
            dismiss()
        } else if (v == btnConfirm) {
            // The flag is set before dismiss() because the dismiss listener reads it.
            isConfirmSelect = true
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getSelectBuildings() :List<MonitorBuildingBean> {
        return mAdapter.data
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // Example: with three buildings, deleting one shows 2 and confirm stays enabled;
            // deleting all of them shows the empty view and disables confirm.
            mAdapter.removeAt(position)
            resetCount()
        }
    }

    private fun resetCount() {
        tvCount.text = mAdapter.data.size.toString()
        btnConfirm.setUseful(mAdapter.data.size > 0)
    }

    interface DismissListener {
        fun onDismiss(isSelect: Boolean)
    }
}
