/*
 * A labeled single-line text input for one agreement field, configured from a FieldInfo. setData
 * stores the FieldInfo and calls initView, which sets the title, any prefilled value, an optional
 * length limit, the unit label and the enabled state. The caller then uses check, getKey and
 * getValue to validate the entered text and collect it under the field's code.
 */
package com.gallera.housekeeperhire.agreement.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import com.gallera.housekeeperhire.utils.InputFilterHelper

class NormalInputView(context: Context) : FrameLayout(context), AgreementField {

    private val mTvTitle: TextView
    private val mTvUnit: TextView
    private val mEtInput: EditText
    /**
     * Stays null until setData runs; before that, initView does nothing, getKey returns "" and
     * editable returns false.
     */
    private var mFieldInfo: FieldInfo? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.housekeeper_hire_item_agreement_normal_input, this, true)
        mTvTitle = contentView.findViewById(R.id.tv_title)
        mTvUnit = contentView.findViewById(R.id.tv_unit)
        mEtInput = contentView.findViewById(R.id.et_input)
    }

    override fun setData(data: FieldInfo) {
        mFieldInfo = data
        initView()
    }

    override fun initView() {
        mFieldInfo?.apply {
            mTvTitle.text = fieldName

            // 数值设置
            if (!TextUtils.isEmpty(fieldValueName)) {
                mEtInput.text = Editable.Factory.getInstance().newEditable(fieldValueName)
            }

            // 数值长度限制过滤设置
            inputLength?.let {
                // Only a positive length installs a filter; null, zero or negative leave the input
                // unlimited.
                if (it > 0) {
                    InputFilterHelper.setEditFilter(mEtInput, it)
                }
            }

            // 数值单位
            if (TextUtils.isEmpty(fieldUnit)) {
                mTvUnit.visibility = View.GONE
            } else {
                mTvUnit.text = fieldUnit
                mTvUnit.visibility = View.VISIBLE
            }

            // editable() is false when readonly equals 1, so the prefilled value is shown but
            // cannot be changed.
            mEtInput.isEnabled = editable()
        }
    }

    override fun check(): Boolean {
        // Only emptiness is tested, so any non-empty text passes, whitespace included.
        return !TextUtils.isEmpty(mEtInput.text.toString())
    }

    override fun checkFailedTip(): String {
        return "请输入${mFieldInfo?.fieldName}"
    }

    override fun getKey(): String {
        // The string template turns a null fieldCode into "null", not "".
        return mFieldInfo?.run { "$fieldCode" } ?: ""
    }

    override fun getValue(): String {
        return mEtInput.text.toString()
    }

    override fun editable(): Boolean {
        return mFieldInfo?.run { readonly != 1 } ?: false
    }
}
