/*
 * Shows a full-screen filter popup under an anchor view. It lists HouseManageSelectBean groups in
 * a RecyclerView, where each row holds a child list of options or a price range. initWindow must
 * run before showSelectTypeWindow, because it loads the data and wires the buttons. The views,
 * adapter and popup are created lazily and reused on every show. Each option has two flags:
 * isCheck records a tap, and isRealCheck records the applied choice. Confirm copies the taps into
 * the applied flags and sends the checked groups and the adapter's price bounds to the callback.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.HouseManageSelectAdapter
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.Option

class HouseManageSelectWindow(val context: Context?, val callback: HouseManageSelectCallback?) {

    var isResetViewHeight = false
    private var mWindowType: Int = 0
    private val popTypeView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.pop_house_manage_select, null)
    }

    private val rv : RecyclerView by lazy {
        popTypeView.findViewById(R.id.type_rv)
    }

    private val btnConfirm :View by lazy {
        popTypeView.findViewById(R.id.btn_confirm)
    }

    private val btnReset : View by lazy {
        popTypeView.findViewById(R.id.btn_reset)
    }

    private val mAdapter: HouseManageSelectAdapter by lazy {
        HouseManageSelectAdapter()
    }

    private val popTypeWindow: SmartPopupWindow by lazy {
        // context is cast to Activity, so a non-Activity context throws ClassCastException when
        // the popup is first used.
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .createPopupWindow()
    }

    private var mDataList: MutableList<HouseManageSelectBean>? = null

    /**
     *初始化pop
     */
    fun initWindow(categoryBeans: List<HouseManageSelectBean>?) {

        // The list is kept by reference, so clearing and confirming change the caller's beans in
        // place.
        mDataList = categoryBeans as MutableList<HouseManageSelectBean>?


        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()

        }

        btnConfirm.setOnClickListener {
            callback?.onConfirmCustomSelect(getSelectOptions(), mAdapter.mMinPrice, mAdapter.mMaxPrice)
            popTypeWindow.dismiss()
        }
        btnReset.setOnClickListener {
            clearAllSelect(false)
        }

        // The layout manager and adapter are attached only once, so later calls only swap the
        // data.
        if (rv.adapter == null){
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rv.adapter = mAdapter
        }
        // The large upward offset brings the list back to the top each time it is loaded.
        rv.smoothScrollBy(0, -10000, null, 100)
        mAdapter.setNewInstance(mDataList)
    }

    /**
     * false, as used by the reset button, clears only tapped marks; true also clears the applied
     * isRealCheck flags.
     */
    fun clearAllSelect(isReal: Boolean) {
        mAdapter.mMinPrice = 0
        mAdapter.mMaxPrice = null

        mDataList?.withIndex()?.forEach { tg ->
            val typeBean = tg.value
            if (typeBean.type != "range"){
                // This is null when the row has no bound view, and then only the beans are cleared
                // here.
                val rvChild = mAdapter.getViewByPosition(tg.index, R.id.rv_child) as RecyclerView?
                val adapter = rvChild?.adapter
                typeBean.item?.withIndex()?.forEach {  option ->
                    //清空点击选中，
                    if (option.value.isCheck == true) {
                        option.value.isCheck = false
                        adapter?.notifyItemChanged(option.index)
                    }
                    //清空真实选中
                    if (isReal) {
                        option.value.isRealCheck = false
                    }
                }

                // Rows whose child list wasn't found are rebound as a whole, so they draw the
                // cleared marks.
                if (rvChild == null){
                    mAdapter.notifyItemChanged(tg.index)
                }
            } else {
                // Range rows are rebound so they show the price bounds reset above.
                mAdapter.notifyItemChanged(tg.index)
            }
        }

        rv.smoothScrollBy(0, -10000, null, 100)

    }

    fun showSelectTypeWindow(view: View, windowType: Int) {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val rect1 = Rect()
        view.getGlobalVisibleRect(rect1)
        // This is the space from the anchor's bottom edge to the bottom of the visible frame. For
        // example, a frame bottom of 2000 and an anchor bottom of 400 give 1600 px.
        val windowHeight: Int = rect.bottom - rect1.bottom

        // While the popup is showing, further calls are ignored, including their windowType.
        if (!popTypeWindow.isShowing) {
            popTypeWindow.height = windowHeight
            popTypeWindow.showAsDropDown(view, 0, 0)
            popTypeWindow.setOnDismissListener {
                callback?.onPopWindowDismiss(windowType)
            }

            mWindowType = windowType
            // The list height is set only on the first show: the window height minus 77dp, capped
            // at 400dp. With 1600 px at density 3, 1600 − 231 = 1369, which is capped to 1200.
            if (!isResetViewHeight) {
                isResetViewHeight = true
                val resetHeight = windowHeight - DensityUtils.dip2px(context, 77f)
                val dip2px = DensityUtils.dip2px(context, 400f)
                val layoutParams: ConstraintLayout.LayoutParams = rv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = if (dip2px >= resetHeight) resetHeight else dip2px
            }
        }
    }

    private fun getSelectOptions(): MutableList<HouseManageSelectBean>{
        val selectList = mutableListOf<HouseManageSelectBean>()
        mDataList?.forEach { typeBean ->
            if (typeBean.type != "range"){
                val optionList = mutableListOf<Option>()
                typeBean.item?.forEach { option ->
                    option.isRealCheck = option.isCheck
                    if (option.isRealCheck == true){
                        optionList.add(option)
                    }
                }

                if (optionList.isNotEmpty()){
                    // New beans hold only the checked options. Range groups and groups with no
                    // checks are left out.
                    selectList.add(HouseManageSelectBean(typeBean.code, optionList, typeBean.title, typeBean.type))
                }
            }
        }

        return selectList
    }

}
