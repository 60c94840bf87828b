/*
 * Builds a form for choosing a reason. The form has two tabs: a single-choice personal list and a
 * multiple-choice company list. Taps on either list reveal follow-up blocks. checkIsFilled later
 * validates the blocks that are visible and turns them into a LevelOption tree. Each list tap
 * flips isSelect flags and changes which blocks are visible. Validation reads those flags and
 * visibilities back, shows a toast and returns false at the first gap, and otherwise fills
 * mReasonLevelOption and mHouseWhereLevelOption with level-2 and level-3 children and ExtendQuest
 * answers. A host should call setPersonReasonSingleList before the view is built, because
 * initViewState reads it then, and onOwnerIntentChange to switch between the two layouts.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.FollowAddAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.StateOperateModel
import com.gallera.housekeeperhire.model.renew.ExtendQuest
import com.gallera.housekeeperhire.model.renew.FollowSecondSelectInfo
import com.gallera.housekeeperhire.model.renew.FollowSelectInfo
import com.gallera.housekeeperhire.model.renew.LevelOption
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so the two tabs and the four period fields all route
 * their clicks through onClick. mType records which tab is active: -1 means none, 1 the personal
 * tab and 2 the company tab.
 */
class NoIntentionReasonFragment : GodFragment<Any>(), View.OnClickListener {

    /**
     * Views are bound in initViews, initPersonReasonView and initHouseWhereView. Fields with the
     * HouseWhere suffix belong to the block under the company tab's house-where list; most of
     * their counterparts without the suffix belong to the personal-reason block.
     */
    private lateinit var mEtOrganization2: EditText
    private lateinit var mTvOrganization2Count: TextView
    private lateinit var mClLeaseQuestion: ConstraintLayout
    private lateinit var mTvLeaseQuestionTitle: TextView
    private lateinit var mRvLeaseQuestion: RecyclerView
    private lateinit var mClOrganizationHouseWhere: ConstraintLayout
    private lateinit var mTvOrganizationTitleHouseWhere: TextView
    private lateinit var mTvOrganizationIntroHouseWhere: TextView
    private lateinit var mEtOrganizationHouseWhere: EditText
    private lateinit var mClMultiOrganizationHouseWhere: ConstraintLayout
    private lateinit var mTvOrganizationTitle1HouseWhere: TextView
    private lateinit var mTvOrganizationIntro1HouseWhere: TextView
    private lateinit var mEtOrganization1HouseWhere: EditText
    private lateinit var mTvOrganization1CountHouseWhere: TextView
    private lateinit var mClOwnerOccupiedPeriod: ConstraintLayout
    private lateinit var mTvPeriod: TextView
    private lateinit var mTvPeriodStart: TextView
    private lateinit var mTvPeriodEnd: TextView
    private lateinit var mTvPeriodStartHouseWhere: TextView
    private lateinit var mTvPeriodEndHouseWhere: TextView
    private lateinit var mClOwnerOccupiedPeriodHouseWhere: ConstraintLayout
    private lateinit var mTvPeriodHouseWhere: TextView
    private lateinit var mTvSecondTitleHouseWhere: TextView
    private lateinit var mRvSecondListHouseWhere: RecyclerView
    private lateinit var mClSecondSelectOptionHouseWhere: ConstraintLayout
    private lateinit var mLlHouseWhereParent: LinearLayout
    private lateinit var mTvBtnRecommend: ZOTextView
    private lateinit var mRlRecommendNotice: RelativeLayout
    /**
     * Second-level options shown after a personal reason is picked; onPersonReasonItemClick
     * replaces its data and click listener on every new pick.
     */
    private lateinit var mSecondOptionSelectAdapter: SinglePersonReasonSelectAdapter
    private lateinit var mClOrganization: ConstraintLayout
    private lateinit var mTvOrganizationTitle: TextView
    private lateinit var mTvOrganizationIntro: TextView
    private lateinit var mEtOrganization: EditText
    private lateinit var mClMultiOrganization: ConstraintLayout
    private lateinit var mTvOrganizationTitle1: TextView
    private lateinit var mTvOrganizationIntro1: TextView
    private lateinit var mEtOrganization1: EditText
    private lateinit var mTvOrganization1Count: TextView
    private lateinit var mTvOrganizationTitle2: TextView
    private lateinit var mTvOrganizationIntro2: TextView
    /**
     * Second-level options shown after a house-where item is picked; onHouseWhereReasonItemClick
     * replaces its data and click listener on every new pick.
     */
    private lateinit var mHouseWhereQuestionAdapter: SinglePersonReasonSelectAdapter
    private lateinit var mClZaldevexReasonQuestionParent: ConstraintLayout
    private lateinit var mLlPersonReasonParent: LinearLayout
    private lateinit var mClSecondSelectOption: ConstraintLayout
    private lateinit var mRvSecondList: RecyclerView
    private lateinit var mTvSecondTitle: TextView
    private lateinit var mTvNoticeText: ZOTextView
    /**
     * Stays null until the first isLeaseQuestionSelect call, then holds one list instance that is
     * cleared and refilled on each later call.
     */
    private var mLeaseQusetList: MutableList<LevelOption>? = null
    private lateinit var mLlFutureOwnerHouse: LinearLayout
    private lateinit var mTvFutureOwnerHouse: TextView
    private lateinit var mRvFutureOwnerHouse: RecyclerView
    /**
     * House-where list under the company tab. It holds StateOperateModel items built from
     * mPersonReasonSingleList, so labels are read from value rather than name.
     */
    private lateinit var mOwnerHouseWhereAdapter: FollowAddAdapter
    /**
     * Company-reason list. Several items may be selected at once, and each selected item reveals
     * its own input block.
     */
    private lateinit var mMultiZaldevexReasonSelectAdapter: MultiZaldevexReasonSelectAdapter
    private lateinit var mLeaseQuestionAdapter: FollowAddAdapter
    /**
     * Personal-reason list. Only one item is selected at a time, and it is built from
     * mPersonReasonSingleList.
     */
    private lateinit var mSinglePersonReasonSelectAdapter: SinglePersonReasonSelectAdapter
    private lateinit var mTvNoIntention: TextView
    private lateinit var mLlPersonReason: LinearLayout
    private lateinit var mTvPersonReason: ZOTextView
    private lateinit var mTvPersonReasonIntro: ZOTextView
    private lateinit var mLlZaldevexReason: LinearLayout
    private lateinit var mTvZaldevexReason: ZOTextView
    private lateinit var mTvZaldevexReasonIntro: ZOTextView
    private lateinit var mRvPersonReason: RecyclerView
    private lateinit var mRvZaldevexReason: RecyclerView
    private lateinit var mEtExpectedPrice: EditText
    private lateinit var mTvExpectedPriceTip: TextView
    private lateinit var mClExpectedPrice: ConstraintLayout
    private lateinit var mClExpectedYear: ConstraintLayout
    private lateinit var mTvExpectedYearTip: TextView
    private lateinit var mEtExpectedYear: EditText
    private lateinit var mEtOther: EditText

