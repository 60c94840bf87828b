/*
 * Shows a bottom-anchored list of houses, lets the user tap a row to mark it selected, and passes
 * the selected house to the callback when the confirm button is pressed. The lazy view fields are
 * first read in onCreate after the content view is set, so the dialog must be shown before any
 * selection call. The show overload preselects a row and scrolls to it. Item taps only move the
 * selection inside the adapter, and nothing is reported until confirm.
 */
package com.gallera.housekeeperrent.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.SelectHouseAdapter
import com.gallera.housekeeperrent.bean.HouseInfoBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

class SelectHousePopDialog(context: Context, val houseList:List<HouseInfoBean>, val callBack: HouseSelectCallBack?):
        Dialog(context, R.style.FullScreenDialogStyle),View.OnClickListener, OnItemClickListener {

    /**
     * Lazy lookups; reading these before setContentView in onCreate would find no views.
     */
    private val rv by lazy {
        findViewById<RecyclerView>(R.id.rv)
    }
    private val mAdapter by lazy {
        SelectHouseAdapter()
    }
    private val ivClose by lazy {
        findViewById<View>(R.id.iv_close)
    }
    private val btn by lazy {
        findViewById<ConfirmButton>(R.id.btn)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dailog_pop_select_house)
        // Width spans the screen and height wraps the list, so with bottom gravity the dialog sits
        // as a sheet along the bottom edge.
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.pop_animation)
        window?.setDimAmount(0.5f)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        ivClose.setOnClickListener(this)
        btn.setOnClickListener(this)
        btn.setUseful(true)
        mAdapter.setNewInstance(houseList as MutableList<HouseInfoBean>)
    }
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v?.id == R.id.iv_close){
            dismiss()
        }else if (v?.id == R.id.btn){
            // Confirming with no selected item keeps the dialog open and shows a toast instead of
            // calling back.
            val item = mAdapter.getSelectItem()
            if (item == null){
               ToastHelper.showToast("请选择房源")
            }else{
                callBack?.selectHouseItem(item)
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Receives the chosen house when confirm is pressed with a selection, just before the dialog
     * dismisses.
     */
    interface HouseSelectCallBack{
        fun selectHouseItem(selectItem:HouseInfoBean)
    }

    fun show(selectItemId: String?, isHouseVideo: Int?) {
        // Calling show first makes the dialog run onCreate, which attaches the adapter before
        // changeSelect below uses it.
        show()
        var positionNew = -1
       // A value of 0 selects the last house, so 3 houses give position 2. A value of 1 selects by
       // order number. Any other value, or null, leaves -1.
       when(isHouseVideo){
           0 -> {
                positionNew = houseList.size - 1
           }
           1 -> {
               if (!selectItemId.isNullOrEmpty()){
                   // select the first house whose order number matches
                   for (index in houseList.indices) {
                       if (houseList[index].dtlOrderNum == selectItemId){
                           positionNew =  index
                           break
                       }
                   }
               }
           }
       }
        mAdapter.changeSelect(positionNew)
        // With no match, the list returns to the top rather than staying where it was.
        if (positionNew != -1){
            rv.smoothScrollToPosition(positionNew)
        }else{
            rv.smoothScrollToPosition(0)
        }

    }

    /**
     * Only updates the selection; the callback waits for the confirm button.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      mAdapter.changeSelect(position)
    }
}
