/*
 * Shows a full-width dialog pinned to the top of the screen that lists RankName entries.
 * Selections are passed to the callback through the list's adapter.
 */
package com.gallera.housekeeperschedule.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleRankNameChoiceAdapter
import com.gallera.housekeeperschedule.model.RankName

class ScheduleRankNameChoiceDialog(context: Context, val callback: RankNameSelectCallback, themeResId: Int = R.style.dialogCommon) :
    Dialog(context, themeResId) {

    private var adapter: ScheduleRankNameChoiceAdapter? = null
    private lateinit var rcy: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_schedule_rank_name_choice_dialog_layout)
        window?.setGravity(Gravity.TOP)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun initView() {
        rcy = findViewById(R.id.recyclerView_dialog)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy.layoutManager = manager
    }

    /**
     * super.show() comes first because on the first call it runs onCreate, which initializes rcy
     * before it is used. The adapter is created once and reused. A null or empty list shows the
     * dialog with its previous data.
     */
    fun show(list: MutableList<RankName>?) {
        super.show()
        if (!list.isNullOrEmpty()) {
            if (adapter == null) {
                adapter = ScheduleRankNameChoiceAdapter(context, callback)
                rcy.adapter = adapter
            }
            adapter?.setData(list)
        }
    }

    interface RankNameSelectCallback {
        fun onSelect(position: Int)
    }
}
