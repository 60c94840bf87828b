/*
 * Collects an interview's feedback on a business opportunity in a form and submits it through the
 * presenter. Loading is a chain: initDatas asks for the keeper grade detail, that success stores
 * the bean and requests the feedback info, and that success builds the owner-intention, version
 * and reason lists and pre-fills rate, grade and deal time from the stored bean. Picking an owner
 * intention sets which sections are visible, and saveFeedbackInfo reads those visibilities to
 * decide which fields are required and sent. Saving checks fields in a fixed order, stops at the
 * first missing one with a toast, and on success posts a refresh event and closes the screen.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.NewFlowTagSelectLayout
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.ListUtil
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.CurrencyUploadPhotoAdapter
import com.gallera.housekeeperhire.adapter.OwnerIntentAdapter
import com.gallera.housekeeperhire.adapter.OwnerIntentVersionAdapter
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel.OwnerIntention
import com.gallera.housekeeperhire.model.PredictSignRateBean
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.gallera.housekeeperhire.view.SinglePickerPopup
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.Date

/**
 * Serves as the view for the presenter it creates, and holds all form state in its fields, which
 * are the only record of the user's choices between picking and saving.
 */
class EditFeedbackInfoActivity : GodActivity<FeedbackInfoContract.FeedbackInfoPresenter>(), FeedbackInfoContract.FeedbackInfoView {

    private var mRvOwnerIntent: RecyclerView? = null
    private var mRvIntentVersion: RecyclerView? = null
    private var mRvPhotos: RecyclerView? = null
    private var mLlOwnerIntentVersion: LinearLayout? = null
    private var mLlNextFollowTime: LinearLayout? = null
    /**
     * Left non-private; saveFeedbackInfo reads the next follow time back from this view's text, so
     * the text itself is the stored value.
     */
    var mTvNextFollowTime: TextView? = null
    private var mLlNoIntentReason: LinearLayout? = null
    private var mLlInterviewDuration: LinearLayout? = null
    private var mTvInterviewDuration: TextView? = null
    private var mLlRateAndGrade: LinearLayout? = null
    private var mTvDealRate: TextView? = null
    private var mTvEvaluateGrade: TextView? = null
    private var mLlEstimatedDealTime: LinearLayout? = null
    private var mTvEstimatedDealTime: TextView? = null
    private var mEtRemarks: EditText? = null
    private var mTvButtonSave: TextView? = null
    /**
     * Holds the value 1; none of the shown methods read it.
     */
    private val mSelectRentTime = 1
    private var mOwnerIntentAdapter: OwnerIntentAdapter? = null
    private var mOwnerIntentVersionAdapter: OwnerIntentVersionAdapter? = null
    private var mUploadPhotoAdapter : CurrencyUploadPhotoAdapter? =null
    /**
     * saveFeedbackInfo requires this to be non-empty while the no-intent reason section is
     * visible, and joins its codes into the reason field.
     */
    var mDisagreeReasonList: MutableList<InterviewFeedbackInfoModel.DisagreeReason>? = null
    private var mTvTogetherYes: TextView? = null
    private var mTvTogetherNo: TextView? = null
    /**
     * The empty defaults are replaced in fetchIntents, where a missing extra becomes null.
     */
    private var mBusOppId: String? = ""
    var mBusOppNum: String? = ""
    private var mInviteId: String? = ""
    private var mDealProbabilityDropDownPop: SinglePickerPopup? = null
    /**
     * Labels shown in the probability picker; onConfirm indexes into this same list, so it must be
     * the list last passed to setPopList.
     */
    private var mProbabilityList: List<String>? = null
    /**
     * Set either by a picker confirm or by pre-fill from the grade detail; while the rate section
     * is visible, saving is blocked when it is null.
     */
    private var mPredictSignRate: PredictSignRateBean? = null
    private var mTvLevelTips: TextView? = null
    private var mTvOwnerIntentVersionTip: TextView? = null
    private var mTvDealProbabilityTips: TextView? = null
    private var mClLevelTips: View? = null
    /**
     * Stored by queryKeeperGradeDetailSuccess before the feedback query, so
     * queryFeedbackInfoSuccess and the rate picker can read it.
     */
    private var mKeeperLevelDetailBean: KeeperLevelDetailBean? = null
    private var mTvNoOwnerIntentVersionTip: TextView? = null
    private var mNoReasonAdapter: NoReasonAdapter? = null
    private lateinit var mFlNoReason: NewFlowTagSelectLayout
    private lateinit var mFlNoReasonOther: FrameLayout
    private lateinit var mEtNoReason: EditText
    private var mTvRemarkNumber: TextView? = null
    private var mTvNoReasonNum:TextView? = null
    /**
     * One limit shared by both input filters and both character counters, giving counter text such
     * as "0/100".
     */
    private val mMaxInputNumber = 100
    /**
     * Only a real pick or a pre-filled start time sets this; the placeholder text shown when no
     * time exists leaves it null, so saving still asks for a time.
     */
    private var mExpectedDealTimeStr: String? = null
    /**
     * Null until an intention tag is selected; saveFeedbackInfo refuses to continue without it.
     */
    private var mOwnerIntent: OwnerIntention? = null
    /**
     * Three states: null means not yet answered and blocks saving, true is sent as 1 and false as
     * 0.
     */
    private var mDesignerTogether: Boolean? = null
    /**
     * Built lazily on the first deal-time tap and reused afterwards.
     */
    private var mTimePickerView: TimePickerView? = null
    private var mExpectedRentTimeStr: String? = null
    private var mDealProbabilityStr: String? = null
    private var mKeeperLevelStr: String? = null

