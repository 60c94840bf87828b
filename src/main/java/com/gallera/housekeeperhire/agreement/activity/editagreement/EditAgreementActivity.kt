/*
 * Shows a supplemental agreement as a form built at runtime from the detail the presenter returns,
 * and routes every user action through that presenter. The agreement ID comes from the launching
 * intent, and initDatas asks the presenter for the detail. queryDetailInfoSuccess stores the
 * detail, and initViewByData then rebuilds the field widgets, the optional attachment view and the
 * bottom buttons. Bottom buttons dispatch by code to preview, relaunch, withdraw, link, contract
 * view or OA submission, and several callbacks end by querying the detail again so the screen is
 * rebuilt. mEditWidgetList and mAgreementFileView are the state saveAndSubmitOA reads to collect
 * values, so they must match the last rebuild.
 */
package com.gallera.housekeeperhire.agreement.activity.editagreement

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.dialog.TwoButtonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementButtomButtonAdapter
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.agreement.view.AgreementFileView
import com.gallera.housekeeperhire.agreement.view.DateSelectView
import com.gallera.housekeeperhire.agreement.view.MoneyInputView
import com.gallera.housekeeperhire.agreement.view.NormalInputView
import com.gallera.housekeeperhire.agreement.view.NumberInputView
import com.gallera.housekeeperhire.agreement.view.SingleSelectView
import com.gallera.housekeeperhire.agreement.view.dialog.ReasonForWithdrawalDialog
import com.gallera.housekeeperhire.model.agreement.AgreementButton
import com.gallera.housekeeperhire.model.agreement.AgreementDetailInfo
import com.gallera.housekeeperhire.model.agreement.AgreementFieldInfo
import com.gallera.housekeeperhire.model.agreement.AgreementResultPageBean
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import com.gallera.housekeeperhire.model.agreement.PreviewAgreementResponse
import com.gallera.housekeeperhire.model.agreement.RelaunchAgreementResponse
import com.gallera.housekeeperhire.model.agreement.SubmitOAResponse
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 编辑补充协议页面
 */