    //-1：未选择 1：个人原因 2：公司原因
    var mType = -1
    /**
     * Source list for both the personal reasons and the house-where items. It is only read inside
     * initViewState, so a value set after the view is built takes effect at the next reset.
     */
    private var mPersonReasonSingleList: List<StateOperateModel>? = null
    /**
     * Optional callback. Every use is null-checked, so a fragment without a listener still works.
     */
    private var mOnReasonItemClickListener: ReasonSelectListener? = null
    /**
     * True in hesitation mode. The tabs are then hidden, the company list is the only reason
     * input, and checkIsFilled validates that list whatever mType holds.
     */
    var mIsInIntnet: Boolean = false
    /**
     * Root of the reason tree (level 1). The validation helpers overwrite its childOptions and
     * attach ExtendQuest answers deeper down, so its content is only complete after checkIsFilled
     * returns true.
     */
    var mReasonLevelOption: LevelOption = LevelOption()
    /**
     * Root of the house-where tree. It is replaced by a fresh level-1 option each time the company
     * tab is entered, which drops any children from an earlier validation.
     */
    var mHouseWhereLevelOption: LevelOption = LevelOption()

    /**
     * Must be called before initViews runs to affect the lists; a null or empty list leaves both
     * the personal and house-where lists empty.
     */
    fun setPersonReasonSingleList(reasonList: List<StateOperateModel>?) {
        mPersonReasonSingleList = reasonList
    }

    /**
     * Receives item labels from the personal, company and house-where lists, plus the two tab
     * switches.
     */
    fun setOnPersonReasonItemClickListener(onPersonReasonItemClickListener: ReasonSelectListener) {
        mOnReasonItemClickListener = onPersonReasonItemClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.no_intention_reason_fragment_layout
    }

