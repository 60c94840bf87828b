/*
 * Shows a centered, screen-wide tip dialog that an outside tap or the back key cannot cancel; only
 * its close icon dismisses it. The framework calls onCreate on the first show(), which inflates
 * the layout, styles the window, then binds the views and attaches a TerminateTipsAdapter. setData
 * then fills the subtitle, description and list from a TitlePopBean.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateTipsAdapter
import com.gallera.housekeeperhire.terminate.model.TitlePopBean

class TerminateTipsDialog : Dialog {
    private var mContext: Context? = null
    private lateinit var mRvTips: RecyclerView
    private lateinit var mIvClose: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mGflFramelayout: LinearLayoutCompat
    private lateinit var mTvSubtitle:TextView
    private lateinit var mTvDesc:TextView
    private lateinit var mPvImg:ImageView
    private lateinit var adapter:TerminateTipsAdapter

    /**
     * Each constructor unwraps the context with !!, so a null context throws before the dialog
     * exists; init only keeps a reference to it.
     */
    constructor(context: Context?) : super(context!!) {
        init(context)
    }

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {
        init(context)
    }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context!!,
        cancelable,
        cancelListener
    ) {
        init(context)
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated
     * dialog_terminate_tips layout.
     */
    private fun initViews() {
        mPvImg = findViewById(R.id.pv_img)
        mTvTitle = findViewById(R.id.tv_title)
        mTvSubtitle = findViewById(R.id.tv_subtitle)
        mTvDesc = findViewById(R.id.tv_desc)
        mRvTips = findViewById(R.id.rv_tips)
        mIvClose = findViewById(R.id.iv_close)
        mIvClose.setOnClickListener {
            dismiss()
        }
        mGflFramelayout = findViewById(R.id.gfl_frameLayout)
        mRvTips.layoutManager = LinearLayoutManager(context)
        adapter = TerminateTipsAdapter()
        mRvTips.adapter = adapter
    }

    private fun init(context: Context?) {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android throws if a window feature is requested after content is set, so this call stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_terminate_tips)
        initDialog()
        initViews()
    }

    private fun initDialog() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The transparent background and zero decor padding let the layout's own background
            // form the visible card, and setLayout stretches it to screen width.
            window.setBackgroundDrawableResource(R.color.color_transparent)
            window.decorView?.setPadding(0, 0, 0, 0)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes.gravity = Gravity.CENTER
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Consume the back key so the dialog can only be closed via the close button
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else false
        }
    }

    /**
     * Needs the views bound in onCreate, so call it after show(); before that the lateinit fields
     * throw. A null bean leaves the dialog unchanged.
     */
    fun setData(bean: TitlePopBean?){
        bean?.let {
            mTvSubtitle.text = bean.popExplain
            mTvDesc.text = bean.popFormula
            adapter.setData(bean.popList)

        }
    }
}