class EditAgreementActivity : GodActivity<AgreementEditContract.AgreementEditPresenter>(),
    AgreementEditContract.AgreementEditView {

    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mLlContainer: LinearLayout
    private lateinit var mTvTips: TextView
    private lateinit var mclBottom: View
    private lateinit var mRvButtonList: RecyclerView

    /**
     * Last detail returned by the presenter; it is null until the first successful query, and
     * initViewByData returns early while it is null.
     */
    private var mAgreementDetailInfo: AgreementDetailInfo? = null
    /**
     * Attachment view from the current rebuild, or null when the detail does not show files;
     * onActivityResult forwards results to it and saveAndSubmitOA reads its file list.
     */
    private var mAgreementFileView: AgreementFileView? = null
    /**
     * Agreement currently shown; it starts from the intent and is overwritten by the loaded detail
     * and by a successful relaunch, which switches the screen to the new agreement.
     */
    private var mAgreementId: String? = ""
    /**
     * Visible field widgets in the order they were added; it is cleared on each rebuild and used
     * both to validate before OA submission and to collect the values sent.
     */
    private val mEditWidgetList = mutableListOf<AgreementField>()

    override fun fetchIntents() {
        super.fetchIntents()
        mAgreementId = intent.getStringExtra("agreementId")
        // A missing or empty ID only raises a toast and does not close the screen; getDetailInfo
        // queries only when the ID is non-null.
        if (TextUtils.isEmpty(mAgreementId)) {
            ToastUtils2.showToast("协议ID为空")
        }
    }

    override fun getPresenter(): AgreementEditContract.AgreementEditPresenter {
        return AgreementEditPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.edit_agreement_activity_layout
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mLlContainer = findViewById(R.id.ll_container)
        mTvTips = findViewById(R.id.tv_tips)
        mclBottom = findViewById(R.id.cl_bottom)
        mRvButtonList = findViewById(R.id.rv_button_list)
        // The title back arrow goes through onBackPressed, so it gets the same save-on-exit
        // handling as the system back key.
        mCtvTitle.setOnLeftClickListener(object : CommonTitleView.OnLeftClickListener {
            override fun onClick() {
                this@EditAgreementActivity.onBackPressed()
            }
        })
    }

    override fun initDatas() {
        super.initDatas()
        getDetailInfo()
    }

    fun getDetailInfo() {
        // The result arrives in queryDetailInfoSuccess or queryDetailInfoFail.
        mAgreementId?.let {
            mPresenter.queryDetailInfo(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 333 is the request code used when opening the preview screen in previewAgreement; a
        // RESULT_OK from that screen reloads the detail.
        if (requestCode == 333 &&
            resultCode == Activity.RESULT_OK
        ) {
            getDetailInfo()
        }
        // Every result, whatever its code, is also handed to the attachment view so it can handle
        // results meant for it.
        mAgreementFileView?.onActivityResult(requestCode, resultCode, data)
    }

    fun initViewByData() {
        val detail = mAgreementDetailInfo ?: return
        // Adopts the ID from the loaded detail so later actions use that value.
        mAgreementId = detail.agreementId
        // 标题
        if (detail.editable == 1) {
            mCtvTitle.setMiddleTitle("新增补充协议")
        } else {
            mCtvTitle.setMiddleTitle("补充协议详情")
            detail.agreementInfo?.forEach { it?.readonly = 1 }
        }
        // 提示文案
        if (!TextUtils.isEmpty(detail.romptPopy)){
            mTvTips.text = detail.romptPopy
            mTvTips.visibility = View.VISIBLE
        } else {
            mTvTips.visibility = View.GONE
        }

        // Clearing both the container and the widget list keeps them in step; without this, each
        // reload would duplicate widgets and submit stale values.
        mLlContainer.removeAllViews()
        mEditWidgetList.clear()
        // 根据字段列表动态生成组件
        detail.agreementInfo?.forEach { fieldInfo ->
            // 是否显示
            if (fieldInfo != null && "true" == fieldInfo.initVisible) {
                when (fieldInfo.fieldType) {
                    1 -> {
                        addDropdownWidget(fieldInfo)
                    }

                    2 -> {
                        addInputWidget(fieldInfo)
                    }

                    3 -> {
                        addDateWidget(fieldInfo)
                    }

                    5 -> {
                        addMoneyInputWidget(fieldInfo)
                    }
                }
            }

        }
        // 是否显示附件(只读 or 编辑)
        if (detail.isShowFile == 1) {
            mAgreementFileView = AgreementFileView(this@EditAgreementActivity)
            mAgreementFileView?.setData(
                detail.fileList,
                detail.editable == 1
            )
            mLlContainer.addView(mAgreementFileView)
        } else {
            mAgreementFileView = null
        }
        // 底部操作按钮
        detail.buttonList?.let { initBottomButton(it) }
    }

    /**
     * 添加下拉选择框
     */
    fun addDropdownWidget(field: FieldInfo) {
        val view = SingleSelectView(this@EditAgreementActivity)
        view.setData(field)
        mLlContainer.addView(view)
        mEditWidgetList.add(view)
    }

    /**
     * 添加输入框
     */
    fun addInputWidget(field: FieldInfo) {
        // Only the data types "string", "int" and "decimal" produce a widget; a type-2 field with
        // any other data type adds nothing.
        if (field.dataType == "string") {
            val view = NormalInputView(mContext)
            view.setData(field)
            mLlContainer.addView(view)
            mEditWidgetList.add(view)
        } else if (field.dataType == "int" || field.dataType == "decimal") {
            val view = NumberInputView(mContext)
            view.setData(field)
            mLlContainer.addView(view)
            mEditWidgetList.add(view)
        }
    }

    /**
     * 添加日期选择框
     */
    fun addDateWidget(field: FieldInfo) {
        val view = DateSelectView(mContext)
        view.setData(field)
        mLlContainer.addView(view)
        mEditWidgetList.add(view)

    }

    /**
     * 添加金额输入框
     */
    fun addMoneyInputWidget(field: FieldInfo) {
        val view = MoneyInputView(mContext)
        view.setData(field)
        mLlContainer.addView(view)
        mEditWidgetList.add(view)
    }

    fun initBottomButton(buttonList: MutableList<AgreementButton>?) {
        if(buttonList != null && buttonList.size > 0) {
            mclBottom.visibility = View.VISIBLE
            // Span count equals the button count, so all buttons share one row; for example, 3
            // buttons give 3 columns, each a third of the width.
            mRvButtonList.layoutManager = GridLayoutManager(mContext, buttonList.size)
            val mAdapter = SupplementalAgreementButtomButtonAdapter()
            mAdapter.setOnClickButtonListener(object : SupplementalAgreementButtomButtonAdapter.OnClickButtonListener{
                override fun onClickButton(button: AgreementButton) {
                    onBottomButtonClick(button)
                }
            })
            mAdapter.setNewInstance(buttonList)
            mRvButtonList.adapter = mAdapter
        }else {
            // A null or empty list hides the whole bottom area.
            mclBottom.visibility = View.GONE
        }
    }

    /**
     * 底部按钮事件这里需要协议id,已经在init中赋值
     */
    fun onBottomButtonClick(button: AgreementButton?) {
        // A null button or a code not listed here is ignored.
        when (button?.code) {
            "preview_contract" -> previewContract()
            "return_agreement_list" -> returnAgreementList()
            "reissue_supplementary_agreement" -> relaunch()
            "view_agreement_contract" -> viewContract()
            "submit_oa_check" -> {
                // Type 2 runs the full validation and then submits for OA review.
                saveAndSubmitOA(2)
            }
            "submit_withdraw" -> {
                //撤回
                withdraw()
            }
            "generate_link" -> {
                //生成链接
                generateLink()
            }
        }
    }

    fun generateLink() {
        mAgreementDetailInfo?.let {
            // The link is shown in a bottom dialog; confirming copies it to the clipboard as plain
            // text labelled "link", and cancelling does nothing.
            val link = mAgreementDetailInfo?.jumpH5Url
            if (!TextUtils.isEmpty(link)) {
                DialogUtils.showBottomTwoButtonDialog(
                    mContext, "链接地址", link, "取消",
                    "复制", 0, 0, TwoButtonDialog.OnClickListener { _, isConfirm ->
                        // 复制链接到剪贴板
                        if (isConfirm) {
                            val clipboard = this@EditAgreementActivity
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
                        }
                    }
                )
            } else {
                ToastUtils2.showToast("链接为空")
            }
        }
    }

    fun viewContract() {
        mAgreementDetailInfo?.let {
            val contractUrl = mAgreementDetailInfo?.signUrl
            if (TextUtils.isEmpty(contractUrl)) {
                ToastUtils2.showToast("未获取到合同url")
            } else {
                // The signed contract opens through the router, with its URL passed under the
                // "url" key.
                val bundle = Bundle()
                bundle.putString("url", mAgreementDetailInfo?.signUrl)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        }
    }

    /**
     * 预览合同
     */
    fun previewContract() {
        // The presenter's answer arrives in the previewAgreement callback below.
        mPresenter.previewAgreement(mAgreementId)
    }

    /**
     * saveType保存类型 1：保存并关闭 2：提交OA审核
     */
    private fun saveAndSubmitOA(saveType: Int) {
        // Validation runs only for type 2; type 1, used when leaving the screen, sends whatever is
        // entered. The first widget that fails shows its own tip and stops the submission, so
        // later widgets are not checked.
        if (2 == saveType) {
            //check whether all view were checked.
            for (widget in mEditWidgetList) {
                if (!widget.check()) {
                    ToastUtils2.showToast(widget.checkFailedTip())
                    return
                }
            }

            //check附件是否填写
            if (mAgreementDetailInfo != null && mAgreementDetailInfo!!.isShowFile == 1 &&
                (mAgreementFileView?.mFileList?.size!! <= 0)
            ) {
                ToastUtils2.showToast("请上传附件")
                return
            }
        }
        // Each value is sent twice: as a top-level key named by its field code, and as a
        // code/value pair inside agreementInfo.
        val params = JSONObject()
        params["agreementId"] = mAgreementDetailInfo?.agreementId
        params["agreementNameCode"] = mAgreementDetailInfo?.agreementNameCode

        val agreementInfoList = mutableListOf<AgreementFieldInfo>()
        mAgreementDetailInfo?.agreementInfo?.forEach {
            // Fields with initVisible "false" have no widget, so their stored values are passed
            // back unchanged; a field whose initVisible is neither "true" nor "false" is sent by
            // neither path.
            if (it.initVisible == "false") {
                val info = AgreementFieldInfo().apply {
                    fieldCode = it.fieldCode
                    fieldValue = it.fieldValue
                }
                agreementInfoList.add(info)
            }
        }
        // Example: one hidden field, one text widget and one money widget give agreementInfo 1 + 1
        // + 2 = 4 entries, because the money widget also adds its dependent field.
        for (view in mEditWidgetList) {
            params[view.getKey()] = view.getValue()

            val fieldInfo = AgreementFieldInfo().apply {
                fieldCode = view.getKey()
                fieldValue = view.getValue()
            }
            agreementInfoList.add(fieldInfo)

            // A money input carries a second, dependent field code and value, which are sent
            // alongside its own value.
            if(view is MoneyInputView) {
                params[view.getDependFieldCode()] = view.getDependFieldValue()

                val dependFieldInfo = AgreementFieldInfo().apply {
                    fieldCode = view.getDependFieldCode()
                    fieldValue = view.getDependFieldValue()
                }
                agreementInfoList.add(dependFieldInfo)

            }
        }

        params["agreementInfo"] = agreementInfoList
        // fileList is included only when an attachment view exists and its list is non-null.
        if(mAgreementFileView?.mFileList != null) {
            params["fileList"] = mAgreementFileView?.mFileList
        }
        // The presenter reports back through saveOrSubmitToOASuccess or saveOrSubmitToOAFail with
        // the same saveType.
        mPresenter.saveOrSubmitToOA(saveType, params)
    }

    fun withdraw() {
        val reasonForWithdrawalDialog = ReasonForWithdrawalDialog(mContext)
        // Submitting the dialog sends the typed reason with the current ID; on success
        // withdrawAgreementSuccess reloads the detail.
        reasonForWithdrawalDialog.mOnSubmitClickListener = object :
            ReasonForWithdrawalDialog.OnSubmitListener {
            override fun onSubmit(input: String) {
                mAgreementId?.let {
                    mPresenter.withdrawAgreement(it, input)
                }
            }
        }
        reasonForWithdrawalDialog.show()
    }

    override fun withdrawAgreementSuccess() {
        // Reloads so the screen and its buttons reflect the withdrawn state.
        getDetailInfo()
    }

    fun returnAgreementList() {
        finish()
    }

    fun relaunch() {
        mPresenter.relaunch(mAgreementId)
    }

    override fun onBackPressed() {
        // When agreementStatus is 1, leaving the screen first saves without validation (type 1);
        // both the success and the failure callbacks for type 1 then finish the activity.
        if (mAgreementDetailInfo?.agreementStatus == 1) {
            saveAndSubmitOA(1)
        } else {
            finish()
        }
    }

    override fun saveOrSubmitToOASuccess(type: Int, response: SubmitOAResponse?) {
        // Only OA submission opens the result page, which receives the response flag, buttons and
        // messages in a serializable bean; both types then finish this screen.
        if (2 == type) {
            val bundle = Bundle()
            val bean = AgreementResultPageBean().apply {
                agreementId = mAgreementId
                title = "提交OA审核"
                status = response?.flag!!
                buttonList = response?.buttonList
                result = response?.showTitle
                resultDescribe = response?.showMessage
            }
            bundle.putSerializable("AgreementResultPageBean", bean)
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AgreementResultActivity", bundle)
        }
        finish()
    }

    override fun saveOrSubmitToOAFail(type: Int, message: String?) {
        // A failed save on exit still closes the screen, while a failed OA submission keeps it
        // open and shows the message.
        if (1 == type) {
            finish()
        } else if (2 == type) {
            ToastUtils2.showToast(message)
        }
    }

    override fun queryDetailInfoSuccess(agreementDetailInfo: AgreementDetailInfo?) {
        mAgreementDetailInfo = agreementDetailInfo
        initViewByData()
    }

    /**
     * On failure the current form stays as it is.
     */
    override fun queryDetailInfoFail() {}

    override fun relaunchSuccess(response: RelaunchAgreementResponse?) {
        if (response != null) {
            // A relaunch switches to the returned agreement ID and reloads; a null response or an
            // empty ID leaves the screen unchanged.
            if (!TextUtils.isEmpty(response.agreementId)) {
                mAgreementId = response.agreementId
                getDetailInfo()
            }
        }
    }

    override fun previewAgreement(response: PreviewAgreementResponse?) {
        if (response != null) {
            if (TextUtils.isEmpty(response.pdfUrl)) {
                ToastUtils2.showToast("未获取到合同url")
            } else {
                val bundle = Bundle()
                bundle.putString("contractUrl", response.pdfUrl)
                bundle.putString("agreementId", mAgreementId)
                // Opened for a result with request code 333, which onActivityResult checks to
                // reload after the preview.
                ActivityRouter.openForResult(
                    mContext,
                    "zaldevexCustomer://zrUserModule/AgreementPreviewContractActivity",
                    bundle,
                    333
                )
            }
        }
    }


}
