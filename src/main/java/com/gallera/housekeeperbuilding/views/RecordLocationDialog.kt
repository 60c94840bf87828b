/*
 * Bottom-sheet dialog for picking one RecordLocationBean from the list given to the constructor.
 * onCreate attaches RecordLocationAdapter, marks the entry whose addressCode equals defaultCode as
 * selected, then loads the list. Tapping a row updates the adapter's selection, passes that item
 * to the listener and closes the dialog, so each tap gives one callback at most.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.RecordLocationAdapter
import com.gallera.housekeeperbuilding.model.RecordLocationBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * desc   : 选择地标
 */
class RecordLocationDialog(context: Context?, val locationBeans: MutableList<RecordLocationBean>?, val listener: OnLocationSelectListener?, val defaultCode: String?) : Dialog(context, R.style.Dialog), OnItemClickListener {
    val rv by lazy { findViewById<RecyclerView>(R.id.rv) }
    val mAdapter by lazy { RecordLocationAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_location)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimator)
        window?.setDimAmount(0.5f)

        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)

        // -1 means nothing is preselected; it stays -1 for a null list, a null defaultCode with no
        // null codes, or no match. The loop does not break, so the last match wins: matches at 1
        // and 3 give 3.
        var selectPos = -1
        for (i in 0 until (locationBeans?.size
                ?: 0)) {
            if (locationBeans!![i].addressCode == defaultCode) selectPos = i
        }
        // The index is set before setNewInstance so that the data load already renders with the
        // preselection in place.
        mAdapter.selectIndex = selectPos
        mAdapter.setNewInstance(locationBeans)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.clickPos(position)
        // A null listener still updates the selection and closes the dialog; nothing is reported.
        listener?.selectLocation(mAdapter.getItem(position))
        dismiss()
    }

    interface OnLocationSelectListener {
        fun selectLocation(locationBean: RecordLocationBean)
    }
}
