/*
 * Shows a dialog with a title, a subtitle and a RecyclerView of historical addresses taken from a
 * HistoryTips object, plus a close icon. setData must store the tips before setView runs, since
 * setView reads them once.
 */
package com.gallera.housekeeperhire.view.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.OwnerHouseHistoryInfoAdapter
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel

/**
 * 房源历史信息弹框
 */
class OwnerHouseHistoryInfoDialog(context : Context) : BaseDialog(context, R.style.MyDialog) {



    var mHistoryTips : OwnerHouseDetailModel.HistoryInfo.HistoryTips? = null

    override fun getDialogLayoutId(): Int {
        return R.layout.hire_dialog_owner_house_history_tips;
    }

    override fun setView() {
        val title = findViewById<TextView>(R.id.tv_title)
        val subTitle = findViewById<TextView>(R.id.tv_sub_title)
        val contentList = findViewById<RecyclerView>(R.id.rv_content)
        // When no tips are set, the texts and list keep their layout defaults, but the close icon
        // and outside-touch dismissal still work.
        mHistoryTips?.let {

            title.text = it.mainTitle
            subTitle.text = it.subTitle

            val history = it.historyAddressList

            val adapter = OwnerHouseHistoryInfoAdapter(history)
            contentList.adapter = adapter

        }

        val close = findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        setCanceledOnTouchOutside(true)
    }

    fun setData(historyTips : OwnerHouseDetailModel.HistoryInfo.HistoryTips?){
        mHistoryTips = historyTips
    }



}
