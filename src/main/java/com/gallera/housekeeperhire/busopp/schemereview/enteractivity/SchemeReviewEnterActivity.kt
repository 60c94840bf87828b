/*
 * Runs a scheme-review feedback form for one business opportunity. fetchIntents reads the
 * opportunity number, and initDatas asks the presenter for prefill data.
 * queryInterviewSaveInfoSuccess stores that model and fills the housekeeper, the notice text and a
 * default manager. The designer picker and submit both rely on the stored model and fire a new
 * query while it is still null. submit checks each required field in turn, builds a JSON request
 * and hands it to the presenter, and a successful save posts a refresh event and closes the
 * screen.
 */
package com.gallera.housekeeperhire.busopp.schemereview.enteractivity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.SchemeReviewInfoModel
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.commonlib.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class SchemeReviewEnterActivity : GodActivity<SchemeReviewPresenter>(), SchemeReviewEnterContract.ContractView {


    /**
     * 商机编号
     */
    private var mBusOppNum: String? = null

    /**
     * 所有标题栏
     */
    private var mCtvTitle: CommonTitleView? = null

    /**
     * 时间选择器
     */
    private var mTimePickerView: TimePickerView? = null

    /**
     * 时间
     */
    private var mClTime: View? = null

    /**
     * 时间
     */
    private var mTvTime: TextView? = null

    /**
     * 交流地点
     */
    private var mEtAddress: EditText? = null

    /**
     * 管家
     */
    private var mTvHousekeeper: TextView? = null

    /**
     * 设计师选择器
     */
    private var mClDesigner: View? = null

    /**
     * 设计师
     */
    private var mTvDesigner: TextView? = null

    /**
     * 经理选择器
     */
    private var mClManager: View? = null

    /**
     * 经理
     */
    private var mTvManager: TextView? = null

    /**
     * 反馈建议
     */
    private var mEtSuggest: EditText? = null

    /**
     * 输入个数
     */
    private var mTvSuggestInputNumber: TextView? = null

    /**
     * 提交
     */
    private var mTvSubmit: TextView? = null

    /**
     * 提示信息
     */
    private var mTvNoticeText: ZOTextView? = null

    /**
     * 初始化数据
     */
    private var mSchemeReviewInfoModel: SchemeReviewInfoModel? = null

    /**
     * 设计师信息类
     */
    private var mDesignerInfo: SchemeReviewInfoModel.DesignerInfoDto? = null

    /**
     * 经理信息
     */
    private var mManagerInfo: SchemeReviewInfoModel.DirectorInfoDto? = null


    /**
     * The presenter is given this activity as its view.
     */
    override fun getPresenter(): SchemeReviewPresenter {
        return SchemeReviewPresenter(this)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        // If the extra is absent, mBusOppNum stays null and is passed unchanged to both the query
        // and the submit request.
        mBusOppNum = intent.getStringExtra("busOppNum")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scheme_review_enter_layout
    }

    override fun initDatas() {
        super.initDatas()
        // selectDesigner, selectManager and submit call this again whenever mSchemeReviewInfoModel
        // is still null, so the query can run more than once.
        mPresenter.queryInterviewSaveInfo(mBusOppNum)

    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mClTime = findViewById(R.id.cl_time)
        mTvTime = findViewById(R.id.tv_time)
        mEtAddress = findViewById(R.id.et_address)
        mTvHousekeeper = findViewById(R.id.tv_housekeeper)
        mClDesigner = findViewById(R.id.cl_designer)
        mTvDesigner = findViewById(R.id.tv_designer)
        mClManager = findViewById(R.id.cl_manager)
        mTvManager = findViewById(R.id.tv_manager)
        mEtSuggest = findViewById(R.id.et_suggest)
        mTvSuggestInputNumber = findViewById(R.id.tv_suggest_input_number)
        mTvSubmit = findViewById(R.id.tv_submit)
        mTvNoticeText = findViewById(R.id.tv_notice_text)

        mCtvTitle?.setMiddleTitle("方案评审")

        mClTime?.setOnClickListener {
            selectTime()
        }

        mClDesigner?.setOnClickListener {
            selectDesigner()
        }

        // 经理栏点击不做处理
        mClManager?.setOnClickListener {
        }

        mTvSubmit?.setOnClickListener {
            submit()
        }

        // The address field is passed to InputFilterHelper with 40 as its limit.
        mEtAddress?.let {
            InputFilterHelper.setEditFilter(
                it,
                40
            )
        }

        mEtSuggest?.let {
            InputFilterHelper.setEditFilter(
                it,
                200
            )
            // The counter's 200 is a separate literal from the filter limit above, so the two must
            // be changed together. For example, typing "abc" shows 3/200, and clearing the field
            // shows 0/200.
            it.addTextChangedListener( object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val toString = s?.toString()
                    if(TextUtils.isEmpty(toString)){
                        mTvSuggestInputNumber?.text = "0/200"
                    }else{
                        mTvSuggestInputNumber?.text = "${toString!!.length}/200"
                    }

                }

            })
        }
    }

    /**
     * 选择时间
     */
    private fun selectTime() {
        // Hides the soft keyboard before the picker opens, so the keyboard does not stay over it.
        ViewHelper.closeSoftInput(this, mCtvTitle)

        // The picker is built on the first tap only and reused afterward. Its listener writes the
        // chosen string straight into mTvTime, which submit reads as the review time.
        if (mTimePickerView == null) {
            mTimePickerView = TimePickerHelper.createTimePicker(
                    mContext,
                    null,
                    object : TimeSelectListener {
                        override fun onSelectTime(time: String?) {
                            mTvTime?.text = time
                        }
                    },
                    false

            )
        }
        mTimePickerView?.show()
    }

    /**
     * 选择设计师
     */
    private fun selectDesigner() {
        ViewHelper.closeSoftInput(this, mCtvTitle)

        // While the prefill model is missing, a new query is started and no dialog opens. The user
        // has to tap again once the data has arrived.
        if (mSchemeReviewInfoModel == null) {
            //没有数据
            initDatas()
            ToastHelper.showToast("正在获取设计师信息，请稍后重试")
            return
        }

        // A null or empty designer list produces a message instead of an empty dialog.
        if (null == mSchemeReviewInfoModel!!.designerInfos || mSchemeReviewInfoModel!!.designerInfos.isEmpty()) {
            ToastHelper.showToast("未获取到设计师信息")
            return
        }

        // The current designer's name is passed as the selected string, or an empty string if none
        // has been chosen yet. DesignerNameConverter gives the display string for each item.
        SingleSelectConfirmDialog(
            this,
            mSchemeReviewInfoModel!!.designerInfos
        )
            .setTitle("设计师是否参与方案评审")
            .setSelectItemString(if (TextUtils.isEmpty(mDesignerInfo?.designerName)) "" else mDesignerInfo?.designerName!!)
            .setConverter(DesignerNameConverter())
            .setOnSelectItemItemMenuListener(object : ItemMenuListener<SchemeReviewInfoModel.DesignerInfoDto> {
                override fun onSelectItemMenu(item: SchemeReviewInfoModel.DesignerInfoDto) {
                    // The chosen item is kept so that submit can send its designerCode and
                    // designerName.
                    mDesignerInfo = item
                    mTvDesigner?.text = mDesignerInfo?.designerName
                }

            }).show()
    }

    /**
     * 选择经理
     */
    private fun selectManager() {
        ViewHelper.closeSoftInput(this, mCtvTitle)
        if (mSchemeReviewInfoModel == null) {
            //没有数据
            initDatas()
            ToastHelper.showToast("正在获取经理信息，请稍后重试")
            return
        }

        if (null == mSchemeReviewInfoModel!!.directorInfos || mSchemeReviewInfoModel!!.directorInfos.isEmpty()) {
            ToastHelper.showToast("未获取到经理信息")
            return
        }

        // This mirrors the designer dialog but works over directorInfos. A pick replaces the
        // manager that queryInterviewSaveInfoSuccess preset.
        SingleSelectConfirmDialog(
            this,
            mSchemeReviewInfoModel!!.directorInfos
        ).setTitle("经理")
            .setSelectItemString(if (TextUtils.isEmpty(mManagerInfo?.directorName)) "" else mManagerInfo?.directorName!!)
            .setConverter(DirectorNameConverter())
            .setOnSelectItemItemMenuListener(object : ItemMenuListener<SchemeReviewInfoModel.DirectorInfoDto> {
                override fun onSelectItemMenu(item: SchemeReviewInfoModel.DirectorInfoDto) {
                    mManagerInfo = item
                    mTvManager?.text = mManagerInfo?.directorName
                }
            }
            ).show()
    }

    /**
     * 提交数据
     */
    private fun submit() {
        //评审时间
        val appraisalTime = mTvTime?.text
        // This model check comes before field validation because keeperCode and keeperName are
        // read from the model.
        if (mSchemeReviewInfoModel == null) {
            ToastHelper.showToast("获取回显数据中，请稍后重试")
            initDatas()
            return
        }
        // Checks run in this order: time, address, manager, designer, suggestion. The first one
        // that fails shows its toast and stops the submit.
        if (TextUtils.isEmpty(appraisalTime)) {
            ToastHelper.showToast("评审时间为必填项，请填写后提交")
            return
        }
        //评审地点
        val appraisalAdress = mEtAddress?.text.toString()
        // Trimming rejects an address made only of spaces, but the untrimmed text is what gets
        // sent.
        if (TextUtils.isEmpty(appraisalAdress.trim())) {
            ToastHelper.showToast("评审地点为必填项，请填写后提交")
            return
        }
        //参与经理
        if (TextUtils.isEmpty(mManagerInfo?.directorName)) {
            ToastHelper.showToast("请选择参与经理")
            return
        }
        //参与设计师
        if (TextUtils.isEmpty(mDesignerInfo?.designerName)) {
            ToastHelper.showToast("请选择参与设计师")
            return
        }
        //核心建议
        val suggest = mEtSuggest?.text.toString()
        // As with the address, the check uses the trimmed text while the original text goes into
        // the request.
        if (TextUtils.isEmpty(suggest.trim())) {
            ToastHelper.showToast("核心建议为必填项，请填写后提交")
            return
        }

        // Key names are sent exactly as written, including the spelling appraisalAdress, so
        // renaming any key changes the request payload.
        val requestJson: JSONObject = JSONObject()
        requestJson["appraisalTime"] = appraisalTime
        requestJson["appraisalAdress"] = appraisalAdress
        requestJson["keeperCode"] = mSchemeReviewInfoModel?.keeperCode
        requestJson["keeperName"] = mSchemeReviewInfoModel?.keeperName
        requestJson["designerCode"] = mDesignerInfo?.designerCode
        requestJson["designerName"] = mDesignerInfo?.designerName
        requestJson["managerCode"] = mManagerInfo?.directorCode
        requestJson["managerName"] = mManagerInfo?.directorName
        requestJson["suggest"] = suggest
        // createId is the account stored in UserPreferences, not a value taken from the form.
        requestJson["createId"] = UserPreferences.getUser_account()
        requestJson["busOppNum"] = mBusOppNum

        // A successful save comes back through saveSchemeReviewFeedbackSuccess.
        mPresenter.saveSchemeReviewFeedback(requestJson)

    }


    /**
     * 数据请求成功回调
     * @param result
     */
    override fun queryInterviewSaveInfoSuccess(result: SchemeReviewInfoModel?) {
        // A null result leaves the model null, so the screen stays unfilled and later taps trigger
        // another query.
        mSchemeReviewInfoModel = result
        mSchemeReviewInfoModel?.let {
            mTvHousekeeper?.text = it.keeperName
            mTvNoticeText?.text = it.joinDesc
            // The first director is preset both on screen and in mManagerInfo. For example, with
            // directors [A, B], A is shown and sent unless another director is picked.
            if (!ListUtil.isEmpty(it.directorInfos)) {
                mTvManager?.text = it.directorInfos.get(0)?.directorName
                mManagerInfo = it.directorInfos.get(0)
            }
        }

    }

    /**
     * 提交数据成功回调
     */
    override fun saveSchemeReviewFeedbackSuccess() {
        ToastHelper.showToast("提交成功")
        // The refresh event is posted before finish, so subscribers can reload the opportunity
        // after this screen closes.
        EventBus.getDefault().post(RefreshBusoppModel(true))
        finish()
    }

    /**
     * This returns an empty string for a null or empty designerName, so the dialog always receives
     * a non-null label.
     */
    class DesignerNameConverter : ItemStringConverter<SchemeReviewInfoModel.DesignerInfoDto> {
        override fun convertSelectItemString(t: SchemeReviewInfoModel.DesignerInfoDto): String {
            return if (TextUtils.isEmpty(t.designerName)) "" else t.designerName
        }
    }

    /**
     * This gives directors the same treatment: a null or empty directorName becomes an empty
     * string.
     */
    class DirectorNameConverter : ItemStringConverter<SchemeReviewInfoModel.DirectorInfoDto> {
        override fun convertSelectItemString(t: SchemeReviewInfoModel.DirectorInfoDto): String {
            return if (TextUtils.isEmpty(t.directorName)) "" else t.directorName
        }
    }
}
