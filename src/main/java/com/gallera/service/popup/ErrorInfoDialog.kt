/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a title, a subtitle and a
 * list of text lines taken from a nullable ButtonPopBean. The window setup in onCreate must run
 * after setContentView, and initView must run last, because it looks up views in that content. The
 * dialog closes on the close row, on a touch outside it or on Back.
 */
package com.gallera.service.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.service.servicescore.model.OverViewDetailModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ErrorInfoDialog(context: Context, var bean: OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean.ButtonPopBean?) :
    Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_error_info)
        // The window can be null, so the styling is applied only when it exists; without a window
        // the dialog keeps the default look.
        val win = window
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent)
            win.setGravity(Gravity.BOTTOM) //可设置dialog的位置

            val lp: WindowManager.LayoutParams = win.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT//宽度尽可能大
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT //高度设置为内容的大小
            win.attributes = lp
            win.setWindowAnimations(R.style.AnimationBottomFade)
            // With the decor padding removed, the transparent window reaches the screen edges.
            // setLayout then applies the same full-width, content-height size.
            win.getDecorView().setPadding(0, 0, 0, 0)
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // bean?.content may be null, in which case the adapter is created without data.
        val adapter = ErrorInfoPopupAdapter(R.layout.item_error_info,bean?.content)
        val title = findViewById<TextView>(R.id.title)
        val subTitle = findViewById<TextView>(R.id.subtitle)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val close = findViewById<LinearLayoutCompat>(R.id.ll_close)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // With a null bean, the title and subtitle keep whatever text the layout defines.
        bean?.let {
            title.text = it.title
            subTitle.text = it.subTitle
        }


        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }
}