    /**
     * Binds views and wires the list taps. The two init helpers must run before initViewState,
     * which touches lateinit fields they bind (mRlRecommendNotice, mOwnerHouseWhereAdapter and
     * others) and would throw otherwise.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        mTvNoIntention = view.findViewById(R.id.tv_no_intention)
        mLlPersonReason = view.findViewById(R.id.ll_person_reason)
        mTvPersonReason = view.findViewById(R.id.tv_person_reason)
        mTvPersonReasonIntro = view.findViewById(R.id.tv_person_reason_intro)
        mLlPersonReason.setOnClickListener(this)
        mLlZaldevexReason = view.findViewById(R.id.ll_zaldevex_reason)
        mTvZaldevexReason = view.findViewById(R.id.tv_zaldevex_reason)
        mTvZaldevexReasonIntro = view.findViewById(R.id.tv_zaldevex_reason_intro)
        mLlZaldevexReason.setOnClickListener(this)
        mRvPersonReason = view.findViewById(R.id.rv_person_reason)
        mRvPersonReason.layoutManager = LinearLayoutManager(context)
        mSinglePersonReasonSelectAdapter = SinglePersonReasonSelectAdapter()
        mRvPersonReason.adapter = mSinglePersonReasonSelectAdapter
        mRvZaldevexReason = view.findViewById(R.id.rv_zaldevex_reason)
        mRvZaldevexReason.layoutManager = LinearLayoutManager(context)
        mMultiZaldevexReasonSelectAdapter = MultiZaldevexReasonSelectAdapter()
        mRvZaldevexReason.adapter = mMultiZaldevexReasonSelectAdapter
        mClZaldevexReasonQuestionParent = view.findViewById(R.id.cl_zaldevex_reason_question_parent)
        mClExpectedPrice = view.findViewById(R.id.cl_expected_price)
        mTvExpectedPriceTip = view.findViewById(R.id.tv_expected_price_tip)
        mEtExpectedPrice = view.findViewById(R.id.et_expected_price)
        mClExpectedYear = view.findViewById(R.id.cl_expected_year)
        mTvExpectedYearTip = view.findViewById(R.id.tv_expected_year_tip)
        mEtExpectedYear = view.findViewById(R.id.et_expected_year)
        mClLeaseQuestion = view.findViewById(R.id.cl_lease_question)
        mTvLeaseQuestionTitle = view.findViewById(R.id.tv_lease_question_title)
        mRvLeaseQuestion = view.findViewById(R.id.rv_lease_question)
        // Lease-question options appear in a three-column grid. Any number of them can be toggled
        // on.
        mRvLeaseQuestion.layoutManager = GridLayoutManager(context, 3)
        mLeaseQuestionAdapter = FollowAddAdapter(FollowOptionsFactory.getLeaseQuestion())
        mRvLeaseQuestion.adapter = mLeaseQuestionAdapter

        // Company reasons are multi-select: a tap toggles the item, then all items are re-scanned
        // so that each extra input block matches its reason's current state. The three labels must
        // match FollowOptionsFactory.getZaldevexReason exactly.
        mMultiZaldevexReasonSelectAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            // The tapped item's label is reported both when it is selected and when it is
            // deselected.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The question parent is shown on any tap, even one that deselects the last
                // reason. Only the three child blocks follow the selection state.
                mClZaldevexReasonQuestionParent.visibility = View.VISIBLE
                val adapterData = mMultiZaldevexReasonSelectAdapter.data
                adapterData[position].isSelect = !adapterData[position].isSelect
                if (mOnReasonItemClickListener != null) {
                    mOnReasonItemClickListener!!.onPersonReasonItemClick(adapterData[position].name)

                }
                // All items are re-scanned, not just the tapped one, so each block's visibility
                // matches its reason's current flag. For example, selecting price and then year
                // leaves both blocks visible.
                for (info in adapterData) {
                    if ("价格低" == info.name) {
                        if (info.isSelect) {
                            mClExpectedPrice.visibility = View.VISIBLE
                        } else {
                            mClExpectedPrice.visibility = View.GONE
                        }
                    }
                    if ("租期问题得不到解决" == info.name) {
                        if (info.isSelect) {
                            mClLeaseQuestion.visibility = View.VISIBLE
                        } else {
                            mClLeaseQuestion.visibility = View.GONE
                        }
                    }
                    if ("委托年限不合适" == info.name) {
                        if (info.isSelect) {
                            mClExpectedYear.visibility = View.VISIBLE
                        } else {
                            mClExpectedYear.visibility = View.GONE
                        }
                    }
                }

                // A full refresh is needed because only the flag in the data list changed.
                mMultiZaldevexReasonSelectAdapter.notifyDataSetChanged()
            }
        })


        mSinglePersonReasonSelectAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            // Single-select: tapping the item that is already selected returns early, so the
            // listener is not re-notified and the detail block keeps its state.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val adapterData = mSinglePersonReasonSelectAdapter.data
                if (adapterData[position].isSelect) {
                    return
                }
                for (info in adapterData) {
                    // Clears every other item by comparing with equals, so at most the tapped item
                    // stays selected after the loop.
                    info.isSelect = info == adapterData[position]
                }
                if (mOnReasonItemClickListener != null) {
                    mOnReasonItemClickListener!!.onPersonReasonItemClick(adapterData[position].name)
                }
                mSinglePersonReasonSelectAdapter.notifyDataSetChanged()
                // Rebuilds the second-level block for the new reason. Passing code as well lets a
                // reason match by code when its label differs.
                onPersonReasonItemClick(adapterData[position].name, adapterData[position].code)
            }
        })

        mLeaseQuestionAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            // Only toggles the flag. The selection is collected later by isLeaseQuestionSelect
            // during validation.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val adapterData = mLeaseQuestionAdapter.data
                adapterData[position].isSelect = !adapterData[position].isSelect
                mLeaseQuestionAdapter.notifyDataSetChanged()
            }
        })
        // Must precede initViewState; see the ordering note on initViews.
        initPersonReasonView(view)
        initHouseWhereView(view)
        initViewState()
        // Attaches the character counters last, after all edit fields are bound.
        initEditTextClick()
    }

    /**
     * Resets the whole form to its unselected state. It is used both at creation and on every mode
     * switch, and it hides both reason lists, so a caller that wants a list visible must show it
     * afterwards.
     */
    private fun initViewState() {
        val personQuestionList = ArrayList<FollowSelectInfo>()
        val houseQuestionList = ArrayList<StateOperateModel>()
        if (!ListUtil.isEmpty(mPersonReasonSingleList)) {
            // Each source entry yields two independent objects: a FollowSelectInfo for the
            // personal list and a StateOperateModel for the house-where list. A tap in one list
            // therefore never marks the other.
            for (operateModel in mPersonReasonSingleList!!) {
                val selectInfo = FollowSelectInfo()
                selectInfo.isSelect = false
                selectInfo.code = operateModel.code
                selectInfo.name = operateModel.value
                personQuestionList.add(selectInfo)

                val houseWhereInfo = StateOperateModel()
                houseWhereInfo.isSelect = false
                houseWhereInfo.code = operateModel.code
                houseWhereInfo.value = operateModel.value
                houseQuestionList.add(houseWhereInfo)
            }
        }

        // Both tabs get the unselected look; onClick applies the selected colors later.
        mLlPersonReason.isSelected = false
        mTvPersonReason.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
        mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.operation_log_activoty_color))

        mLlZaldevexReason.isSelected = false
        mTvZaldevexReason.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
        mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.operation_log_activoty_color))

        // setNewInstance replaces the data, which discards any earlier selection flags.
        mSinglePersonReasonSelectAdapter.setNewInstance(personQuestionList)
        // Takes a new list from the factory, so previously toggled company reasons start
        // unselected.
        mMultiZaldevexReasonSelectAdapter.setNewInstance(FollowOptionsFactory.getZaldevexReason())
        mClExpectedPrice.visibility = View.GONE
        mClExpectedYear.visibility = View.GONE
        mClLeaseQuestion.visibility = View.GONE
        mLeaseQuestionAdapter.setNewInstance(FollowOptionsFactory.getLeaseQuestion())
        // Clears the entered price and year too, so a mode switch does not carry old answers into
        // the next validation.
        mEtExpectedPrice.text.clear()
        mEtExpectedYear.text.clear()

        mRvZaldevexReason.visibility = View.GONE
        mRvPersonReason.visibility = View.GONE

        mRlRecommendNotice.visibility = View.GONE

        mLlFutureOwnerHouse.visibility = View.GONE
        // Handing the house-where adapter its data here, and not in initHouseWhereView, means it
        // shows nothing until this first reset.
        mOwnerHouseWhereAdapter.setNewInstance(houseQuestionList)
        mLlHouseWhereParent.visibility = View.GONE
        mLlPersonReasonParent.visibility = View.GONE
        mClSecondSelectOptionHouseWhere.visibility = View.GONE
        // 临时自住
        mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
        // 通过其他机构带看
        mClOrganizationHouseWhere.visibility = View.GONE
        // 托管给其他机构
        mClMultiOrganizationHouseWhere.visibility = View.GONE

        // Only the two house-where organization fields are cleared here. The personal-block fields
        // keep their text until onPersonReasonItemClick clears mEtOrganization.
        mEtOrganizationHouseWhere.text.clear()
        mEtOrganization1HouseWhere.text.clear()
    }


    /**
     * Binds the personal-reason detail views. Their visibility is decided later by
     * onPersonReasonItemClick and its sub-list taps.
     */
    private fun initPersonReasonView(view: View) {
        mLlPersonReasonParent = view.findViewById(R.id.ll_person_reason_parent)

        mClSecondSelectOption = view.findViewById(R.id.cl_second_select_option)
        mRvSecondList = view.findViewById(R.id.rv_second_list)
        mTvSecondTitle = view.findViewById(R.id.tv_second_title)


        mClOwnerOccupiedPeriod = view.findViewById(R.id.cl_owner_occupied_period)
        mTvPeriod = view.findViewById(R.id.tv_period)
        mTvPeriodStart = view.findViewById(R.id.tv_period_start)
        mTvPeriodEnd = view.findViewById(R.id.tv_period_end)
        // Start and end period fields open the year-month picker through onClick.
        mTvPeriodStart.setOnClickListener(this)
        mTvPeriodEnd.setOnClickListener(this)

        mClOrganization = view.findViewById(R.id.cl_organization)
        mTvOrganizationTitle = view.findViewById(R.id.tv_organization_title)
        mTvOrganizationIntro = view.findViewById(R.id.tv_organization_intro)
        mEtOrganization = view.findViewById(R.id.et_organization)
        mEtOther = view.findViewById(R.id.et_other)

        mClMultiOrganization = view.findViewById(R.id.cl_multi_organization)
        mTvOrganizationTitle1 = view.findViewById(R.id.tv_organization_title1)
        mTvOrganizationIntro1 = view.findViewById(R.id.tv_organization_intro1)
        mEtOrganization1 = view.findViewById(R.id.et_organization1)
        mTvOrganization1Count = view.findViewById(R.id.tv_organization1_count)
        mTvOrganizationTitle2 = view.findViewById(R.id.tv_organization_title2)
        mTvOrganizationIntro2 = view.findViewById(R.id.tv_organization_intro2)
        mEtOrganization2 = view.findViewById(R.id.et_organization2)
        mTvOrganization2Count = view.findViewById(R.id.tv_organization2_count)

        // Created empty; it receives data only when a personal reason is tapped.
        mSecondOptionSelectAdapter = SinglePersonReasonSelectAdapter()
        mRvSecondList.layoutManager = LinearLayoutManager(context)
        mRvSecondList.adapter = mSecondOptionSelectAdapter

    }

    /**
     * Binds the house-where list and its detail block under the company tab, and installs the
     * single-select tap handler for that list.
     */
    private fun initHouseWhereView(view: View) {
        mRvFutureOwnerHouse = view.findViewById(R.id.rv_future_owner_house)
        mLlFutureOwnerHouse = view.findViewById(R.id.ll_future_owner_house)
        mTvFutureOwnerHouse = view.findViewById(R.id.tv_future_owner_house)

        mRlRecommendNotice = view.findViewById(R.id.rl_recommend_notice)
        mTvBtnRecommend = view.findViewById(R.id.tv_btn_recommend)
        mTvNoticeText = view.findViewById(R.id.tv_notice_text)
        mRvFutureOwnerHouse.layoutManager = GridLayoutManager(context, 3)
        // Created with no data; initViewState supplies the items.
        mOwnerHouseWhereAdapter = FollowAddAdapter(null)
        mRvFutureOwnerHouse.adapter = mOwnerHouseWhereAdapter

        mOwnerHouseWhereAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The parent is shown before the early return, so re-tapping the selected item
                // still shows the block.
                mLlHouseWhereParent.visibility = View.VISIBLE
                val adapterData = mOwnerHouseWhereAdapter.data
                if (adapterData[position].isSelect) {
                    return
                }
                for (info in adapterData) {
                    info.isSelect = info == adapterData[position]
                }
                if (mOnReasonItemClickListener != null) {
                    // Reports value, not name, because house-where items are StateOperateModel
                    // objects.
                    mOnReasonItemClickListener!!.onPersonReasonItemClick(adapterData[position].value)
                }
                mOwnerHouseWhereAdapter.notifyDataSetChanged()
                // Rebuilds the house-where detail block for the newly chosen item.
                onHouseWhereReasonItemClick(adapterData[position].value, adapterData[position].code)
            }
        })

        // The notice text is fixed. Its visibility is toggled wherever the "自住" item is selected.
        mTvNoticeText.text = "若业主有装修房源的需求，推荐业主选择星河装修，签约成功可获得业绩/激励奖金"


        mLlHouseWhereParent = view.findViewById(R.id.ll_house_where_parent)

        mClSecondSelectOptionHouseWhere = view.findViewById(R.id.cl_second_select_option_house_where)
        mRvSecondListHouseWhere = view.findViewById(R.id.rv_second_list_house_where)
        mTvSecondTitleHouseWhere = view.findViewById(R.id.tv_second_title_house_where)


        mClOwnerOccupiedPeriodHouseWhere = view.findViewById(R.id.cl_owner_occupied_period_house_where)
        mTvPeriodHouseWhere = view.findViewById(R.id.tv_period_house_where)
        mTvPeriodStartHouseWhere = view.findViewById(R.id.tv_period_start_house_where)
        mTvPeriodEndHouseWhere = view.findViewById(R.id.tv_period_end_house_where)
        mTvPeriodStartHouseWhere.setOnClickListener(this)
        mTvPeriodEndHouseWhere.setOnClickListener(this)

        mClOrganizationHouseWhere = view.findViewById(R.id.cl_organization_house_where)
        mTvOrganizationTitleHouseWhere = view.findViewById(R.id.tv_organization_title_house_where)
        mTvOrganizationIntroHouseWhere = view.findViewById(R.id.tv_organization_intro_house_where)
        mEtOrganizationHouseWhere = view.findViewById(R.id.et_organization_house_where)

        mClMultiOrganizationHouseWhere = view.findViewById(R.id.cl_multi_organization_house_where)
        mTvOrganizationTitle1HouseWhere = view.findViewById(R.id.tv_organization_title1_house_where)
        mTvOrganizationIntro1HouseWhere = view.findViewById(R.id.tv_organization_intro1_house_where)
        mEtOrganization1HouseWhere = view.findViewById(R.id.et_organization1_house_where)
        mTvOrganization1CountHouseWhere = view.findViewById(R.id.tv_organization1_count_house_where)

        // Created empty; it receives data only when a house-where item is tapped.
        mHouseWhereQuestionAdapter = SinglePersonReasonSelectAdapter()
        mRvSecondListHouseWhere.layoutManager = LinearLayoutManager(context)
        mRvSecondListHouseWhere.adapter = mHouseWhereQuestionAdapter

    }

    /**
     * Shows a live length counter for each of the three longer text fields. For example, typing 15
     * characters shows "15/200". The 200 here is only display text and limits nothing.
     */
    private fun initEditTextClick() {
        mEtOrganization1HouseWhere.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mTvOrganization1CountHouseWhere.text = s.toString().length.toString() + "/" + "200"
            }

            // Only afterTextChanged is needed; the other two callbacks are required by TextWatcher
            // and do nothing.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mEtOrganization1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mTvOrganization1Count.text = s.toString().length.toString() + "/" + "200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mEtOrganization2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mTvOrganization2Count.text = s.toString().length.toString() + "/" + "200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 是否选择了自住
     */
    fun getPersonIsSelectSelfOccupied(): Boolean {
        // With the personal tab (mType 1), checks the personal list by name. With the company tab
        // (mType 2), checks the house-where list by value. When no tab is chosen the result is
        // false.
        if (mType == 1) {
            if (mSinglePersonReasonSelectAdapter != null) {
                var list = mSinglePersonReasonSelectAdapter.data
                for (info in list) {
                    if (info.isSelect && "自住" == info.name) {
                        return true
                    }
                }
            }
        } else if (mType == 2) {
            if (mOwnerHouseWhereAdapter != null) {
                var houseWhereList = mOwnerHouseWhereAdapter.data
                for (info in houseWhereList) {
                    if (info.isSelect && "自住" == info.value) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reports whether any personal reason is flagged, without touching the tree. onClick uses it
     * to decide whether to reopen the detail block when the personal tab is re-entered.
     */
    private fun getPersonReasonSelect(): Boolean {
        if (mType == 1) {
            if (mSinglePersonReasonSelectAdapter != null) {
                var list = mSinglePersonReasonSelectAdapter.data
                for (info in list) {
                    if (info.isSelect) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Resets the house-where detail blocks, then picks second-level options from the chosen label
     * or code. For example, "出售" or code "mf" loads getHouseState and shows the organization block
     * with its title.
     */
    private fun onHouseWhereReasonItemClick(select: String, code: String) {
        mRlRecommendNotice.visibility = View.GONE

        mClSecondSelectOptionHouseWhere.visibility = View.VISIBLE
        // 临时自住
        mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
        // 托管给其他机构
        mClMultiOrganizationHouseWhere.visibility = View.GONE
        mClOrganizationHouseWhere.visibility = View.GONE
        // Remains null for "托管给其他机构" and for labels that match no branch. The null-safe calls
        // below then give the second-level list no data and no title.
        var selectInfo: FollowSecondSelectInfo? = null
        if ("自住" == select) {
            mRlRecommendNotice.visibility = View.VISIBLE
            selectInfo = FollowOptionsFactory.getSelfOccupied()
        } else if ("出售" == select || "mf" == code) {
            selectInfo = FollowOptionsFactory.getHouseState()
            mClOrganizationHouseWhere.visibility = View.VISIBLE
            mTvOrganizationTitleHouseWhere.text = "业主选择通过哪家机构出售"
            mEtOrganizationHouseWhere.text.clear()
            mEtOrganizationHouseWhere.hint = "请填写机构名"
            mTvOrganizationTitleHouseWhere.visibility = View.VISIBLE
            mTvOrganizationIntroHouseWhere.visibility = View.VISIBLE
        } else if ("选择普租" == select) {
            selectInfo = FollowOptionsFactory.getRentalMode()
            mEtOrganizationHouseWhere.text.clear()
            mEtOrganizationHouseWhere.hint = "请填写机构名（选填）"
        } else if ("托管给其他机构" == select) {
            mClSecondSelectOptionHouseWhere.visibility = View.GONE
            // 托管给其他机构
            mClMultiOrganizationHouseWhere.visibility = View.VISIBLE
        } else if ("其他" == select || "bqc" == code) {
            selectInfo = FollowOptionsFactory.getOtherPersonReason(2)
        }
        mTvSecondTitleHouseWhere.text = selectInfo?.secondName
        mHouseWhereQuestionAdapter.setNewInstance(selectInfo?.list)
        // Setting a new listener replaces the previous one. The closure captures this call's
        // select, which the sub-tap reads to decide whether to hide the organization block.
        mHouseWhereQuestionAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val adapterData = mHouseWhereQuestionAdapter.data
                // Re-tapping the already selected sub-option returns early, so its period or
                // organization inputs stay as they are.
                if (adapterData[position].isSelect) {
                    return
                }
                for (info in adapterData) {
                    info.isSelect = info == adapterData[position]
                }
                val name = mHouseWhereQuestionAdapter.data[position].name
                mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
                // Under "选择普租", choosing a sub-option other than "通过其他机构带看" hides the organization
                // block again.
                if ("选择普租" == select) {
                    mClOrganizationHouseWhere.visibility = View.GONE
                }
                if ("临时自住" == name) {
                    mClOwnerOccupiedPeriodHouseWhere.visibility = View.VISIBLE
                } else if ("通过其他机构带看" == name) {
                    mClOrganizationHouseWhere.visibility = View.VISIBLE
                    mTvOrganizationTitleHouseWhere.visibility = View.GONE
                    mTvOrganizationIntroHouseWhere.visibility = View.GONE

                }
                mHouseWhereQuestionAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * The personal-block version of onHouseWhereReasonItemClick. It differs in three ways: "选择普租"
     * shows the organization block at once with its own title, the factory gets 1, and "通过其他机构带看"
     * reveals mEtOther instead of the organization block.
     */
    private fun onPersonReasonItemClick(select: String, code: String) {
        mLlPersonReasonParent.visibility = View.VISIBLE

        mRlRecommendNotice.visibility = View.GONE

        mClSecondSelectOption.visibility = View.VISIBLE
        // 临时自住
        mClOwnerOccupiedPeriod.visibility = View.GONE
        mClOrganization.visibility = View.GONE
        // 托管给其他机构
        mClMultiOrganization.visibility = View.GONE

        // Hidden on every new reason, so a free-text answer only appears after the matching
        // sub-option is tapped again.
        mEtOther.visibility = View.GONE

        var selectInfo: FollowSecondSelectInfo? = null
        if ("自住" == select) {
            mRlRecommendNotice.visibility = View.VISIBLE
            selectInfo = FollowOptionsFactory.getSelfOccupied()
        } else if ("出售" == select || "mf" == code) {
            selectInfo = FollowOptionsFactory.getHouseState()
            mClOrganization.visibility = View.VISIBLE
            mTvOrganizationTitle.text = "业主选择通过哪家机构出售"
            mEtOrganization.text.clear()
            mEtOrganization.hint = "请填写机构名"
        } else if ("选择普租" == select) {
            selectInfo = FollowOptionsFactory.getRentalMode()
            mClOrganization.visibility = View.VISIBLE
            mTvOrganizationTitle.text = "业主为何选择普租"
            mEtOrganization.text.clear()
            mEtOrganization.hint = "请填写"
        } else if ("托管给其他机构" == select) {
            mClSecondSelectOption.visibility = View.GONE
            // 托管给其他机构
            mClMultiOrganization.visibility = View.VISIBLE
        } else if ("其他" == select || "bqc" == code) {
            // The argument 1 passed to getOtherPersonReason here differs from the 2 used by the
            // house-where block.
            selectInfo = FollowOptionsFactory.getOtherPersonReason(1)
        }
        mTvSecondTitle.text = selectInfo?.secondName
        mSecondOptionSelectAdapter.setNewInstance(selectInfo?.list)
        // Setting a new listener replaces the previous one, so only the latest reason's sub-list
        // behavior applies.
        mSecondOptionSelectAdapter.setOnItemClickListener(object :
                OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val adapterData = mSecondOptionSelectAdapter.data
                if (adapterData[position].isSelect) {
                    return
                }
                for (info in adapterData) {
                    info.isSelect = info == adapterData[position]
                }
                // This local select shadows the function parameter; it holds the tapped
                // sub-option's name.
                val select = mSecondOptionSelectAdapter.data[position].name
                mClOwnerOccupiedPeriod.visibility = View.GONE
                mEtOther.visibility = View.GONE
                // Only the two sub-options named here reveal an extra input. Any other sub-option
                // leaves both hidden.
                if ("临时自住" == select) {
                    mClOwnerOccupiedPeriod.visibility = View.VISIBLE
                } else if ("通过其他机构带看" == select) {
                    mEtOther.visibility = View.VISIBLE
                }
                mSecondOptionSelectAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * The first call reports the click to VdsAgent. Tab clicks then switch mType, restyle the tabs
     * and show the matching lists. Period-field clicks open the date picker.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v?.id == R.id.ll_person_reason) {
            // Re-tapping the active personal tab only reports the click to the tracker and keeps
            // the current selections.
            if (mType == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            mType = 1
            // Using the tab's own text as the root name means the tree is labeled by whichever tab
            // was entered last.
            mReasonLevelOption.name = mTvPersonReason.text.toString()
            mOnReasonItemClickListener?.onPersonReasonTabClick()
            mRvPersonReason.visibility = View.VISIBLE
            mRvZaldevexReason.visibility = View.GONE
            mClZaldevexReasonQuestionParent.visibility = View.GONE
            // Reopens the detail block only when a personal reason was already chosen before
            // switching away.
            if (getPersonReasonSelect()) {
                mLlPersonReasonParent.visibility = View.VISIBLE
            } else {
                mLlPersonReasonParent.visibility = View.GONE
            }
            mLlFutureOwnerHouse.visibility = View.GONE
            mLlHouseWhereParent.visibility = View.GONE
            mLlPersonReason.isSelected = true
            mTvPersonReason.setTextColor(resources.getColor(R.color.entry_adapter_color_3))
            mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
            mLlZaldevexReason.isSelected = false
            mTvZaldevexReason.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
            mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.operation_log_activoty_color))
            // The recommend notice reappears if "自住" is still selected in the list belonging to
            // the tab just entered.
            if (getPersonIsSelectSelfOccupied()) {
                mRlRecommendNotice.visibility = View.VISIBLE
            } else {
                mRlRecommendNotice.visibility = View.GONE
            }
        } else if (v?.id == R.id.ll_zaldevex_reason) {
            // Re-tapping the active company tab returns at once, keeping the current state.
            if (mType == 2) {
                return
            }
            mType = 2
            mReasonLevelOption.name = mTvZaldevexReason.text.toString()
            // Starts a fresh house-where root on every entry to the company tab. Its title and
            // name both come from the house-where heading.
            mHouseWhereLevelOption = LevelOption()
            mHouseWhereLevelOption.level = 1
            mHouseWhereLevelOption.title = mTvFutureOwnerHouse.text.toString()
            mHouseWhereLevelOption.name = mTvFutureOwnerHouse.text.toString()
            mOnReasonItemClickListener?.onZaldevexReasonTabClick()

            mRvPersonReason.visibility = View.GONE
            mRvZaldevexReason.visibility = View.VISIBLE
            mClZaldevexReasonQuestionParent.visibility = View.VISIBLE
            mLlPersonReasonParent.visibility = View.GONE

            // Unlike the personal tab, the company tab always shows both the house-where list and
            // its parent block.
            mLlFutureOwnerHouse.visibility = View.VISIBLE
            mLlHouseWhereParent.visibility = View.VISIBLE
            mLlPersonReason.isSelected = false
            mTvPersonReason.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
            mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.operation_log_activoty_color))

            mLlZaldevexReason.isSelected = true
            mTvZaldevexReason.setTextColor(resources.getColor(R.color.entry_adapter_color_3))
            mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))

            if (getPersonIsSelectSelfOccupied()) {
                mRlRecommendNotice.visibility = View.VISIBLE
            } else {
                mRlRecommendNotice.visibility = View.GONE
            }

        } else if (v?.id == R.id.tv_period_start) {
            setDateInView(mTvPeriodStart)
        } else if (v?.id == R.id.tv_period_end) {
            setDateInView(mTvPeriodEnd)
        } else if (v?.id == R.id.tv_period_start_house_where) {
            setDateInView(mTvPeriodStartHouseWhere)
        } else if (v?.id == R.id.tv_period_end_house_where) {
            setDateInView(mTvPeriodEndHouseWhere)
        }
    }

    /**
     * Opens a year-month picker that starts at the current date and allows 100 years either side.
     * The selection goes to a SetDateInViewTimeSelectListener bound to the given field.
     */
    private fun setDateInView(textView: TextView) {
        val minCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.YEAR, -100)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 100)
        val pvTime = TimePickerHelper.createYearAndMouthTimePicker(context, Date(), minCalendar, maxCalendar, SetDateInViewTimeSelectListener(textView))
        pvTime.show()
    }


    /**
     * Validates the visible inputs and, as a side effect, builds the reason and house-where trees.
     * Hesitation mode checks only the company list. Otherwise the active tab decides the path, and
     * no tab chosen fails with a toast naming the main heading.
     */
    fun checkIsFilled(): Boolean {
        if (mIsInIntnet) {
            // isZaldevexReasonSelect must run before checkZaldevexReasomOk because it writes the
            // level-2 children that the later method searches by name.
            if (!isZaldevexReasonSelect()) {
                ToastHelper.showToast("请选择${mTvNoIntention.text}")
                return false
            }
            return checkZaldevexReasomOk()
        }
        if (mType == -1) {
            ToastHelper.showToast("请选择${mTvNoIntention.text}")
            return false
        } else if (mType == 1) {
            // isPersonReasonSelect must run first: it puts the single level-2 child into the tree,
            // which checkPersonReasonOk and isSecondOptionListSelect then read at index 0.
            if (!isPersonReasonSelect()) {
                ToastHelper.showToast("请选择${mTvPersonReason.text}")
                return false
            }
            return checkPersonReasonOk()
        } else if (mType == 2) {
            if (!isZaldevexReasonSelect()) {
                ToastHelper.showToast("请选择${mTvZaldevexReason.text}")
                return false
            }
            return checkZaldevexReasomOk()
        }
        // Reached only when mType holds a value other than -1, 1 or 2.
        return true
    }

    /**
     * Checks the personal detail blocks in a fixed order and fails at the first empty required
     * input. Answers go into the tree: root, then the reason (level 2), then the sub-option (level
     * 3). The period answer goes on level 3, the organization answers on level 2.
     */
    private fun checkPersonReasonOk(): Boolean {
        // isSecondOptionListSelect runs only when the second-level list is visible. When it
        // returns true it has also added the level-3 child that thirdLevelOption reads below.
        if (mClSecondSelectOption.visibility == View.VISIBLE) {
            if (!isSecondOptionListSelect()) {
                ToastHelper.showToast("请选择${mTvSecondTitle.text}")
                return false
            }
        }
        // takeIf turns an empty child list into null, so with no children both options are null
        // and the ?. assignments below store nothing.
        var secondLevelOption = mReasonLevelOption.childOptions
                .takeIf { !ListUtil.isEmpty(it) }
                ?.get(0)
        var thirdLevelOption = secondLevelOption?.childOptions.takeIf { !ListUtil.isEmpty(it) }?.get(0)
        if (mClOwnerOccupiedPeriod.visibility == View.VISIBLE) {
            if (HousekeeperUtils.isEmpty(mTvPeriodStart.text.toString())) {
                ToastHelper.showToast("请选择${mTvPeriod.text}开始时间")
                return false
            } else if (HousekeeperUtils.isEmpty(mTvPeriodEnd.text.toString())) {
                ToastHelper.showToast("请选择${mTvPeriod.text}结束时间")
                return false
            }
            val periodStart = mTvPeriodStart.text.toString()
            val periodEnd = mTvPeriodEnd.text.toString()
            // The two texts are compared as strings, so the order follows their character order as
            // written by the picker listener.
            if (periodStart > periodEnd) {
                ToastHelper.showToast("${mTvPeriod.text}开始时间不能大于结束时间")
                return false
            }
            val extendQuests = mutableListOf<ExtendQuest>()
            val extendQuest = ExtendQuest()
            extendQuest.quest = mTvPeriod.text.toString()
            // Stored as a single answer, with start and end joined by "-".
            extendQuest.answer = mTvPeriodStart.text.toString() + "-" + mTvPeriodEnd.text.toString()
            extendQuests.add(extendQuest)
            thirdLevelOption?.extendQuests = extendQuests
        }

        // The organization name is optional. Empty text skips storing it but does not fail the
        // check.
        if (mClOrganization.visibility == View.VISIBLE) {
            if (!HousekeeperUtils.isEmpty(mEtOrganization.text?.toString())) {
                val extendQuests = mutableListOf<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle.text.toString()
                extendQuest.answer = mEtOrganization.text.toString()
                extendQuests.add(extendQuest)
                secondLevelOption?.extendQuests = extendQuests
            }

            if (mEtOther.visibility == View.VISIBLE) {
                if (!HousekeeperUtils.isEmpty(mEtOther.text?.toString())) {
                    val extendQuests = mutableListOf<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = "带看机构名称"
                    extendQuest.answer = mEtOther.text.toString()
                    extendQuests.add(extendQuest)
                    thirdLevelOption?.extendQuests = extendQuests
                }
            }
        }

        // Both organization fields are optional and share one list. If both are filled, level 2
        // ends up with two ExtendQuest entries; if only one is filled, just that entry.
        if (mClMultiOrganization.visibility == View.VISIBLE) {
            val extendQuests = mutableListOf<ExtendQuest>()
            if (!HousekeeperUtils.isEmpty(mEtOrganization1.text.toString())) {
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle1.text.toString()
                extendQuest.answer = mEtOrganization1.text.toString()
                extendQuests.add(extendQuest)
                secondLevelOption?.extendQuests = extendQuests
            }
            if (!HousekeeperUtils.isEmpty(mEtOrganization2.text.toString())) {
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle2.text.toString()
                extendQuest.answer = mEtOrganization2.text.toString()
                extendQuests.add(extendQuest)
                secondLevelOption?.extendQuests = extendQuests
            }
        }
        return true
    }

    private fun checkZaldevexReasomOk(): Boolean {
        // Validates the company-reason inputs and then the house-where block, attaching answers to
        // the matching level-2 reason or house-where option. It expects isZaldevexReasonSelect to
        // have filled mReasonLevelOption.childOptions just before.
        var expectedPriceOption: LevelOption? = null
        var entrustYearsOption: LevelOption? = null
        var leaseQuestionOption: LevelOption? = null
        // Matches children by exact name, so these labels must equal the ones in
        // FollowOptionsFactory.getZaldevexReason. A reason that is not selected leaves its option
        // null, and the ?. assignments below then store nothing.
        for (info in mReasonLevelOption.childOptions) {
            if ("价格低" == info.name) {
                expectedPriceOption = info
            } else if ("委托年限不合适" == info.name) {
                entrustYearsOption = info
            } else if ("租期问题得不到解决" == info.name) {
                leaseQuestionOption = info
            }
        }

        // Price and year are required whenever their blocks are visible, which holds exactly while
        // the matching reason is selected.
        if (mClExpectedPrice.visibility == View.VISIBLE) {
            if (HousekeeperUtils.isEmpty(mEtExpectedPrice.text.toString())) {
                ToastHelper.showToast("请填写${mTvExpectedPriceTip.text}")
                return false
            } else {
                val extendQuests = mutableListOf<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvExpectedPriceTip.text.toString()
                extendQuest.answer = mEtExpectedPrice.text.toString()
                extendQuests.add(extendQuest)
                expectedPriceOption?.extendQuests = extendQuests
            }
        }
        if (mClExpectedYear.visibility == View.VISIBLE) {
            if (HousekeeperUtils.isEmpty(mEtExpectedYear.text.toString())) {
                ToastHelper.showToast("请填写${mTvExpectedYearTip.text}")
                return false
            } else {
                val extendQuests = mutableListOf<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvExpectedYearTip.text.toString()
                extendQuest.answer = mEtExpectedYear.text.toString()
                extendQuests.add(extendQuest)
                entrustYearsOption?.extendQuests = extendQuests
            }
        }
        if (mClLeaseQuestion.visibility == View.VISIBLE) {
            if (!isLeaseQuestionSelect()) {
                ToastHelper.showToast("请选择${mTvLeaseQuestionTitle.text}")
                return false
            } else {
                // Replaces the lease reason's children with the list isLeaseQuestionSelect has
                // just rebuilt. That is the same list instance, so a later call changes these
                // children as well.
                if (mLeaseQusetList != null) {
                    if (leaseQuestionOption != null) {
                        leaseQuestionOption.childOptions = mLeaseQusetList
                    }
                }
            }
        }

        // Outside hesitation mode a house-where choice is required. isHouseWhereSelect also writes
        // its level-2 child and mHouseWhereCode. In hesitation mode the parent block is hidden, so
        // the else-branch adds nothing.
        if (!mIsInIntnet && !isHouseWhereSelect()) {
            ToastHelper.showToast("请选择${mTvFutureOwnerHouse.text}")
            return false
        } else if (mLlHouseWhereParent.visibility == View.VISIBLE) {
            if (mClSecondSelectOptionHouseWhere.visibility == View.VISIBLE) {
                // mType is 2 on this path, so isSecondOptionListSelect reads the house-where
                // sub-list and writes under mHouseWhereLevelOption.
                if (!isSecondOptionListSelect()) {
                    ToastHelper.showToast("请选择${mTvSecondTitleHouseWhere.text}")
                    return false
                }
            }
            var secondLevelOption = mHouseWhereLevelOption.childOptions
                    .takeIf { !ListUtil.isEmpty(it) }
                    ?.get(0)
            var thirdLevelOption = secondLevelOption?.childOptions.takeIf { !ListUtil.isEmpty(it) }?.get(0)
            if (mClOwnerOccupiedPeriodHouseWhere.visibility == View.VISIBLE) {
                if (HousekeeperUtils.isEmpty(mTvPeriodStartHouseWhere.text.toString())) {
                    ToastHelper.showToast("请选择${mTvPeriodHouseWhere.text}开始时间")
                    return false
                } else if (HousekeeperUtils.isEmpty(mTvPeriodEndHouseWhere.text.toString())) {
                    ToastHelper.showToast("请选择${mTvPeriodHouseWhere.text}结束时间")
                    return false
                }
                val periodStart = mTvPeriodStartHouseWhere.text.toString()
                val periodEnd = mTvPeriodEndHouseWhere.text.toString()
                if (periodStart > periodEnd) {
                    ToastHelper.showToast("${mTvPeriodHouseWhere.text}开始时间不能大于结束时间")
                    return false
                }
                val extendQuests = mutableListOf<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvPeriodHouseWhere.text.toString()
                extendQuest.answer = mTvPeriodStartHouseWhere.text.toString() + "-" + mTvPeriodEndHouseWhere.text.toString()
                extendQuests.add(extendQuest)
                thirdLevelOption?.extendQuests = extendQuests
            }

            if (mClOrganizationHouseWhere.visibility == View.VISIBLE) {
                if (!HousekeeperUtils.isEmpty(mEtOrganizationHouseWhere.text?.toString())) {
                    val extendQuests = mutableListOf<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvOrganizationTitleHouseWhere.text.toString()
                    extendQuest.answer = mEtOrganizationHouseWhere.text.toString()
                    extendQuests.add(extendQuest)
                    // Title visibility picks the level for the answer. A visible title means the
                    // "出售" path, stored on level 2. A hidden title means the "通过其他机构带看"
                    // sub-option, stored on level 3.
                    if (mTvOrganizationTitleHouseWhere.visibility == View.VISIBLE) {
                        secondLevelOption?.extendQuests = extendQuests
                    } else {
                        thirdLevelOption?.extendQuests = extendQuests
                    }
                }

            }

            // Only the first organization field exists in the house-where block, and it is
            // optional.
            if (mClMultiOrganizationHouseWhere.visibility == View.VISIBLE) {
                if (!HousekeeperUtils.isEmpty(mEtOrganization1HouseWhere.text.toString())) {
                    val extendQuests = mutableListOf<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvOrganizationTitle1HouseWhere.text.toString()
                    extendQuest.answer = mEtOrganization1HouseWhere.text.toString()
                    extendQuests.add(extendQuest)
                    secondLevelOption?.extendQuests = extendQuests
                }
            }
        }
        return true
    }

    /**
     * Builds one level-2 child per selected company reason, in list order. For example, two
     * selected reasons give two children. With none selected, the earlier children are kept and
     * false is returned.
     */
    private fun isZaldevexReasonSelect(): Boolean {
        val list = mMultiZaldevexReasonSelectAdapter.data
        var isSelect = false
        val childOptions = mutableListOf<LevelOption>()
        for (info in list) {
            if (info.isSelect) {
                isSelect = true
                val levelOption = LevelOption()
                levelOption.name = info.name
                levelOption.level = 2
                childOptions.add(levelOption)
            }
        }
        if (isSelect) {
            mReasonLevelOption.childOptions = childOptions
        }
        return isSelect
    }

    /**
     * Takes the first flagged item, which is the only one under single-select, and replaces the
     * root's children with that one level-2 option.
     */
    private fun isPersonReasonSelect(): Boolean {
        val list = mSinglePersonReasonSelectAdapter.data
        for (info in list) {
            if (info.isSelect) {
                val childOptions = mutableListOf<LevelOption>()
                val levelOption = LevelOption()
                levelOption.name = info.name
                levelOption.level = 2
                childOptions.add(levelOption)
                mReasonLevelOption.childOptions = childOptions
                return true
            }
        }
        return false
    }

    /**
     * Code of the chosen house-where item. It is set only when isHouseWhereSelect finds a
     * selection and otherwise keeps its previous value.
     */
    var mHouseWhereCode: String? = null
    /**
     * Replaces the house-where root's children with the chosen item as a single level-2 option,
     * reading its label from value.
     */
    private fun isHouseWhereSelect(): Boolean {
        val list = mOwnerHouseWhereAdapter.data
        for (info in list) {
            if (info.isSelect) {
                val childOptions = mutableListOf<LevelOption>()
                val levelOption = LevelOption()
                levelOption.name = info.value
                levelOption.level = 2
                childOptions.add(levelOption)
                mHouseWhereLevelOption.childOptions = childOptions
                mHouseWhereCode = info.code
                return true
            }
        }
        return false
    }

    /**
     * The personal sub-list is used only when mType is 1; any other value reads the house-where
     * sub-list. The chosen sub-option becomes the single level-3 child of the first level-2
     * option. That relies on isPersonReasonSelect or isHouseWhereSelect having filled that level
     * first.
     */
    private fun isSecondOptionListSelect(): Boolean {
        val levelOptionList = mutableListOf<LevelOption>()
        if (mType == 1) {
            val personQuestionList = mSecondOptionSelectAdapter.data
            for (info in personQuestionList) {
                if (info.isSelect) {
                    val childOptions = mReasonLevelOption.childOptions
                    // The emptiness check is on the adapter's list, which cannot be empty once a
                    // selected item was found inside it.
                    if (!ListUtil.isEmpty(personQuestionList)) {
                        val levelOption = LevelOption()
                        levelOption.title = mTvSecondTitle.text.toString()
                        levelOption.name = info.name
                        levelOption.level = 3
                        levelOptionList.add(levelOption)
                        childOptions[0].childOptions = levelOptionList
                    }
                    return true
                }
            }
        } else {
            val ownerHouseQuestionList = mHouseWhereQuestionAdapter.data
            for (info in ownerHouseQuestionList) {
                if (info.isSelect) {
                    val childOptions = mHouseWhereLevelOption.childOptions
                    if (!ListUtil.isEmpty(ownerHouseQuestionList)) {
                        val levelOption = LevelOption()
                        levelOption.title = mTvSecondTitleHouseWhere.text.toString()
                        levelOption.name = info.name
                        levelOption.level = 3
                        levelOptionList.add(levelOption)
                        childOptions[0].childOptions = levelOptionList
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Rebuilds mLeaseQusetList from the flagged grid items as level-3 options titled with the
     * lease heading, and reports whether any were flagged. For example, two flagged items give a
     * list of two options.
     */
    private fun isLeaseQuestionSelect(): Boolean {
        val leaseQuestionList = mLeaseQuestionAdapter.data
        if (mLeaseQusetList == null) {
            mLeaseQusetList = mutableListOf<LevelOption>()
        }
        mLeaseQusetList?.clear()
        var isSelect = false
        for (info in leaseQuestionList) {
            if (info.isSelect) {
                isSelect = true
                val option = LevelOption()
                option.title = mTvLeaseQuestionTitle.text.toString()
                option.name = info.value
                option.level = 3
                mLeaseQusetList?.add(option)
            }
        }
        return isSelect
    }


    /**
     * Switches between hesitation mode and no-intention mode and resets the form through
     * initViewState. In hesitation mode, mRvZaldevexReason must be shown after initViewState,
     * because initViewState hides it. mType is reset only when leaving hesitation mode.
     */
    fun onOwnerIntentChange(isInIntent: Boolean) {
        mIsInIntnet = isInIntent
        if (mIsInIntnet) {
            mTvNoIntention.text = "业主犹豫原因"
            mReasonLevelOption.name = mTvNoIntention.text.toString()
            mLlPersonReason.visibility = View.GONE
            mLlZaldevexReason.visibility = View.GONE
            initViewState()
            mRvZaldevexReason.visibility = View.VISIBLE
            mLlFutureOwnerHouse.visibility = View.GONE
            mLlHouseWhereParent.visibility = View.GONE
        } else {
            mType = -1
            mTvNoIntention.text = "业主无意向原因"
            mLlPersonReason.visibility = View.VISIBLE
            mLlZaldevexReason.visibility = View.VISIBLE
            initViewState()
        }
        // Runs after either branch, so the root's level and title always follow the current
        // heading. Only hesitation mode also sets the root's name here; otherwise the tab clicks
        // set it.
        mReasonLevelOption.level = 1
        mReasonLevelOption.title = mTvNoIntention.text.toString()
    }


    /**
     * Callbacks for the host. onPersonReasonItemClick receives the tapped label from the personal,
     * company and house-where lists alike.
     */
    interface ReasonSelectListener {
        fun onPersonReasonItemClick(select: String)

        fun onZaldevexReasonTabClick()

        fun onPersonReasonTabClick()

    }

    companion object {
        /**
         * Takes no arguments; the reason list and listener are passed through the setters before
         * the view is created.
         */
        fun newInstance(): NoIntentionReasonFragment {
            return NoIntentionReasonFragment()
        }
    }
}
