/*
 * Shows meeting executors as checkable items in a flow layout and keeps the current selection in
 * checkedExecutor, which callers read back. Every tap edits that list and then refreshes the
 * adapter, and each view takes its checked state from the list when getView builds it.
 */
package com.gallera.housekeepermeeting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.gallera.housekeepermeeting.model.MeetingAddNoteExecutorBean
import com.gallera.housekeepermeeting.ui.flow.BaseFlowAdapter

class MeetingExecutorAdapter : BaseFlowAdapter() {

    private val mData = ArrayList<MeetingAddNoteExecutorBean>()
    /**
     * Public and mutable, so callers can preset or read the selection; entries are matched with
     * contains and remove.
     */
    var checkedExecutor: ArrayList<MeetingAddNoteExecutorBean> = arrayListOf()

    fun addData(list: List<MeetingAddNoteExecutorBean>) {
        mData.addAll(list)
        notifyDataSizeChanged()
    }

    override fun getView(parent: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.meeting_executor_adapter, parent, false)
        val checkedTextView = view.findViewById<CheckedTextView>(R.id.checked_text_view)
        checkedTextView.isChecked = checkedExecutor.contains(mData[position])
        checkedTextView.text = mData[position].executorName
        checkedTextView.setOnClickListener {
            // The entry whose executorCode is "-1" works as a select-all toggle: it either clears
            // the whole selection or selects every entry, itself included.
            if (mData[position].executorCode == "-1") {
                if (checkedExecutor.contains(mData[position])) {
                    checkedExecutor.clear()
                } else {
                    checkedExecutor.clear()
                    checkedExecutor.addAll(mData)
                }
            } else {
                if (checkedExecutor.contains(mData[position])) {
                    checkedExecutor.remove(mData[position])
                    // Deselecting one executor also drops mData[0] from the selection, so a
                    // select-all item placed first stops showing as checked.
                    if (checkedExecutor.contains(mData[0])) {
                        checkedExecutor.remove(mData[0])
                    }
                } else {
                    checkedExecutor.add(mData[position])
                }
            }
            // Views read their checked state only when built, so a refresh is needed for every
            // item to show the new selection.
            notifyDataSizeChanged()
        }
        return view
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
