/*
 * Collects one store-visit evaluation and submits it through EvaluatePresenter. Appointment,
 * store, employee and visit-time extras from the intent fill the header, and a call icon appears
 * only when a phone number is present. Three listeners keep the form state: the yes/no adapter
 * sets mIsExplain, star taps rewrite mStoreEvaluationStarList, and the text watcher updates
 * mRemarks. The submit click reads all three and checks them in order: an option is chosen, the
 * stars add up to more than zero, and the trimmed remark is not empty. Only then does it send the
 * star total as the grade. When the presenter reports success, the screen posts an
 * AppointChangedEvent on EventBus and closes. initViews relies on fetchIntents having already
 * filled the header fields.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.evaluate

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.HireIsNotAdapter
import com.gallera.housekeeperhire.adapter.store.StoreEvaluationStarAdapter
import com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord.AppointChangedEvent
import com.gallera.housekeeperhire.model.HireIsNotChooseBean
import com.gallera.housekeeperhire.model.store.StoreEvaluationStar
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.gallera.housekeeperhire.utils.TextWatchers

class EvaluateActivity : GodActivity<EvaluatePresenter>(), EvaluateContract.EvaluateView {

    private lateinit var mTvStoreTitle: ZOTextView
    private lateinit var mTvFollowClerkValue: ZOTextView
    private lateinit var mIvFollowClerk: ImageView
    private lateinit var mTvVisitTimeValue: ZOTextView
    private lateinit var mRvIsExplain: RecyclerView
    private lateinit var mRvIsSatisfy: RecyclerView
    private lateinit var mEtRemark: EditText
    private lateinit var mTvNum: ZOTextView
    private lateinit var mTvSubmit: ZOTextView
    /**
     * Forced non-null at submit, so a missing "appointId" extra fails only when an otherwise valid
     * form is submitted.
     */
    private var mAppointId: String? = null
    private var mStoreName: String? = null
    private var mEmployeeName: String? = null
    private var mEmployeePhone: String? = null
    private var mVisitTime: String? = null

    private var mIsExplainAdapter: HireIsNotAdapter? = null
    private var mIsExplainList: MutableList<HireIsNotChooseBean> = mutableListOf()
    /**
     * -1 means no option chosen and blocks submit; it otherwise holds the itemPosition of the
     * selected bean.
     */
    private var mIsExplain = -1
    /**
     * Five entries, each 0.0, 0.5 or 1.0; their sum is the evaluation grade.
     */
    private var mStoreEvaluationStarList: MutableList<StoreEvaluationStar> = mutableListOf()
    private var mStoreEvaluationStarAdapter: StoreEvaluationStarAdapter? = null
    /**
     * Raw text as typed, null until the first edit; trimming happens only at submit.
     */
    private var mRemarks: String? = null

    override fun getLayoutId() = R.layout.activity_evaluate


    override fun fetchIntents() {
        super.fetchIntents()
        mAppointId = intent.getStringExtra("appointId")
        mStoreName = intent.getStringExtra("storeName")
        mEmployeeName = intent.getStringExtra("employeeName")
        mEmployeePhone = intent.getStringExtra("employeePhone")
        mVisitTime = intent.getStringExtra("visitTime")
    }

    override fun getPresenter(): EvaluatePresenter = EvaluatePresenter(this)

    override fun initViews() {
        mTvStoreTitle = findViewById(R.id.tv_store_title)
        mTvFollowClerkValue = findViewById(R.id.tv_follow_clerk_value)
        mIvFollowClerk = findViewById(R.id.iv_follow_clerk)
        mTvVisitTimeValue = findViewById(R.id.tv_visit_time_value)
        mRvIsExplain = findViewById(R.id.rv_is_explain)
        mRvIsSatisfy = findViewById(R.id.rv_is_satisfy)
        mEtRemark = findViewById(R.id.et_remark)
        mTvNum = findViewById(R.id.tv_num)
        mTvSubmit = findViewById(R.id.tv_submit)

        mTvStoreTitle.text = mStoreName
        mTvFollowClerkValue.text = mEmployeeName
        // Without a phone number there is nothing to dial, so the call icon is removed from the
        // layout.
        if (HousekeeperUtils.isEmpty(mEmployeePhone)) {
            mIvFollowClerk.visibility = View.GONE
        } else {
            mIvFollowClerk.visibility = View.VISIBLE
            mIvFollowClerk.setOnClickListener {
                if (!HousekeeperUtils.isEmpty(mEmployeePhone)) {
                    ViewHelper.callContactsPhone(mContext, mEmployeePhone)
                }
            }
        }
        mTvVisitTimeValue.text = mVisitTime

        mTvSubmit.setOnClickListener {
            // Each check stops at the first missing input and shows a toast, so the presenter is
            // only called with a complete form.
            if (mIsExplain == -1) {
                ToastUtils2.showToast("请选择店员是否全程讲解后再提交")
            } else {
                // Grade is the plain sum of star values, e.g. stars [1, 1, 0.5, 0, 0] give 2.5, so
                // the range is 0.5 to 5.0 once validated.
                var d = 0.0
                for (item in mStoreEvaluationStarList) {
                    d += item.star
                }
                // Exact comparison is reliable because every value is a multiple of 0.5, which
                // doubles represent exactly.
                if (d == 0.0) {
                    ToastUtils2.showToast("请对店员的讲解进行满意度评价后再提交")
                } else {
                    // A remark of only spaces counts as empty, and the trimmed text is what gets
                    // sent.
                    if (HousekeeperUtils.isEmpty(mRemarks?.trim())) {
                        ToastUtils2.showToast("请填写您对门店的建议后再提交")
                    } else {
                        mPresenter.createEvaluation(mAppointId!!, mIsExplain, d, mRemarks!!.trim())
                    }
                }
            }
        }

        initAdapter()
        initEditText()
    }

    private fun initAdapter() {
        mIsExplainList.add(HireIsNotChooseBean("有", 1, false))

        mIsExplainList.add(HireIsNotChooseBean("没有", 0, false))

        mIsExplainAdapter = HireIsNotAdapter(R.layout.adapter_hire_is_not, mIsExplainList)
        mIsExplainAdapter!!.setOnSelectListener(object : HireIsNotAdapter.SelectListener {
            override fun onSelectItem(bean: HireIsNotChooseBean?) {
                // A null selection resets to -1, so submit is blocked again.
                mIsExplain = bean?.itemPosition ?: -1
            }
        })
        mRvIsExplain.adapter = mIsExplainAdapter

        // All five stars start empty, so submit is refused until at least one tap.
        mStoreEvaluationStarList.add(StoreEvaluationStar(0.0))
        mStoreEvaluationStarList.add(StoreEvaluationStar(0.0))
        mStoreEvaluationStarList.add(StoreEvaluationStar(0.0))
        mStoreEvaluationStarList.add(StoreEvaluationStar(0.0))
        mStoreEvaluationStarList.add(StoreEvaluationStar(0.0))
        mStoreEvaluationStarAdapter = StoreEvaluationStarAdapter()
        mStoreEvaluationStarAdapter?.setOnItemClickListener(object : StoreEvaluationStarAdapter.OnItemClickListener2 {
            override fun onItemClickItem(holderPosition: Int) {
                // Stars before the tapped one are full, stars after it empty; the tapped one toggles between full and half
                for (i in 0 until mStoreEvaluationStarList.size) {
                    when {
                        i < holderPosition -> {
                            mStoreEvaluationStarList[i].star = 1.0
                        }
                        i > holderPosition -> {
                            mStoreEvaluationStarList[i].star = 0.0
                        }
                        else -> {
                            // Repeated taps on the same star alternate, e.g. from [1, 1, 1, 0, 0]
                            // tapping index 2 gives [1, 1, 0.5, 0, 0], and tapping it again
                            // restores 1.0; tapping index 4 instead fills all five.
                            if (mStoreEvaluationStarList[i].star == 1.0) {
                                mStoreEvaluationStarList[i].star = 0.5
                            } else {
                                mStoreEvaluationStarList[i].star = 1.0
                            }
                        }
                    }
                }
                // A single tap can change every star, so the whole list is redrawn.
                mStoreEvaluationStarAdapter?.notifyDataSetChanged()
            }
        })
        mRvIsSatisfy.adapter = mStoreEvaluationStarAdapter
        mStoreEvaluationStarAdapter?.setNewInstance(mStoreEvaluationStarList)
    }

    private fun initEditText() {
        // The 200 limit matches the counter shown in mTvNum.
        InputFilterHelper.setEditFilter(mEtRemark, 200)
        mEtRemark.addTextChangedListener(object : TextWatchers.SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mRemarks = mEtRemark.text.toString()
                // Counter shows the current length, e.g. "37/200".
                mTvNum.text = "${s.length}/200"
            }
        })
    }

    /**
     * Reached only after the presenter receives a non-null response. The event is posted before
     * finish() closes the screen.
     */
    override fun createEvaluationSuccess() {
        val appointChangedEvent = AppointChangedEvent()
        org.greenrobot.eventbus.EventBus.getDefault().post(appointChangedEvent)
        finish()
    }


}
