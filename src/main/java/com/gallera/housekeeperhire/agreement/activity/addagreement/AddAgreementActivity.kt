/*
 * Lets the user pick a supplementary agreement category, then an agreement name within that
 * category, and enter a hire contract number, then creates the agreement and opens its edit
 * screen. The category model is fetched through the presenter when the screen starts. When the
 * model arrives, it fills the category dialog and creates an empty agreement dialog. Picking a
 * category clears any earlier agreement choice and refills the agreement dialog from that
 * category's protocols, so the agreement picker opens only after a category is chosen. Submitting
 * needs both picks and a non-empty contract number.
 */
package com.gallera.housekeeperhire.agreement.activity.addagreement

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gallera.commonlib.godbase.GodActivity
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementClassifyModel
import com.gallera.housekeeperhire.model.agreement.CreateAgreementResponse
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 新增补充协议
 */
class AddAgreementActivity: GodActivity<AddAgreementPresenter>(), AddAgreementContract.View2 {

    private lateinit var mClAgreementClassify: View
    private lateinit var mClAgreement: View
    private lateinit var mTvClassifyValue: TextView
    private lateinit var mTvAgreementValue: TextView
    private lateinit var mEtHireContract: EditText
    private lateinit var mTvNext: TextView
    /**
     * Both dialogs stay null until a model with a non-empty typeList arrives, and every use goes
     * through ?. calls, so until then taps on the pickers open nothing.
     */
    private var mClassifySelectDialog: SingleSelectDialog? = null
    private var mAgreementSelectDialog: SingleSelectDialog? = null
    /**
     * Null means the categories have not loaded yet; selectClassify uses that to request them
     * again.
     */
    private var mAgreementClassify: AgreementClassifyModel? = null
    /**
     * The current picks, null while unchosen; picking a new category sets the agreement pick back
     * to null.
     */
    private var mSelectionClassify: SingleSelection? = null
    private var mSelectionAgreement: SingleSelection? = null

    override fun getLayoutId(): Int {
        return R.layout.add_agreement_activity_layout
    }

    override fun initViews() {
        super.initViews()
        mClAgreementClassify = findViewById(R.id.cl_agreement_classify)
        mClAgreement = findViewById(R.id.cl_agreement)
        mTvClassifyValue = findViewById(R.id.tv_classify_value)
        mTvAgreementValue = findViewById(R.id.tv_agreement_value)
        mEtHireContract = findViewById(R.id.et_hire_contract)
        mTvNext = findViewById(R.id.tv_next)
        //输入字数限制100字
        InputFilterHelper.setEditFilter(mEtHireContract, 100)
        mClAgreementClassify.setOnClickListener {
            selectClassify()
        }
        mClAgreement.setOnClickListener {
            selectAgreement()
        }
        mTvNext.setOnClickListener {
            createNewAgreement()
        }
    }

    override fun initDatas() {
        super.initDatas()
        // The first load passes false, so it runs without a progress indicator; a retry from
        // selectClassify passes true.
        mPresenter.getAgreementClassify(false)
    }

    override fun getPresenter(): AddAgreementPresenter {
        return AddAgreementPresenter(this)
    }

    override fun getAgreementClassifySuccess(agreementClassifyModel: AgreementClassifyModel) {
        mAgreementClassify = agreementClassifyModel
        initSelectDialog()
    }

    /**
     * Does nothing when typeList is null or empty. Each successful fetch replaces both dialogs
     * with new instances.
     */
    fun initSelectDialog() {
        mAgreementClassify?.typeList?.let { typeInfoMutableList ->
            if (typeInfoMutableList.size > 0) {
                mClassifySelectDialog = SingleSelectDialog()
                val list: MutableList<SingleSelection> = ArrayList()
                typeInfoMutableList.forEach {
                    // typeName is the shown label, and typeCode is the code later sent as
                    // agreementClassifyCode.
                    list.add(SingleSelection(it.typeName, it.typeCode, false))
                }
                mClassifySelectDialog?.setSingleSelectListAndTitle(list, "补充协议分类")
                // Created empty here; it is filled only in the category listener.
                mAgreementSelectDialog = SingleSelectDialog()
            }
        }
    }

    /**
     * 新建补充协议
     */
    fun createNewAgreement() {
        // The checks run in the order the form is filled, so only the first missing field is
        // reported.
        if (mSelectionClassify == null) {
            ToastUtils2.showToast("请选择补充协议分类")
            return
        }
        if (mSelectionAgreement == null) {
            ToastUtils2.showToast("请选择协议名称")
            return
        }
        if (TextUtils.isEmpty(mEtHireContract.text)) {
            ToastUtils2.showToast("请输入收房合同号")
            return
        }
        // The codes of the two picks become the classify code and the name code in the request.
        mPresenter.createNewAgreement(mSelectionClassify?.code!!, mSelectionAgreement?.code!!, mEtHireContract.text.toString())
    }

    /**
     * 创建补充协议成功
     */
    override fun createNewAgreementSuccess(response: CreateAgreementResponse?) {
        val bundle = Bundle()
        // The response may be null, so a null id can be passed on.
        bundle.putString("agreementId", response?.agreementId)
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/EditAgreementActivity", bundle)
        // Finishing means going back from the edit screen skips this form.
        finish()
    }

    /**
     * 选择补充协议分类
     */
    fun selectClassify() {
        // With no model, it fetches again with progress shown and asks the user to retry, without
        // opening a dialog.
        if (mAgreementClassify == null) {
            mPresenter.getAgreementClassify(true)
            ToastUtils2.showToast("获取补充协议分类数据中，请稍后重试")
            return
        }
        mClassifySelectDialog?.show(supportFragmentManager)
        // The listener is set again on every tap, after show is called.
        mClassifySelectDialog?.setOnItemSelectListener { selection -> //选择了 补充协议分类
            mSelectionClassify = selection
            mTvClassifyValue.text = mSelectionClassify?.name
            //选择了 补充协议分类以后 清空协议名称选择及显示
            mSelectionAgreement = null
            mTvAgreementValue.text = ""
            // The list is emptied first, so if getProtocolInfoByCode returns null, no names from
            // the previous category stay in the dialog.
            mAgreementSelectDialog?.setSingleSelectListAndTitle(ArrayList(), "协议名称")
            val protocolInfoMutableList = mAgreementClassify?.getProtocolInfoByCode(selection.code)
            protocolInfoMutableList?.let { it ->
                val list: MutableList<SingleSelection> = ArrayList()
                it.forEach {
                    // For example, picking a category whose protocols are A and B fills the dialog
                    // with A and B, each carrying its protocolCode.
                    list.add(SingleSelection(it.protocolName, it.protocolCode, false))
                }
                mAgreementSelectDialog?.setSingleSelectListAndTitle(list, "协议名称")
            }
        }
    }

    /**
     * 选择协议名称
     */
    fun selectAgreement() { //选择了 补充协议分类以后 才能选择协议名称
        // Without this guard the dialog would show an empty list, or the list of a category that
        // is no longer current.
        if (mSelectionClassify == null) {
            ToastUtils2.showToast("请先选择补充协议分类")
            return
        }
        mAgreementSelectDialog?.show(supportFragmentManager)
        mAgreementSelectDialog?.setOnItemSelectListener { selection -> //选择了 协议名称
            mSelectionAgreement = selection
            mTvAgreementValue.text = mSelectionAgreement?.name
        }
    }
}
