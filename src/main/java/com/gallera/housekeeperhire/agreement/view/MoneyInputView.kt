/*
 * Shows an amount input with a title, an optional unit and a live Chinese-capital rendering of the
 * typed number. setData stores the FieldInfo, and initView installs a DecimalInputWatcher whose
 * after-change hook refreshes the capital text. When dataScale holds a script, the hook also
 * substitutes the field code with the typed text and evaluates the result through JsEvaluator. The
 * verdict comes back in a callback that records which text it judged. check combines emptiness
 * with that recorded verdict, so the latest evaluation of the current text decides, and
 * checkFailedTip reports whatever message check or the verdict stored last.
 */
package com.gallera.housekeeperhire.agreement.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.renrato.jsevaluator.JsEvaluator
import com.renrato.jsevaluator.engine.c_2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.agreement.base.VerifyResultCallback
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import com.gallera.housekeeperhire.utils.ChineseNumberUtils
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 金额输入框（阿拉伯数字、中文大写）
 */
class MoneyInputView : FrameLayout, AgreementField {
    private lateinit var mTvTitle: TextView
    private lateinit var mTvCapitalMoney: TextView
    private lateinit var mEtInput: EditText
    private lateinit var mTvUnit: TextView
    private var mFieldInfo: FieldInfo? = null
    private var mCheckFailedTip = "请输入"
    /**
     * Upper bound on decimal places for decimal fields.
     */
    private val mDataPrecision = 2
    /**
     * Written together with mVerifiedText by the verdict callback. check needs both a true verdict
     * and a verdict that was given for the text now shown.
     */
    private var mLegalInput: Boolean = true
    private var mVerifiedText: String? = null
    constructor(context: Context) : super(context)

    init {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.aha_view_money_input, this, true)
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mTvCapitalMoney = rootView.findViewById(R.id.tv_capital_money)
        mEtInput = rootView.findViewById(R.id.et_input)
        mTvUnit = rootView.findViewById(R.id.tv_unit)
    }


    override fun initView() {
        if (mFieldInfo != null) {
            mTvTitle.text = mFieldInfo?.fieldName
            // Decimal fields use dataPrecision when it is 1 or 2, otherwise 2: dataPrecision 1
            // gives 1, while 5 or null gives 2. Any other dataType allows 0 decimal places.
            var precision = if (mFieldInfo?.dataType=="decimal"){
                val p = mFieldInfo?.dataPrecision
                if ((p!=null && p>0 && p<=mDataPrecision)){
                    p
                }else{
                    mDataPrecision
                }
            }else{
                0
            }
            // addTextChangedListener，做两个事
            // 如果是数字，转成中文大写
            // 如果有校验规则，执行校验规则
            mEtInput.addTextChangedListener(object : DecimalInputWatcher(precision,mEtInput){
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    val moneyString = mEtInput.text?.toString()
                    val chinese = ChineseNumberUtils.toChinese(moneyString)
                    mTvCapitalMoney.text = chinese

                    if (s != null && !TextUtils.isEmpty(mFieldInfo?.dataScale)) {
                        val verifiedText = mEtInput.text.toString()
                        // Replaces every occurrence of fieldCode in the script with the raw text.
                        // For example, dataScale "amount<=10000" with fieldCode "amount" and text
                        // "500" evaluates "500<=10000".
                        var verifyCode = mFieldInfo?.dataScale!!.replace(mFieldInfo?.fieldCode!!,mEtInput.text.toString(),false)
                        verifyCode(verifyCode,object : VerifyResultCallback{
                            override fun onVerifyResult(result: Boolean) {
                                // check() uses the verdict for the text currently in the input.
                                if (verifiedText != mEtInput.text.toString()) return
                                mLegalInput = result
                                mVerifiedText = verifiedText
                                if (!result) {
                                    // A missing warnText falls back to the default out-of-range
                                    // message.
                                    mCheckFailedTip = mFieldInfo?.warnText?: "超出数值范围，请重新输入"
                                }
                            }
                        })
                    }
                }
            })

            val fieldValueName = mFieldInfo?.fieldValueName
            if (!TextUtils.isEmpty(fieldValueName)){
                // Set after the watcher is attached, so the prefilled value also gets its capital
                // text and, when a script exists, a verdict.
                mEtInput.text=Editable.Factory.getInstance().newEditable(fieldValueName)
            }
            var length = mFieldInfo?.inputLength
            if (length!=null && length>0){
                mEtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            }

            if (TextUtils.isEmpty(mFieldInfo?.fieldUnit)) {
                mTvUnit.visibility = View.GONE
            } else {
                mTvUnit.text = mFieldInfo?.fieldUnit
                mTvUnit.visibility = View.VISIBLE
            }
            // Read-only fields keep their value but cannot be typed into.
            mEtInput.isEnabled = editable()
        }
    }

    override fun setData(data: FieldInfo) {
        this.mFieldInfo = data
        initView()
    }

    override fun check(): Boolean {
        var textIsEmpty = TextUtils.isEmpty(mEtInput.text.toString())
        if (textIsEmpty) {
            mCheckFailedTip = "请输入${mFieldInfo?.fieldName}"
            return false
        }else{
            // 如果有业务校验，并且业务校验校验未通过，也返回false
            if (!TextUtils.isEmpty(mFieldInfo?.dataScale))
            // With a script, this is the verdict for the current text, or false if none has arrived yet.
            return mLegalInput && mVerifiedText == mEtInput.text.toString()
        }
        // Reached only for a non-empty input when no dataScale script is set.
        return true
    }

    private fun verifyCode(verifyCode: String, verifyCallback: VerifyResultCallback) {
        // A new evaluator is made for each text change, and the verdict arrives through the
        // callback.
        val jsEvaluator = JsEvaluator(context)
        // 执行校验脚本，结果为 "true" 或 "false"
        jsEvaluator.evaluate(verifyCode,
            object : c_2 {
                override fun onResult(result: String) {
                    // Any result other than exactly "true" or "false" produces no callback. The
                    // stored verdict then stays tied to an older text, and check fails for the
                    // current one.
                    when (result) {
                        "true" ->  verifyCallback.onVerifyResult(true)
                        "false" -> verifyCallback.onVerifyResult(false)
                    }
                }

                override fun onError(errorMessage: String) {
                    // An evaluation error only shows a toast and records no verdict, so check
                    // keeps returning false for this text.
                    ToastHelper.showToast("evaluate Error:$errorMessage")
                }
            })

    }

    override fun checkFailedTip(): String {
       return mCheckFailedTip
    }

    override fun getKey(): String {
        // Only a missing FieldInfo gives an empty key. A null fieldCode inside a FieldInfo goes
        // through the string template as the text "null".
        return mFieldInfo?.let {
            "${it.fieldCode}"
        } ?: ""
    }

    override fun getValue(): String {
        return mEtInput.text.toString()
    }

    /**
     * 获取依赖字段的CODE
     * @return String
     */
    fun getDependFieldCode(): String {
        return mFieldInfo?.let {
            "${it.dependFieldCode}"
        } ?: ""
    }

    /**
     * Returns the Chinese-capital rendering, not the typed digits.
     */
    fun getDependFieldValue(): String{
        return mTvCapitalMoney.text.toString()
    }

    override fun editable(): Boolean {
        // A null readonly counts as editable; only the value 1 makes the field read-only.
        return mFieldInfo != null && mFieldInfo?.readonly != 1
    }
}
