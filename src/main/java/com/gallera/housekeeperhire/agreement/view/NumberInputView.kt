/*
 * A numeric input row for one agreement field that shows either an integer or a decimal EditText,
 * chosen by dataType. initView attaches a TextWatcher to the chosen input. When dataScale is set,
 * each edit substitutes the current text for fieldCode in that expression and evaluates it
 * asynchronously with JsEvaluator. verifyCode passes a true or false result back, and the watcher
 * stores it in mLegalInput and mCheckFailedTip. check() reads that shared state, so its answer
 * depends on the evaluation for the latest text having returned.
 */
package com.gallera.housekeeperhire.agreement.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.renrato.jsevaluator.JsEvaluator
import com.renrato.jsevaluator.interfaces.JsCallback
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.agreement.base.VerifyResultCallback
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher
import com.zaldevex.commonlib.utils.ToastHelper
import org.json.JSONObject

class NumberInputView(context: Context) : FrameLayout(context), AgreementField {

    private val mTvTitle: TextView
    private val mTvUnit: TextView
    private val mEtInputInt: EditText
    private val mEtInputDecimal: EditText
    private var mFieldInfo: FieldInfo? = null
    /**
     * The input that initView selects and makes visible; getValue, check and the watcher all read
     * it.
     */
    private var mCurrentInput: EditText? = null
    /**
     * Written by check() when the input is empty and by the watcher when a range expression runs,
     * so checkFailedTip() is meaningful only after check().
     */
    private var mCheckFailedTip: String = "请输入"
    // 输入框数值是否合规
    private var mLegalInput: Boolean = true

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.housekeeper_hire_item_agreement_number_input, this, true)
        mTvTitle = contentView.findViewById(R.id.tv_title)
        mTvUnit = contentView.findViewById(R.id.tv_unit)
        mEtInputInt = contentView.findViewById(R.id.et_input_int)
        mEtInputDecimal = contentView.findViewById(R.id.et_input_decimal)
    }

    override fun setData(data: FieldInfo) {
        mFieldInfo = data
        initView()
    }

    override fun initView() {
        mFieldInfo?.apply {
            mTvTitle.text = fieldName
            // Any other dataType, including null, selects the decimal input.
            if (dataType == "int") {    // 整数类型
                mCurrentInput = mEtInputInt
            } else {
                mCurrentInput = mEtInputDecimal
                // 小数点后位数限制过滤设置
                dataPrecision?.let {
                    // Only a positive precision attaches DecimalInputWatcher; otherwise the number
                    // of decimal places is not limited.
                    if (it > 0) {
                        val decimalWatch = DecimalInputWatcher(it, mEtInputDecimal)
                        mEtInputDecimal.addTextChangedListener(decimalWatch)
                    }
                }
            }
            mCurrentInput?.visibility = View.VISIBLE

            // 增加数值输入监听，模板的合规判断涉及输入数值，可以在这做
            mCurrentInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        mFieldInfo?.let {
                            if (!TextUtils.isEmpty(mFieldInfo?.dataScale)) {
                                // Replaces every occurrence of fieldCode. For example, with
                                // fieldCode "amount", dataScale "amount <= 100" and text "50", the
                                // expression becomes Number("50") <= 100. JSONObject.quote escapes
                                // the text so it enters the expression as a string literal.
                                val jsCode = mFieldInfo?.dataScale!!.replace(
                                    mFieldInfo?.fieldCode!!,
                                    "Number(${JSONObject.quote("${mCurrentInput?.text}")})"
                                )
                                // Snapshot of the text this evaluation is for, compared again when
                                // the result arrives.
                                val input = "${mCurrentInput?.text}"
                                // The input counts as illegal while the evaluation is pending, so
                                // check() fails until a result comes back.
                                mLegalInput = false
                                mCheckFailedTip = mFieldInfo?.warnText ?: "超出数值范围，请重新输入"
                                verifyCode(jsCode, object : VerifyResultCallback {
                                    override fun onVerifyResult(result: Boolean) {
                                        // Ignores a late result if the text has changed since; the
                                        // evaluation started for the newer text decides instead.
                                        if (input != "${mCurrentInput?.text}") return
                                        mLegalInput = result
                                        if (!mLegalInput) {
                                            // js校验不通过，需要提前设置好提示语
                                            mCheckFailedTip = mFieldInfo?.warnText ?: "超出数值范围，请重新输入"
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            })

            // 数值设置
            if (!TextUtils.isEmpty(fieldValueName)) {
                mCurrentInput?.text = Editable.Factory.getInstance().newEditable(fieldValueName)
            }

            // 数值长度限制过滤设置
            inputLength?.let {
                if (it > 0) {
                    // Assigning filters replaces the whole array. DecimalInputWatcher is a
                    // TextWatcher, so this assignment leaves it in place.
                    mCurrentInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                }
            }

            // 数值单位
            if (TextUtils.isEmpty(fieldUnit)) {
                mTvUnit.visibility = View.GONE
            } else {
                mTvUnit.text = fieldUnit
                mTvUnit.visibility = View.VISIBLE
            }


            // A readonly value of 1 disables the input.
            mCurrentInput?.isEnabled = editable()
        }
    }

    override fun check(): Boolean {
        val value = "${mCurrentInput?.text}"
        // An empty input always fails and resets the tip to ask for the field name, whatever an
        // earlier evaluation stored.
        return if (TextUtils.isEmpty(value)) {
            mCheckFailedTip = "请输入${mFieldInfo?.fieldName}"
            false
        } else {
            // mLegalInput is set from the JS callback for the current text, so this returns
            // false until that evaluation has finished; it starts as true.
            if (TextUtils.isEmpty(mFieldInfo?.dataScale)) {
                // js 合规校验为空
                true
            } else {
                // 判断输入数值是否合规
                mLegalInput
            }
        }
    }

    /**
     * 验证jscode是否合规
     */
    private fun verifyCode(code: String, callback: VerifyResultCallback) {
        // A new evaluator is created for each call, so each edit starts its own evaluation.
        val jsEvaluator = JsEvaluator(context)
        jsEvaluator.evaluate(code, object : JsCallback {
            override fun onResult(result: String) {
                // Only the exact strings "true" and "false" reach the callback. Any other result,
                // or an error, leaves mLegalInput false as the watcher set it.
                if (result == "true") {
                    callback.onVerifyResult(true)
                } else if (result == "false") {
                    callback.onVerifyResult(false)
                }
            }

            override fun onError(errorMessage: String) {
                // On an error only a toast is shown and the callback is not invoked.
                ToastHelper.showToast("evaluate Error:$errorMessage")
            }
        })
    }

    override fun checkFailedTip(): String {
        return mCheckFailedTip
    }

    override fun getKey(): String {
        return mFieldInfo?.run { "$fieldCode" } ?: ""
    }

    override fun getValue(): String {
        // Before an input has been selected, the template yields "null" rather than an empty
        // string.
        return "${mCurrentInput?.text}"
    }

    override fun editable(): Boolean {
        return mFieldInfo?.run { readonly != 1 } ?: false
    }
}
