/*
 * Shows a full-screen, title-less dialog that lists service-fee discount entries in a
 * RecyclerView. The caller must pass the list through setServiceFeeList before the dialog is first
 * shown, because onCreate reads the field only once to build the adapter, so a list set afterwards
 * is not displayed. Touches outside the dialog do not cancel it, and only the close text view
 * dismisses it, with analytics hooks called around the dismiss.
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
import com.gallera.housekeeperhire.adapter.ServiceFeeDiscountAdapter
import com.gallera.housekeeperhire.databinding.HireDialogServiceFeeDiscountBinding
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 服务费优惠说明弹窗
 */
class ServiceFeeDiscountDialog(context: Context) : Dialog(context) {

    /**
     * Null until onCreate binds the inflated root, so the later non-null assertions depend on
     * running after that bind.
     */
    private var binding: HireDialogServiceFeeDiscountBinding? = null
    private var serviceFeeList: MutableList<ServiceFeeDiscountModel.ServiceFee>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires window features to be requested before setContentView, so this line
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val popRoot = LayoutInflater.from(context).inflate(R.layout.hire_dialog_service_fee_discount, null, false)
        setContentView(popRoot)
        binding = DataBindingUtil.bind(popRoot)

        initWindowParams()
        setCanceledOnTouchOutside(false)

        //关闭弹窗
        binding!!.textView1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // A null or empty list leaves the RecyclerView without an adapter, so it shows nothing
        // rather than failing.
        if (!CollectionUtils.isEmpty(serviceFeeList)) {
            val adapter = ServiceFeeDiscountAdapter()
            adapter.setNewInstance(serviceFeeList)
            binding!!.rvContent.adapter = adapter
        }
    }

    /**
     * Stretches the window to MATCH_PARENT and clears the decor view's padding and background, so
     * the inflated layout decides what covers the screen instead of the default dialog frame.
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
     * Only stores the reference, so it takes effect only if called before onCreate runs.
     */
    fun setServiceFeeList(serviceFeeList: MutableList<ServiceFeeDiscountModel.ServiceFee>?) {
        this.serviceFeeList = serviceFeeList
    }

}
