/*
 * Bottom-sheet dialog for picking one BuildingKeeper. show(dataList, selectBean) opens it, loads
 * the list, and either preselects the entry whose userCode matches selectBean or clears the
 * selection. A tap marks the row, blocks further taps through isHasClick and closes the dialog 350
 * ms later. Callers read the choice back through getSelectKeeper, for example in the dismiss
 * listener. Every path through show resets the tap lock, so the dialog works again when reopened.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.WindowSelectKeeperAdapter
import com.gallera.housekeeperbuilding.model.BuildingKeeper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * desc   : 选择管家
 */
class SelectKeeperWindow(context: Context?, private val dismissListener: DialogInterface.OnDismissListener) : Dialog(context, R.style.Dialog), OnItemClickListener {
    /**
     * Stops a second tap from changing the choice during the delayed close. It is true from the
     * first tap until the next show call.
     */
    private var isHasClick = false
    private val rvKeeper by lazy { findViewById<RecyclerView>(R.id.rv_company) }
    private val ivBack by lazy { findViewById<View>(R.id.iv_back) }
    private val mAdapter by lazy { WindowSelectKeeperAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_keeper_window)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimator)
        window?.setDimAmount(0.5f)
        setOnDismissListener(dismissListener)
        initViews()
    }

    private fun initViews() {
        ivBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
        rvKeeper.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvKeeper.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!isHasClick) {
            isHasClick = true
            mAdapter.changeSelect(position)
            // The delay keeps the new highlight visible briefly. The dialog is checked for
            // isShowing because it may already be closed, for example through the back icon.
            rvKeeper.postDelayed(Runnable {
                if (isShowing) dismiss()
            }, 350)
        }
    }

    fun show(dataList: MutableList<BuildingKeeper>, selectBean: BuildingKeeper?) {
        // On the first call this triggers onCreate, which attaches the adapter to the RecyclerView
        // before the list is loaded.
        super.show()
        mAdapter.setNewInstance(dataList)
        if (selectBean != null) {
            // The first matching userCode wins and returns early. If the previous keeper is not in
            // this list, the loop falls through and the selection is cleared with -1.
            for (i in 0 until dataList.size) {
                if (dataList[i].userCode == selectBean.userCode) {
                    mAdapter.changeSelect(i)
                    isHasClick = false
                    return
                }
            }
            mAdapter.changeSelect(-1)
            isHasClick = false
        } else {
            mAdapter.changeSelect(-1)
            isHasClick = false
        }
    }

    fun getSelectKeeper() = mAdapter.getSelectData()
}
