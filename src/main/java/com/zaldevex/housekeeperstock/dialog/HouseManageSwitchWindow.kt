/*
 * Shows a drop-down popup under a title view that lets the user switch between a house list and a
 * group view. Views and the popup are built lazily on the first show. A tap on either label
 * reports "house" or "group" to the callback and closes the popup. Every dismissal, including one
 * caused by a tap, is then reported with tag 10, so the host gets the switch event before the
 * dismiss event.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zaldevex.commonlib.utils.DensityUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.SmartPopupWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.utils.RoleUtil

/**
 * 房屋管家房源管理-切换title
 */
class HouseManageSwitchWindow(val context: Context?, val callback: HouseManageSelectCallback?) : View.OnClickListener{

    /**
     * The layout is inflated with a null parent, so its root layout params are ignored and the
     * popup builder sizes it.
     */
    private val switchView: View by lazy {
        LayoutInflater.from(context).inflate (R.layout.layout_house_list_title_view, null)
    }

    private val tvHouse: TextView by lazy {
        switchView.findViewById<TextView>(R.id.tv_house)
    }

    private val tvGroup: TextView by lazy {
        switchView.findViewById<TextView>(R.id.tv_group)
    }

    /**
     * The context must be an Activity. The cast runs only on the first show, because the popup is
     * lazy.
     */
    private val switchWindow: SmartPopupWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, switchView)
            .setAnimationStyle(R.style.popupWindow_anim_style)
            .createPopupWindow()
    }

    /**
     * 切换房源 得到机构样式的弹窗
     */
    fun showSwitchWindow(view: View) {
        // This converts 10dp to pixels. The negative offset pulls the popup up by that amount so
        // it overlaps the bottom of the anchor.
        val offY = DensityUtils.dip2px(context, 10f)
        switchWindow.showAsDropDown(view, 0, -offY)
        tvHouse.setOnClickListener (this)
        tvGroup.setOnClickListener (this)

        switchWindow.setOnDismissListener {
            callback?.onPopWindowDismiss(10)
        }

        // The label is recomputed on every show, so a role change takes effect the next time the
        // popup opens.
        tvHouse.text = if (RoleUtil.isBusinessRole()) "所属房源" else "房源列表"
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Clicks on any other id do nothing, but they are still passed to both trackers.
        when(v?.id){
            R.id.tv_house -> {
                callback?.onConfirmSwitchTitle("house")
                switchWindow.dismiss()
            }
            R.id.tv_group -> {
                callback?.onConfirmSwitchTitle("group")
                switchWindow.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
