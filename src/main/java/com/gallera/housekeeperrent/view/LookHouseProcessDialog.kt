/*
 * Shows a screen-wide dialog anchored to the bottom, with a title, a subtitle, two lists and a tag
 * image chosen by mode code. onCreate sets up the window and attaches the adapters. show(bean,
 * modeCode) then fills in the content. The views are looked up lazily, so they resolve only after
 * setContentView has run in onCreate.
 */
package com.gallera.housekeeperrent.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.LookHouseProcessAdapter1
import com.gallera.housekeeperrent.adapter.LookHouseProcessAdapter2
import com.gallera.housekeeperrent.bean.LookHouseProcessBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

class LookHouseProcessDialog(context: Context) : Dialog(context, R.style.custom_dialog) {

    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val btnClose by lazy {
        findViewById<View>(R.id.btn_close)
    }
    private val tvSubTitle by lazy {
        findViewById<TextView>(R.id.tv_sub_title)
    }
    private val rvProcess1 by lazy {
        findViewById<RecyclerView>(R.id.rv_process1)
    }
    private val rvProcess2 by lazy {
        findViewById<RecyclerView>(R.id.rv_process2)
    }
    private val imgTag by lazy {
        findViewById<ImageView>(R.id.img_tag)
    }
    private val mAdapter1 by lazy {
        LookHouseProcessAdapter1()
    }
    private val mAdapter2 by lazy {
        LookHouseProcessAdapter2()
    }
    /**
     * The header is inflated with a null parent, so the layout_* attributes on its root are not
     * applied.
     */
    private val headView by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_house_process_header, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_look_house_process)
        // The dialog takes the full screen width, and its height wraps the content.
        window?.setLayout(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        window?.setDimAmount(.5f)
        rvProcess1.adapter = mAdapter1
        rvProcess2.adapter = mAdapter2
        // The header is attached here and not in show, because onCreate runs once per dialog
        // instance while show can repeat.
        mAdapter2.setHeaderView(headView)
        // The click is reported to both tracking agents, around the dismiss.
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    fun show(bean: LookHouseProcessBean?, modeCode: String?) {
        // super.show() must come first, because it triggers onCreate on the first show and the
        // lazy views need the inflated layout. A null bean still shows the dialog, with its
        // earlier content or none.
        super.show()
        bean?.let {
            tvTitle.text = bean.title
            tvSubTitle.text = bean.subTitle
            mAdapter1.setNewInstance(bean.selling_point?.toMutableList<Any>())
            mAdapter2.setNewInstance(bean.Operation_flow_description?.toMutableList<Any>())
            // A null or unknown mode falls back to a transparent color resource, which hides the
            // tag. For example, "VIDEO" selects the video float image.
            val resArr = when (modeCode) {
                "ON_SPOT" -> R.mipmap.app_rent_look_house_on_site_float
                "SELF_HELP" -> R.mipmap.app_rent_look_house_self_float
                "VIDEO" -> R.mipmap.app_rent_look_house_video_float
                else -> R.color.transparent
            }
            imgTag.setImageResource(resArr)
        }

    }
}
