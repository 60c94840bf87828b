/*
 * Shows a summary of expected-stay customers for a chosen check-in period and lets the user drill
 * into the customer list. After the views and listeners are set up, the presenter fetches the
 * period options. getTargetParamSuccess marks the preselected option, fills the picker dialog and,
 * through handleCheckInDate, asks for that period's summary, which getTargetDataSuccess writes
 * into the header views and the intent list. Picking another period repeats the summary request,
 * and tapping the total or a row hands the period name and intent code(s) to CustomerHomeActivity.
 */
package com.gallera.housekeeperrent.customerhome.target

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CheckInDate
import com.gallera.housekeeperrent.bean.ExpectStayInitBean
import com.gallera.housekeeperrent.bean.ExpectStaySummaryBean
import com.gallera.housekeeperrent.customerhome.CustomerHomeActivity
import com.gallera.housekeeperrent.view.BottomSingleSelectDialog
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection

class TargetFragment : GodFragment<TargetPresenter>(), TargetContract.TargetView {

    private lateinit var mIntentCustomerAdapter: IntentCustomerAdapter
    private val mSingleSelectDialog: BottomSingleSelectDialog by lazy { BottomSingleSelectDialog() }
    /**
     * -1 means no period was given; it is replaced by the argument and then by the checkinType of
     * each handled period.
     */
    private var mCheckInType: Int? = -1
    private var mBtnExceptTime: TextView? = null
    private var mTvExceptTimeTitle: TextView? = null
    private var mTvExceptTimeSubtitle: TextView? = null
    private var mTvCustomerNum: TextView? = null
    private var mTvCustomerNumHint: TextView? = null
    private var mTvIntentTitle: TextView? = null
    private var mTvCustomerTitle: TextView? = null
    private var mRvIntentCustomer: RecyclerView? = null
    private var mTvBottomHint: TextView? = null
    private var mTypeface: Typeface? = null
    /**
     * Kept in the same order as the dialog options, so a dialog position indexes straight into it.
     */
    private var mCheckInDateList: List<CheckInDate> = mutableListOf()
    private var mRemark = ""
    private var mStartDate = ""
    private var mEndDate = ""
    private var mCheckInDate = ""
    /**
     * Holds either one row's code or all rows' codes joined by commas, depending on what was
     * tapped.
     */
    private var mIntentCode: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(checkInType: Int): TargetFragment {
            val fragment = TargetFragment()
            val args = Bundle()
            args.putInt("checkInType", checkInType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPresenter(): TargetPresenter {
        return TargetPresenter(this)
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        // Falls back to -1 when the key is absent, and becomes null when there are no arguments.
        mCheckInType = arguments?.getInt("checkInType", -1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_customer_target

    override fun initViews(parent: View?) {
        super.initViews(parent)
        mTypeface = Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf")
        // Views and the adapter must exist before initListener, which reads the lateinit adapter,
        // and before the request whose callbacks write into them.
        findViews(parent)
        initListener()
        mPresenter.getTargetParam()
    }

    private fun findViews(parent: View?) {
        parent?.let {
            mTvExceptTimeTitle = it.findViewById(R.id.tv_except_time_title)
            mTvExceptTimeSubtitle = it.findViewById(R.id.tv_except_time_subtitle)
            mBtnExceptTime = it.findViewById(R.id.btn_time_filter)
            mTvCustomerNum = it.findViewById(R.id.tv_customer_num)
            mTvCustomerNumHint = it.findViewById(R.id.tv_customer_hint)
            mTvIntentTitle = it.findViewById(R.id.tv_intent_title)
            mTvCustomerTitle = it.findViewById(R.id.tv_customer_title)
            mRvIntentCustomer = it.findViewById(R.id.rv_intent_customers)
            mTvBottomHint = it.findViewById(R.id.tv_bottom_hint)
            mTvCustomerNum?.typeface = mTypeface
        }
        // Runs even when parent is null, so the adapter is always initialised.
        mRvIntentCustomer?.layoutManager = LinearLayoutManager(mContext)
        mIntentCustomerAdapter = IntentCustomerAdapter(R.layout.rv_item_intent_customer, mContext)
        mRvIntentCustomer?.adapter = mIntentCustomerAdapter
    }

    fun initListener() {
        mBtnExceptTime?.setOnClickListener {
            mSingleSelectDialog.show(childFragmentManager)
        }

        mTvCustomerNum?.setOnClickListener {
            val map = mutableSetOf<String>()
            for (intent in mIntentCustomerAdapter.data) {
                map.add("${intent.code}")
            }
            // A set drops duplicate codes, so rows with codes A, B, A give "A,B".
            mIntentCode = TextUtils.join(",", map)
            toCustomerFragment()
        }

        mSingleSelectDialog.setOnItemSelectListener(object : BottomSingleSelectDialog.OnItemSelectListener {
            override fun onItemSelect(selection: SingleSelection, position: Int) {
                if (selection.isSelect) {
                    // Only a selected option loads data; position maps into the period list built
                    // in the same order.
                    handleCheckInDate(mCheckInDateList[position])
                }
            }
        })

        mIntentCustomerAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = mIntentCustomerAdapter.data[position]
            mIntentCode = intent.code
            toCustomerFragment()
        }
    }

    private fun toCustomerFragment() {
        if (activity != null && activity is CustomerHomeActivity) {
            (activity as CustomerHomeActivity).toCustomerFragment(mCheckInDate, mIntentCode)
        }
    }

    override fun getTargetParamSuccess(bean: ExpectStayInitBean?) {
        val selections = mutableListOf<SingleSelection>()
        bean?.checkInDate?.let { list ->
            for (checkInDate in list) {
                // With a preset type, every flag is reset and only entries whose checkinType
                // equals it are selected; for example, type 2 selects just the type-2 entries.
                // With -1 the server's flags stand.
                if (mCheckInType == null || mCheckInType != -1) {
                    checkInDate.isSelected = 0
                    if (mCheckInType == checkInDate.checkinType) {
                        checkInDate.isSelected = 1
                    }
                }
            }
            mCheckInDateList = list
            for (checkInDate in mCheckInDateList) {
                val selection = SingleSelection()
                selection.name = checkInDate.remark
                selection.code = checkInDate.value
                selection.isSelect = checkInDate.isSelected == 1
                selections.add(selection)
                // Each selected entry requests its own summary, so with several selected the last
                // one's values stay in the fields.
                if (checkInDate.isSelected == 1) {
                    handleCheckInDate(checkInDate)
                }
            }
            mSingleSelectDialog.setSingleSelectListAndTitle(selections, "选择时间")
        }
    }

    private fun handleCheckInDate(checkInDate: CheckInDate) {
        mRemark = checkInDate.remark
        mCheckInType = checkInDate.checkinType
        mBtnExceptTime?.text = mRemark
        mCheckInDate = checkInDate.name
        // Only a value with a comma gives a range: "a,b" sends start a and end b. Without a comma
        // the label and name still change, but no summary is fetched.
        if (!TextUtils.isEmpty(checkInDate.value) && checkInDate.value.contains(",")) {
            checkInDate.value.split(",").let {
                mStartDate = it[0]
                mEndDate = it[1]
                mPresenter.getTargetData(mStartDate, mEndDate, mCheckInType)
            }
        }
    }

    override fun getTargetDataSuccess(bean: ExpectStaySummaryBean?) {
        bean?.let {
            // %s in the subtitle is filled with the chosen period's label, taken from mRemark.
            val subTitle = bean.subTitle?.replace("%s", mRemark)
            mTvExceptTimeTitle?.text = it.title
            mTvExceptTimeSubtitle?.text = subTitle
            mTvCustomerNum?.text = it.totalNum
            mTvCustomerNumHint?.text = it.label
            mTvBottomHint?.text = it.promptInfo
            (it.summaryObj)?.let { summaryObj ->
                mTvIntentTitle?.text = summaryObj.name
                mTvCustomerTitle?.text = summaryObj.label
                // Replaces the whole list with the new period's intents.
                mIntentCustomerAdapter.setNewInstance(summaryObj.intents?.toMutableList())
            }
        }
    }
}
