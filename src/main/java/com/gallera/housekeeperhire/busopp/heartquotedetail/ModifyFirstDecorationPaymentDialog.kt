/*
 * A full-screen, non-cancelable dialog that asks for a new first decoration payment and checks it
 * against the minimum and maximum in a ShareYearInfo. Title, content and button texts can be set
 * before the dialog is shown, in which case setView applies them during onCreate. They can also be
 * set afterwards, when they update the views already found. The left button dismisses the dialog
 * and calls onClickLeft; the right button validates the typed amount and passes the raw text to
 * onClickRight, leaving dismissal to the listener. setData must supply the ShareYearInfo before
 * the right button is pressed, because its bounds drive the check.
 */
package com.gallera.housekeeperhire.busopp.heartquotedetail

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher
import com.zaldevex.commonlib.utils.ToastHelper
import java.math.BigDecimal

class ModifyFirstDecorationPaymentDialog(context: Context) : Dialog(context, R.style.dialogMyStyle) {
    var mTvContent: TextView? = null
    var mTvTitle: TextView? = null
    var mTvLeft: TextView? = null
    var mTvRight: TextView? = null
    var mEtNoneyCount: EditText? = null

    var mTitle: String? = null
    var mContent: String? = null
    var mLeftButton: String? = null
    var mRightButton: String? = null
    var mOnClickDialogListener: OnClickDialogListener? = null
    /**
     * This supplies the allowed range and the content tip, and is set through setData.
     */
    var mShareYearInfo: PriceChangeQuoteModel.ShareYearInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.housekeeper_dialog_modify_first_decoration_payment)
        setView()
    }

    /**
     * Runs once from onCreate after setContentView, so findViewById can resolve the views. Fields
     * set earlier by the setters are copied into the views here, and empty ones leave the layout
     * text in place.
     */
    fun setView() {
        initWindowParams()
        mTvContent = findViewById(R.id.tv_dialog_content)
        mTvTitle = findViewById(R.id.tv_dialog_title)
        mEtNoneyCount = findViewById(R.id.et_payment)
        mEtNoneyCount?.let {
            // The watcher is attached with argument 2 before any text is put into the field.
            val watcher = DecimalInputWatcher(2, it)
            it.addTextChangedListener(watcher)
        }

        if (!HousekeeperUtils.isEmpty(mTitle)) {
            mTvTitle!!.setText(mTitle)
            mTvTitle!!.setVisibility(View.VISIBLE)
        }
        mTvLeft = findViewById(R.id.tv_left)
        if (!HousekeeperUtils.isEmpty(mLeftButton)) {
            mTvLeft!!.setText(mLeftButton)
        }
        mTvRight = findViewById(R.id.tv_right)
        if (!HousekeeperUtils.isEmpty(mRightButton)) {
            mTvRight!!.setText(mRightButton)
        }
        if (!HousekeeperUtils.isEmpty(mContent)) {
            mTvContent!!.setText(mContent)
        }

        // The dialog is dismissed first and the listener is notified afterwards, so the listener
        // runs with the dialog already closed.
        mTvLeft!!.setOnClickListener { v ->
            dismiss()
            if (mOnClickDialogListener != null) {
                mOnClickDialogListener?.onClickLeft()
            }
        }
        mTvRight!!.setOnClickListener {
            val payment = mEtNoneyCount?.text.toString()
            if (HousekeeperUtils.isEmpty(payment)) {
                ToastHelper.showToast("请输入修改的首笔装修款")
                return@setOnClickListener
            }

            // The text is parsed as a BigDecimal so that the bound checks compare exact decimal
            // values.
            val inputMoney = BigDecimal(payment)//输入的金额
            val minFirstDecorateAmount = mShareYearInfo?.minFirstDecorateAmount
            val min = minFirstDecorateAmount?.toBigDecimal()
            val maxFirstDecorateAmount = mShareYearInfo?.maxFirstDecorateAmount
            val max = maxFirstDecorateAmount?.toBigDecimal()

            // Equality with max is rejected before the range test, so the accepted range is min <=
            // input < max. With min 1000 and max 5000, an input of 5000 asks for full payment,
            // 3000 reaches the listener, and 500 shows the out-of-range toast.
            if (inputMoney.compareTo(max) == 0) {
                ToastHelper.showToast("首笔装修款金额等于实际装修款总金额，请选择全款支付")
                return@setOnClickListener
            }

            // The listener receives the original text, not the parsed value, and the dialog stays
            // open after a valid entry.
            if (min?.compareTo(inputMoney)!! <= 0 && inputMoney.compareTo(max) <= 0) {
                if (mOnClickDialogListener != null) {
                    mOnClickDialogListener?.onClickRight(payment)
                }
            } else {
                ToastHelper.showToast("首笔装修款金额超出支付范围，请重新输入")
            }
        }

        // Back presses and outside touches cannot close the dialog; within this class, only the
        // left button dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置上部分的提示语以及额度范围选项
     */
    fun setData(shareYearInfo: PriceChangeQuoteModel.ShareYearInfo?) {
        // Replaces mContent with the tip, so an earlier setContent is overwritten. If this is
        // called before the dialog is shown, setView applies the text later.
        mShareYearInfo = shareYearInfo
        mContent = mShareYearInfo?.updateDecorateAmountTips
        mTvContent?.text = mContent
    }

    /**
     * 清空
     */
    fun clearEditText() {
        mEtNoneyCount?.setText("")
    }


    /**
     * 比较大小
     */
    fun compare(minPrice: Double, maxPrice: Double): Int {
        // BigDecimal(Double) keeps the exact binary value of each double. The result is negative,
        // zero or positive as minPrice is below, equal to or above maxPrice.
        val min = BigDecimal(minPrice)
        val max = BigDecimal(maxPrice)
        return min.compareTo(max)
    }

    /**
     * 设置窗体Window属性
     */
    private fun initWindowParams() {
        // MATCH_PARENT on both axes, zero decor padding and a transparent background together let
        // the layout itself fill the screen.
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val wl = window.attributes
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = wl
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setContent(content: String) {
        mContent = content
        mTvContent?.text = content
    }

    fun setOnClickDialogListener(onClickDialogListener: OnClickDialogListener) {
        this.mOnClickDialogListener = onClickDialogListener
    }

    fun setTitle(title: String?) {
        mTitle = title
        mTvTitle?.text = mTitle
    }

    fun setLeftButton(leftButton: String) {
        mLeftButton = leftButton
        mTvLeft?.text = mLeftButton
    }

    fun setRightButton(rightButton: String) {
        mRightButton = rightButton
        mTvRight?.text = mRightButton
    }


    interface OnClickDialogListener {

        fun onClickLeft()
        fun onClickRight(payCount: String)
    }
}