    private var mVLineTogether: View? = null
    private var mVLineInterViewDuration: View? = null
    private var mVLineNoIntentReason: View? = null
    private var mVLineNextFollowTime: View? = null
    private var mVLineEstimatedDealTime: View? = null
    /**
     * Taken from the grade detail and passed to keeperGradeDetailSave along with the form JSON.
     */
    private var mBusStageCode: String? = null


    /**
     * Builds the presenter implementation with this activity as its view.
     */
    override fun getPresenter(): FeedbackInfoContract.FeedbackInfoPresenter {
        return FeedbackInfoPresenterImpl(this)
    }

    /**
     * Reads the three identifiers that every presenter query and the saved JSON carry;
     * Intent.getStringExtra returns null for a missing key.
     */
    override fun fetchIntents() {
        super.fetchIntents()
        mBusOppId = intent.getStringExtra("busOppId")
        mBusOppNum = intent.getStringExtra("busOppNum")
        mInviteId = intent.getStringExtra("inviteId")
    }

    /**
     * Binds the views, sets up the grids, pickers and counters, and wires every click; mFlNoReason
     * and mEtNoReason are lateinit and assigned here, so queryFeedbackInfoSuccess and
     * saveFeedbackInfo depend on this having run first.
     */
    override fun initViews() {
        super.initViews()
        mRvOwnerIntent = findViewById(R.id.rv_owner_intent)
        mRvIntentVersion = findViewById(R.id.rv_intent_version)
        mRvPhotos = findViewById(R.id.rv_photos)
        mLlOwnerIntentVersion = findViewById(R.id.ll_owner_intent_version)
        mLlNextFollowTime = findViewById(R.id.ll_next_follow_time)
        mTvNextFollowTime = findViewById(R.id.tv_next_follow_time)
        mVLineNextFollowTime = findViewById(R.id.v_line_next_follow_time)
        mLlNoIntentReason = findViewById(R.id.ll_no_intent_reason)
        mLlInterviewDuration = findViewById(R.id.ll_interview_duration)
        mTvInterviewDuration  = findViewById(R.id.tv_interview_duration)
        mLlRateAndGrade = findViewById(R.id.ll_rate_and_grade)
        mTvDealRate = findViewById(R.id.tv_deal_rate)
        mTvEvaluateGrade = findViewById(R.id.tv_evaluate_grade)
        mLlEstimatedDealTime = findViewById(R.id.ll_estimated_deal_time)
        mTvEstimatedDealTime = findViewById(R.id.tv_estimated_deal_time)
        mVLineEstimatedDealTime = findViewById(R.id.v_line_estimated_deal_time)
        mEtRemarks = findViewById(R.id.et_remarks)
        mTvRemarkNumber = findViewById(R.id.tv_remark_number)
        mTvButtonSave = findViewById(R.id.tv_button_save)
        mTvTogetherYes = findViewById(R.id.tv_together_yes)
        mTvTogetherNo = findViewById(R.id.tv_together_no)
        mClLevelTips = findViewById(R.id.cl_level_tips)
        mTvLevelTips = findViewById(R.id.tv_level_tips)
        mTvOwnerIntentVersionTip = findViewById(R.id.tv_intent_version_tip)
        mTvNoOwnerIntentVersionTip = findViewById(R.id.tv_no_owner_intention_version_tip)
        mTvDealProbabilityTips = findViewById(R.id.tv_deal_probability_tips)
        mVLineTogether = findViewById(R.id.v_line_together)
        mVLineInterViewDuration = findViewById(R.id.v_line_interview_duration)
        mVLineNoIntentReason = findViewById(R.id.v_line_no_intent_reason)


        // Nested scrolling is turned off for all three grids; owner intents use three columns and
        // photos four, while the version grid's column count is set later from the number of
        // versions.
        mRvOwnerIntent?.isNestedScrollingEnabled = false
        mRvIntentVersion?.isNestedScrollingEnabled = false
        mRvPhotos?.isNestedScrollingEnabled = false

        mRvOwnerIntent?.layoutManager = GridLayoutManager(mContext, 3)
        mRvPhotos?.layoutManager = GridLayoutManager(mContext,4)
        mUploadPhotoAdapter = CurrencyUploadPhotoAdapter(mContext)
        mRvPhotos?.adapter = mUploadPhotoAdapter

        // 不同意原因
        mFlNoReason = findViewById(R.id.fl_no_reason)
        mFlNoReasonOther = findViewById(R.id.fl_no_reason_other)


        mTvTogetherYes?.setOnClickListener {
            setDesignerTogether(true)
        }

        mTvTogetherNo?.setOnClickListener {
            setDesignerTogether(false)
        }

        mLlNextFollowTime?.setOnClickListener(NextFollowTimeClickListener(this))

        mLlInterviewDuration?.setOnClickListener {
            closeSoftInput()
            selectInterviewDuration()
        }

        // Created before the deal-rate click handler is set, so the popup exists by the time that
        // handler runs.
        initRatePop()

        // With a value already chosen, the current label goes to setSelect instead of calling
        // showPop directly.
        mTvDealRate?.setOnClickListener {
            closeSoftInput()
            if (mDealProbabilityDropDownPop != null) {
                if (mDealProbabilityStr != null) {
                    mDealProbabilityDropDownPop?.setSelect(mDealProbabilityStr, mTvDealRate)
                } else {
                    mDealProbabilityDropDownPop?.showPop(mTvDealRate)
                }
            }
        }

        mTvEstimatedDealTime?.setOnClickListener {
            selectDealTime()
        }


        // The remark field and its counter share the same 100-character limit; the watcher only
        // refreshes the counter.
        InputFilterHelper.setEditFilter(mEtRemarks, mMaxInputNumber)
        mEtRemarks?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Counter shows the current length over the limit, for example typing "abc" gives
                // "3/100" and clearing the field gives "0/100".
                override fun afterTextChanged(s: Editable?) {
                    val remark = s?.toString()
                    if (TextUtils.isEmpty(remark)) {
                        val text = "0" + "/" + mMaxInputNumber
                        mTvRemarkNumber?.setText(text)
                    } else {
                        var number = remark!!.length
                        val text = number.toString() + "/" + mMaxInputNumber

                        mTvRemarkNumber?.setText(text)
                    }

                }

            })
        }


        // 不同意理由
        mEtNoReason = findViewById(R.id.et_no_reason)
        mTvNoReasonNum = findViewById(R.id.tv_no_reason_number)

        // Same limit and counter logic as the remark field, applied to the free-text reason box.
        InputFilterHelper.setEditFilter(mEtNoReason, mMaxInputNumber)
        mEtNoReason.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val remark = s?.toString()
                    if (TextUtils.isEmpty(remark)) {
                        val text = "0" + "/" + mMaxInputNumber
                        mTvNoReasonNum?.setText(text)
                    } else {
                        var number = remark!!.length
                        val text = number.toString() + "/" + mMaxInputNumber

                        mTvNoReasonNum?.setText(text)
                    }

                }

            })
        }


        mTvButtonSave?.setOnClickListener {
            saveFeedbackInfo()
        }


    }

    /**
     * Lazily builds the date picker on first tap and shows it; the selected string is stored as
     * the deal time and also displayed, so saveFeedbackInfo reads the field rather than the view.
     */
    private fun selectDealTime() {
        if (mTimePickerView == null) {
            // Both dates start as now; the arguments 0 and 10 * 365 are passed to TimePickerHelper
            // without change.
            mTimePickerView = TimePickerHelper.createSpecificTimeAndRangePicker(mContext,
                    Date(), Date(), 0, 10 * 365, object : TimeSelectListener {
                override fun onSelectTime(date: String?) {
                    mExpectedDealTimeStr = date
                    mTvEstimatedDealTime?.text = date
                }

            })
        }
        mTimePickerView!!.show()
    }

    /**
     * Builds the request JSON from the form and submits it. Checks run in a fixed order: owner
     * intention, intention version, no-intent reasons, designer accompaniment, interview duration,
     * next follow time, photos, rate, deal time. Each missing value shows a toast and returns, so
     * only the first gap is reported. Conditional sections are checked only while their layout is
     * visible, as set by onOwnerIntentChanged.
     */
    fun saveFeedbackInfo() {
        val jsonObject = JSONObject()
        jsonObject["busOppId"] = mBusOppId
        jsonObject["busOppNum"] = mBusOppNum
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["inviteId"] = mInviteId
        if (mOwnerIntent != null) {
            jsonObject["ownerIntention"] = mOwnerIntent?.code
        } else {
            // "业主意向"
            val text = "请选择业主意向"
            ToastUtils2.showToast(text)
            return
        }

        // The version grid is visible for intention codes 0, 1 and 2; the prompt takes its wording
        // from the tip label, which onOwnerIntentChanged sets.
        if (mLlOwnerIntentVersion?.visibility == View.VISIBLE) {
            val data = mOwnerIntentVersionAdapter?.selectedData
            if (data == null) {
                val text =  "请选择" + mTvOwnerIntentVersionTip?.text.toString()
                ToastUtils2.showToast(text)
                return
            } else {
                jsonObject["ownerIntentionVersion"] = data.version
            }
        }

        // "无意向原因"
        if (mLlNoIntentReason?.visibility == View.VISIBLE) {
            if (ListUtil.isEmpty(mDisagreeReasonList)) {
                // "请选择无意向原因"
                val text = "请选择无意向原因"
                ToastUtils2.showToast(text)
                return
            }

            // Joins the reason codes with commas and drops the trailing comma, for example codes 3
            // and 7 give "3,7," and then "3,7".
            val disagreeCodes = StringBuilder()
            for (item in mDisagreeReasonList!!) {
                disagreeCodes.append(item.code).append(",")
            }
            if (disagreeCodes.isNotEmpty()) {
                disagreeCodes.deleteCharAt(disagreeCodes.length - 1)
            }
            jsonObject["reason"] = disagreeCodes.toString()

            // When the free-text box for another reason is showing, its text becomes required and
            // is sent as ownerNoIntentionOther.
            if (mFlNoReasonOther.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(mEtNoReason.text.toString())) {
                    ToastUtils2.showToast("请补充说明业主无意向的原因")
                    return
                }
                jsonObject["ownerNoIntentionOther"] = mEtNoReason.text.toString()
            }
        }

        // "设计师是否陪同"
        if (mDesignerTogether == null) {
            ToastUtils2.showToast("请选择设计师是否陪同")
            return
        } else {
            if (mDesignerTogether == true) {
                jsonObject["designerAccompany"] = 1
            } else {
                jsonObject["designerAccompany"] = 0
            }
        }

        // "面谈时长"
        if (mLlInterviewDuration?.visibility == View.VISIBLE) {
            // The duration has no field of its own; the text placed in the view by the duration
            // dialog is what gets validated and sent.
            var interviewTime = mTvInterviewDuration?.text.toString()
            if (TextUtils.isEmpty(interviewTime)) {
                // "请选择面谈时长"
                val text = "请选择面谈时长"
                ToastUtils2.showToast(text)
                return
            }
            jsonObject["interviewTime"] = interviewTime
        }

        // "下次跟进时间"
        if (mLlNextFollowTime?.visibility == View.VISIBLE) {
            var nextFollowTime = mTvNextFollowTime?.text.toString()
            if (TextUtils.isEmpty(nextFollowTime)) {
                // "请选择下次跟进时间"
                val text = "请选择下次跟进时间"
                ToastUtils2.showToast(text)
                return
            }
            jsonObject["nextFollowTime"] = nextFollowTime
        }

        // "面谈照片"
        var photoItems = mUploadPhotoAdapter?.getmData()
        if (photoItems == null || photoItems.size==0) {
            // "请上传面谈照片"
            val text = "请上传面谈照片"
            ToastUtils2.showToast(text)
            return
        }
        var imgUrlArray = ArrayList<String>()
        for (item in photoItems) {
            imgUrlArray.add(item.imgUrl!!)
        }
        jsonObject["interviewPictures"] = imgUrlArray

        // "两周内预计成交概率"
        if (mLlRateAndGrade?.visibility == View.VISIBLE) {
            if (mPredictSignRate == null) {
                // "请选择两周内预计成交概率"
                ToastUtils2.showToast("请选择两周内预计成交概率")
                return
            }

            jsonObject["predictSignRate"] = mPredictSignRate?.value
            jsonObject["keeperGrade"] = mPredictSignRate?.gradeCode
        }

        // "预计成交时间"
        if (mLlEstimatedDealTime?.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(mExpectedDealTimeStr)) {
                // "请选择预计成交时间"
                val text = "请选择预计成交时间"
                ToastUtils2.showToast(text)
                return
            }

            jsonObject["predictSignTime"] = mExpectedDealTimeStr
        }

        // 备注
        val remarkStr = mEtRemarks?.text.toString()
        if (!TextUtils.isEmpty(remarkStr)) {
            jsonObject["remark"] = remarkStr
        }


        // The rate section is visible only for intention codes 1 and 2; those saves go through
        // keeperGradeDetailSave with the stage code, and every other intention goes through
        // saveFeedbackInfo.
        if (mLlRateAndGrade?.visibility == View.VISIBLE) {
            // 存管家等级详情
            mPresenter.keeperGradeDetailSave(mBusOppNum, jsonObject, mBusStageCode)
        } else {
            mPresenter.saveFeedbackInfo(jsonObject)
        }

    }

    /**
     * Every result is also passed to the photo adapter, which holds the photo list that
     * saveFeedbackInfo reads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mUploadPhotoAdapter?.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Sets up the probability picker once. On confirm, the chosen label is mapped back to a
     * PredictSignRateBean using the grade detail, which updates the stored rate, the shown label
     * and the grade text together. An out-of-range index or a null lookup changes nothing, and the
     * popup is hidden either way.
     */
    private fun initRatePop() {
        mDealProbabilityDropDownPop = SinglePickerPopup()
        mDealProbabilityDropDownPop?.init(mContext)
        mDealProbabilityDropDownPop?.setPopTitle("两周内预计成交概率")
        mDealProbabilityDropDownPop?.setOnConfirmPopListener(object : SinglePickerPopup.SinglePickerConfirmListener {
            override fun onConfirm(selectedIndex: Int) {
                if (mProbabilityList != null && selectedIndex < mProbabilityList!!.size) {
                    var predictSignRateBean = GainLevelData.getPredictSignRateByKey(
                            mProbabilityList!![selectedIndex], mKeeperLevelDetailBean)
                    if (predictSignRateBean != null) {
                        mPredictSignRate = predictSignRateBean
                        mDealProbabilityStr = predictSignRateBean.getKey()
                        mTvDealRate?.text = mDealProbabilityStr
                        setGradeLevel(predictSignRateBean.getGradeName())
                    }
                }
                mDealProbabilityDropDownPop?.hidePop()
            }
        })
    }

    /**
     * Stores the grade name and shows it.
     */
    private fun setGradeLevel(level: String) {
        mKeeperLevelStr = level
        mTvEvaluateGrade?.text = mKeeperLevelStr
    }



    /**
     * Offers 18 fixed choices from 10min to 3h in 10-minute steps, and writes the chosen string
     * straight into the duration view.
     */
    fun selectInterviewDuration() {
        val list = ArrayList<String>()
        list.add("10min")
        list.add("20min")
        list.add("30min")
        list.add("40min")
        list.add("50min")
        list.add("1h")
        list.add("1h 10min")
        list.add("1h 20min")
        list.add("1h 30min")
        list.add("1h 40min")
        list.add("1h 50min")
        list.add("2h")
        list.add("2h 10min")
        list.add("2h 20min")
        list.add("2h 30min")
        list.add("2h 40min")
        list.add("2h 50min")
        list.add("3h")
        SingleSelectConfirmDialog(this, list)
                .setTitle("面谈时长")
                .setOnSelectItemItemMenuListener(object : ItemMenuListener<String> {
                    override fun onSelectItemMenu(item: String) {
                        mTvInterviewDuration?.text = item
                    }
                })
                .show()

    }



    /**
     * Hides the keyboard using the currently focused view's window token, and does nothing when no
     * view has focus.
     */
    fun closeSoftInput() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager != null && manager.isActive && currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Stores the answer and styles the pair as mutually exclusive: the chosen side gets the
     * highlight color and selected background, the other the plain ones.
     */
    fun setDesignerTogether(yes: Boolean) {
        mDesignerTogether = yes
        if (yes) {
            mTvTogetherYes?.setTextColor(ContextCompat.getColor(mContext, R.color.yw_3cc88a))
            mTvTogetherNo?.setTextColor(ContextCompat.getColor(mContext, R.color.yw_999999))
            mTvTogetherYes?.setBackgroundResource(R.drawable.bg_com_selected)
            mTvTogetherNo?.setBackgroundResource(R.drawable.bg_com_select_box)
        } else {
            mTvTogetherYes?.setTextColor(ContextCompat.getColor(mContext, R.color.yw_999999))
            mTvTogetherNo?.setTextColor(ContextCompat.getColor(mContext, R.color.yw_3cc88a))
            mTvTogetherYes?.setBackgroundResource(R.drawable.bg_com_select_box)
            mTvTogetherNo?.setBackgroundResource(R.drawable.bg_com_selected)
        }
    }

    /**
     * Starts the loading chain with the grade detail query; the feedback info is requested only
     * after that query succeeds.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter.queryKeeperGradeDetail(mBusOppNum)
    }

    /**
     * Records the selected intention and sets which sections and divider lines are visible; these
     * visibilities decide what saveFeedbackInfo requires. A null intention is ignored and keeps
     * the previous state, and a code outside 0 to 3 updates mOwnerIntent but leaves visibility
     * unchanged.
     */
    fun onOwnerIntentChanged(intention: OwnerIntention?) {

        if (intention != null) {
            mOwnerIntent = intention
            var intentionCode = intention.code

            when (intentionCode) {
                // Codes 1 and 2 show every section except the no-intent reason; they differ only
                // in the interview-duration divider, which code 2 shows.
                1 -> {
                    mTvOwnerIntentVersionTip?.text = "业主意向版本"
                    mLlOwnerIntentVersion?.visibility = View.VISIBLE
                    mLlNoIntentReason?.visibility = View.GONE
                    mLlNextFollowTime?.visibility = View.VISIBLE
                    mLlInterviewDuration?.visibility = View.VISIBLE
                    mLlRateAndGrade?.visibility = View.VISIBLE
                    mLlEstimatedDealTime?.visibility = View.VISIBLE

                    mVLineNextFollowTime?.visibility = View.GONE
                    mVLineEstimatedDealTime?.visibility = View.VISIBLE
                    mVLineTogether?.visibility = View.VISIBLE

                    mVLineInterViewDuration?.visibility = View.GONE
                    mVLineNoIntentReason?.visibility = View.GONE
                }
                2 -> {
                    mTvOwnerIntentVersionTip?.text = "业主意向版本"
                    mLlOwnerIntentVersion?.visibility = View.VISIBLE
                    mLlNoIntentReason?.visibility = View.GONE
                    mLlNextFollowTime?.visibility = View.VISIBLE
                    mLlInterviewDuration?.visibility = View.VISIBLE
                    mLlRateAndGrade?.visibility = View.VISIBLE
                    mLlEstimatedDealTime?.visibility = View.VISIBLE

                    mVLineTogether?.visibility = View.VISIBLE

                    mVLineNextFollowTime?.visibility = View.GONE
                    mVLineEstimatedDealTime?.visibility = View.VISIBLE

                    mVLineInterViewDuration?.visibility = View.VISIBLE
                    mVLineNoIntentReason?.visibility = View.GONE
                }
                // Code 0 keeps the version grid but relabels its tip, shows the interview
                // duration, and hides follow time, rate and deal time, so none of those are sent.
                0 -> {
                    mTvOwnerIntentVersionTip?.text = "签约版本"
                    mLlOwnerIntentVersion?.visibility = View.VISIBLE
                    mLlNoIntentReason?.visibility = View.GONE
                    mLlNextFollowTime?.visibility = View.GONE
                    mLlInterviewDuration?.visibility = View.VISIBLE
                    mLlRateAndGrade?.visibility = View.GONE
                    mLlEstimatedDealTime?.visibility = View.GONE

                    mVLineTogether?.visibility = View.VISIBLE

                    mVLineNextFollowTime?.visibility = View.GONE
                    mVLineEstimatedDealTime?.visibility = View.GONE
                    mVLineInterViewDuration?.visibility = View.GONE
                    mVLineNoIntentReason?.visibility = View.GONE

                }
                // Code 3 is the only case that hides the version grid and shows the no-intent
                // reason section, making reasons required on save.
                3 -> {
                    mLlOwnerIntentVersion?.visibility = View.GONE
                    mLlNoIntentReason?.visibility = View.VISIBLE
                    mLlInterviewDuration?.visibility = View.VISIBLE
                    mLlNextFollowTime?.visibility = View.GONE
                    mLlRateAndGrade?.visibility = View.GONE
                    mLlEstimatedDealTime?.visibility = View.GONE

                    mVLineTogether?.visibility = View.VISIBLE

                    mVLineNextFollowTime?.visibility = View.GONE
                    mVLineEstimatedDealTime?.visibility = View.GONE
                    mVLineInterViewDuration?.visibility = View.GONE
                    mVLineNoIntentReason?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * A null detail ends the chain here, so the feedback query never runs and the lists stay
     * empty.
     */
    override fun queryKeeperGradeDetailSuccess(detailBean: KeeperLevelDetailBean?) {
        if (detailBean == null) {
            return
        }
        mKeeperLevelDetailBean = detailBean

        mPresenter.queryFeedbackInfo(mBusOppId, mBusOppNum, mInviteId)
    }

    /**
     * Builds the lists from the returned model and pre-fills rate, grade, deal time, tips and
     * stage code from the grade detail stored earlier; a null model changes nothing.
     */
    override fun queryFeedbackInfoSuccess(feedbackInfoModel: InterviewFeedbackInfoModel?) {
        feedbackInfoModel?.let {
            // 业主意向代码
            var ownerIntentions = feedbackInfoModel?.ownerIntentions

            // Selecting a tag clears focus from the remark field before the visibility update
            // runs.
            mOwnerIntentAdapter = OwnerIntentAdapter(ownerIntentions,object : OwnerIntentAdapter.OnItemSelectedListener{
                override fun onItemSelected(intention: OwnerIntention?) {
                    mEtRemarks?.clearFocus()
                    onOwnerIntentChanged(intention)
                }
            })
            mRvOwnerIntent?.adapter = mOwnerIntentAdapter

            // 业主意向版本
            var versionCount : Int? = feedbackInfoModel?.productVersionList?.size
            // For example, 3 versions hide the no-version tip and use 2 columns, 1 version uses 1
            // column, and none or a null list shows the tip.
            if ((versionCount != null) && versionCount > 0) {
                mTvNoOwnerIntentVersionTip?.visibility = View.GONE
            } else {
                mTvNoOwnerIntentVersionTip?.visibility = View.VISIBLE
            }

            if ((versionCount != null) && versionCount > 1) {
                mRvIntentVersion?.layoutManager = GridLayoutManager(mContext, 2)
            } else {
                mRvIntentVersion?.layoutManager = GridLayoutManager(mContext, 1)
            }
            mOwnerIntentVersionAdapter = OwnerIntentVersionAdapter(feedbackInfoModel.productVersionList)
            mRvIntentVersion?.adapter = mOwnerIntentVersionAdapter
            mRvIntentVersion?.addItemDecoration(VersionItemDecoration())

            // 原因列表
            val noIntentionReason = feedbackInfoModel.reasons
            // The reason adapter is created only once and then reused; the tag layout's selections
            // are handled by ReasonTagSelectListener.
            if (noIntentionReason.isNotEmpty()) {

                if (mNoReasonAdapter ==null) {
                    mNoReasonAdapter = NoReasonAdapter(this,feedbackInfoModel.reasons)
                }
                mFlNoReason.setTagCheckedMode(2)
                mFlNoReason.setAdapter(mNoReasonAdapter)
                mNoReasonAdapter?.notifyDataSetChanged()

                mFlNoReason.setOnTagSelectListener(ReasonTagSelectListener(feedbackInfoModel,this))
            }


            // 管家等级详情
            val detailBean = mKeeperLevelDetailBean
            // Rebuilds the rate bean from the saved detail so an earlier choice passes the save
            // check without being picked again.
            if (!TextUtils.isEmpty(detailBean?.predictSignRateStr)) {
                mPredictSignRate = PredictSignRateBean()
                mPredictSignRate?.key = detailBean?.predictSignRateStr
                mPredictSignRate?.value = detailBean?.predictSignRate!!
                mPredictSignRate?.gradeCode = detailBean?.keeperGradeInfoCode!!
                mPredictSignRate?.gradeName = detailBean?.keeperGradeInfo
                mTvDealRate?.text = detailBean?.predictSignRateStr
                mDealProbabilityStr= detailBean?.predictSignRateStr
                mTvEvaluateGrade?.text = detailBean?.keeperGradeInfo
                mKeeperLevelStr = detailBean?.keeperGradeInfo
            }

            // Without a saved start time, a placeholder text is shown, but mExpectedDealTimeStr
            // stays null, so the time must still be picked.
            if (!TextUtils.isEmpty(detailBean?.predictSignStartTime)) {
                mTvEstimatedDealTime?.text = detailBean?.predictSignStartTime
                mExpectedDealTimeStr = detailBean?.predictSignStartTime
            } else {
                mTvEstimatedDealTime?.text = "暂无"
            }

            // The picker list comes from the same detail bean that onConfirm later passes to
            // getPredictSignRateByKey.
            mProbabilityList = GainLevelData.getProbabilityList(mKeeperLevelDetailBean)
            mDealProbabilityDropDownPop!!.setPopList(mProbabilityList)

            // The level rule panel and the probability tip are each shown only when their text is
            // non-empty.
            var ruleDescription = detailBean?.ruleDescriptionStr
            if (!TextUtils.isEmpty(ruleDescription)) {
                mClLevelTips?.visibility = View.VISIBLE
                mTvLevelTips?.text = ruleDescription
            } else {
                mClLevelTips?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(detailBean?.predictSignRateTips)) {
                mTvDealProbabilityTips?.visibility = View.VISIBLE
                mTvDealProbabilityTips?.text = detailBean?.predictSignRateTips
            } else {
                mTvDealProbabilityTips?.visibility = View.GONE
            }

            mBusStageCode = detailBean?.busStageCode
        }
    }

    /**
     * Posts a refresh event to EventBus so other screens showing this business opportunity can
     * reload, then closes the form.
     */
    override fun saveFeedbackInfoSuccess() {
        ToastUtils2.showToast("保存成功")
        // 通知刷新商机
        EventBus.getDefault().post(RefreshBusoppModel(true))
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_feedback_info
    }

}
