/*
 * Renders one agreement form field as a title and value row; tapping the row opens a single-choice
 * dialog built from the field's dropdown options. setData stores the FieldInfo and calls initView.
 * initView fills the title, seeds the selection from the saved value name and code, and rebuilds
 * the dialog list with that code marked. The dialog's listener replaces the selection and the
 * shown text. check, getValue and editable read that selection or the stored FieldInfo, so they
 * give meaningful results only after setData.
 */
package com.gallera.housekeeperhire.agreement.view

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog

/**
 * 下拉单选
 */
@SuppressLint("ViewConstructor")
class SingleSelectView(private val mActivity: FragmentActivity) : FrameLayout(mActivity),
    AgreementField {
    private var mFieldInfo: FieldInfo? = null
    /**
     * One dialog is reused across setData calls; each initView replaces its list, title and
     * listener.
     */
    private var mSelectDialog = SingleSelectDialog()

    private lateinit var mFlContainer: View
    private lateinit var mTvTitle: TextView
    private lateinit var mTvValue: TextView
    private lateinit var mVBottomLine: View
    private lateinit var mIvArrow: ImageView

    /**
     * Stays null until a saved value seeds it or the user picks an item; check() treats null as
     * not filled in.
     */
    private var mSelection: SingleSelection? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.housekeeper_layout_agreement_single_select_item, this, true)
        mFlContainer = view.findViewById(R.id.cl_container)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvValue = view.findViewById(R.id.tv_value)
        mVBottomLine = view.findViewById(R.id.v_bottom_line)
        mIvArrow = view.findViewById(R.id.iv_arrow)
        mFlContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                showSingleSelectView()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    fun showSingleSelectView() {
        if (!editable()) return
        // Closes the soft keyboard only when some view in the activity holds focus, so an open
        // keyboard does not stay up behind the dialog.
        if (context is Activity && (context as Activity).currentFocus != null) {
            ViewHelper.closeSoftInput(context as Activity?, mFlContainer)
        }
        mSelectDialog.show(mActivity.supportFragmentManager)
    }

    override fun initView() {
        mFieldInfo?.let { field ->
            mTvTitle.text = field.fieldName
            // A selection is seeded only when both the display name and the code are non-empty;
            // otherwise mSelection keeps whatever it held before, which is null on first load.
            if (!TextUtils.isEmpty(mFieldInfo?.fieldValueName) && !TextUtils.isEmpty(mFieldInfo?.fieldValue)) {
                mTvValue.text = mFieldInfo?.fieldValueName
                mSelection = SingleSelection(mFieldInfo?.fieldValueName, mFieldInfo?.fieldValue, true)
            }
            if (editable()) mIvArrow.visibility = VISIBLE else mIvArrow.visibility = GONE
            mFlContainer.isClickable = editable()
            val singleSelectList = ArrayList<SingleSelection>()
            field.dropdownOptionList?.forEach { singleSelect ->
                singleSelect?.let {
                    // An option is marked only when its code equals the seeded selection's code;
                    // for example, a saved code "2" ticks only the option whose code is "2".
                    val isSelected = (mSelection != null && mSelection?.code.equals(singleSelect.code))
                    singleSelectList.add(SingleSelection(singleSelect.desc, singleSelect.code, isSelected))
                }
            }
            mSelectDialog.setSingleSelectListAndTitle(singleSelectList, "${field.fieldName}")
            mSelectDialog.setOnItemSelectListener(object : SingleSelectDialog.OnItemSelectListener {
                override fun onItemSelect(selection: SingleSelection) {
                    mSelection = selection
                    mTvValue.text = mSelection?.name
                }
            })
        }
    }

    override fun setData(data: FieldInfo) {
        mFieldInfo = data
        initView()
    }

    override fun check(): Boolean = mSelection != null

    override fun checkFailedTip(): String = "请选择${mFieldInfo?.fieldName}"

    /**
     * Gives an empty string instead of null when the field code is missing or empty.
     */
    override fun getKey(): String = if (TextUtils.isEmpty(mFieldInfo?.fieldCode)) "" else mFieldInfo?.fieldCode!!

    override fun getValue(): String = if (TextUtils.isEmpty(mSelection?.code)) "" else mSelection?.code!!

    /**
     * Fields are editable unless readonly equals 1; before setData, mFieldInfo is null, so nothing
     * is editable.
     */
    override fun editable(): Boolean = mFieldInfo != null && mFieldInfo?.readonly != 1
}
