/*
 * Shows a full-screen, untitled dialog where the user types a reason and confirms it. onCreate
 * inflates and binds the layout, sizes the window, then wires a text watcher that updates a count
 * label, plus two click handlers. The confirm handler checks the length and, when it passes,
 * dismisses the dialog before handing the text to mOnSubmitClickListener, which the caller sets
 * after construction.
 */
package com.gallera.housekeeperhire.agreement.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireDialogAgreementReasonForWithdrawalBinding
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ReasonForWithdrawalDialog(context: Context) : Dialog(context) {

    interface OnSubmitListener {
        fun onSubmit(input: String)
    }

    /**
     * Filled in onCreate, so it stays null until the dialog is created.
     */
    private var mBinding: HireDialogAgreementReasonForWithdrawalBinding? = null
    /**
     * Set by the caller; when null, a valid confirm still closes the dialog but the text is passed
     * to no one.
     */
    var mOnSubmitClickListener: OnSubmitListener? = null
    /**
     * Upper bound shown in the counter label and handed to the input filter helper.
     */
    private val mMaxInputNum = 200
    /**
     * Shortest accepted reason; also shown as the counter's first number while the field is empty.
     */
    private val mMinInputNum = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.hire_dialog_agreement_reason_for_withdrawal, null, false
        )
        mBinding = DataBindingUtil.bind(contentView)
        setContentView(contentView)
        initWindowParams()
        // Touching outside does not close the dialog; a title tap or a valid confirm dismisses it.
        setCanceledOnTouchOutside(false)
        mBinding?.apply {
            InputFilterHelper.setEditFilter(editText, mMaxInputNum)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Rebuilds the counter after every edit: an empty field shows "5/200", while a
                // 12-character entry shows "12/200".
                override fun afterTextChanged(s: Editable?) {
                    val trim = s?.toString()
                    val limit = if (TextUtils.isEmpty(trim)) {
                        "${mMinInputNum}/${mMaxInputNum}"
                    } else {
                        "${trim?.length}/${mMaxInputNum}"
                    }
                    tvInputNum.text = limit
                }
            })
            titleTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            confirmTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    // Reads the untrimmed text, so spaces count toward the minimum; e.g. "abcd" (4
                    // characters) shows the toast, "abcde" (5) is submitted.
                    val input = mBinding?.editText?.text.toString()
                    if (TextUtils.isEmpty(input) || input.length < mMinInputNum) {
                        ToastUtils2.showToast("至少输入${mMinInputNum}个字")
                    } else {
                        dismiss()
                        mOnSubmitClickListener?.onSubmit(input)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    /**
     * 重置弹窗宽高
     */
    private fun initWindowParams() {
        // Returns without resizing if the dialog has no window.
        val window = window ?: return
        //去除dialog布局的内边距和背景
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what applies the MATCH_PARENT width and height to the
        // window.
        window.attributes = attributes
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}
