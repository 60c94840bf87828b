/*
 * Shows a full-screen, title-less dialog that lists termination agreements. Tapping a row opens
 * that agreement's page through the activity router, passing a title and a URL in a Bundle. The
 * caller must pass the list through setTerminateAgreementList before the dialog is first shown,
 * because onCreate reads it once to build the adapter and the click handler. Touches outside do
 * not cancel the dialog, and only the close image dismisses it, with analytics hooks called around
 * the dismiss.
 */
package com.gallera.housekeeperhire.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.TerminateAgreementAdapter
import com.gallera.housekeeperhire.databinding.HireDialogTerminateAgreementBinding
import com.gallera.housekeeperhire.terminate.model.AgreementRpcResponse
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 解约协议
 */
class TerminateAgreementDialog(context: Context) : Dialog(context) {

    /**
     * Null until onCreate binds the inflated root, and the non-null assertions below rely on that
     * order.
     */
    private var binding: HireDialogTerminateAgreementBinding? = null
    private var terminateAgreementList: MutableList<AgreementRpcResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must precede setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val popRoot = LayoutInflater.from(context).inflate(R.layout.hire_dialog_terminate_agreement, null, false)
        setContentView(popRoot)
        binding = DataBindingUtil.bind(popRoot)

        initWindowParams()
        setCanceledOnTouchOutside(false)

        binding!!.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                //关闭
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // With a null or empty list, neither an adapter nor a row click handler is set, so the
        // dialog shows only its static layout.
        if (!CollectionUtils.isEmpty(terminateAgreementList)) {
            val adapter = TerminateAgreementAdapter()
            // The handler reads the field by position when the row is tapped, so the position must
            // index the same list that the adapter was given.
            adapter.setOnItemClickListener { adapter, view, position ->
                //跳转H5查看
                val bundle = Bundle()
                // The page title is the agreement name with a fixed suffix; for example, a name A
                // gives the title A预览.
                bundle.putString("title", "${terminateAgreementList?.get(position)?.agreementName}预览")
                bundle.putString("url", terminateAgreementList?.get(position)?.agreementUrl)
                // Opens the router target with the dialog's context and the bundle, and leaves the
                // dialog open behind it.
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
            adapter.setNewInstance(terminateAgreementList)
            binding!!.rvContent.adapter = adapter
        }

    }

    /**
     * This is the same window setup as the service-fee dialog: full width and height, no decor
     * padding, and a transparent background.
     */
    private fun initWindowParams() {
        val window = window
        if (window != null) {
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Only stores the reference, so it must be called before the dialog is first shown to take
     * effect.
     */
    fun setTerminateAgreementList(terminateAgreementList: MutableList<AgreementRpcResponse>?) {
        this.terminateAgreementList = terminateAgreementList
    }

}
