/*
 * Collects the reason an owner ends, or hesitates over, an agreement as a two-tab form. The
 * personal tab (mType 1) is single choice with a second-level list. The company tab (mType 2) is
 * multiple choice plus a single-choice housing question with its own second level. Item clicks
 * flip isSelect flags in adapter data and show or hide follow-up blocks. checkIsFilled later reads
 * those flags and visibilities, builds LevelOption trees under mReasonLevelOption and
 * mHouseWhereLevelOption, and hangs typed answers on them as ExtendQuest lists. The is...Select
 * helpers must run before the nested checks, because they create the child nodes those checks
 * write into.
 */
package com.gallera.housekeeperhire.terminate.fragment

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
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.FollowAddAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.FollowOptionsFactory
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.MultiZaldevexReasonSelectAdapter
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.SinglePersonReasonSelectAdapter
import com.gallera.housekeeperhire.model.renew.ExtendQuest
import com.gallera.housekeeperhire.model.renew.FollowSecondSelectInfo
import com.gallera.housekeeperhire.model.renew.FollowSelectInfo
import com.gallera.housekeeperhire.model.renew.LevelOption
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for both tab headers and the four period date fields; onClick tells
 * them apart by view id.
 */
class TerminationReasonFragment : GodFragment<Any>(), View.OnClickListener {

    private lateinit var mLlPersonReason: LinearLayout
    private lateinit var mTvPersonReason: ZOTextView
    private lateinit var mTvPersonReasonIntro: ZOTextView
    private lateinit var mLlZaldevexReason: LinearLayout
    private lateinit var mTvZaldevexReason: ZOTextView
    private lateinit var mTvZaldevexReasonIntro: ZOTextView
    private lateinit var mRvPersonReason: RecyclerView
    private lateinit var mRvZaldevexReason: RecyclerView

    /**
     * Single-choice list of personal reasons; its rows are matched by name, and a click on a new
     * row also rebuilds the personal second-level list.
     */
    private lateinit var mSinglePersonReasonSelectAdapter: SinglePersonReasonSelectAdapter
    /**
     * Multi-choice list of company reasons; each tap toggles one row, and the three follow-up
     * blocks are kept in step with the flags.
     */
    private lateinit var mMultiZaldevexReasonSelectAdapter: MultiZaldevexReasonSelectAdapter
    /**
     * Single-choice grid for the owner's housing situation; unlike the reason adapters its rows
     * are read through value and code rather than name.
     */
    private lateinit var mOwnerHouseWhereAdapter: FollowAddAdapter

    private lateinit var mRlRecommendNotice: RelativeLayout
    private lateinit var mTvBtnRecommend: ZOTextView
    private lateinit var mTvNoticeText: ZOTextView

    //个人原因二级
    private lateinit var mSecondOptionSelectAdapter: SinglePersonReasonSelectAdapter
    private lateinit var mLlPersonReasonParent: LinearLayout
    private lateinit var mClSecondSelectOption: ConstraintLayout
    private lateinit var mRvSecondList: RecyclerView
    private lateinit var mTvSecondTitle: TextView
    /**
     * Shown only while the second-level choice "临时自住" is selected; checkPersonReasonOk then
     * requires both month fields.
     */
    private lateinit var mClOwnerOccupiedPeriod: ConstraintLayout
    private lateinit var mTvPeriod: TextView              //自住周期
    private lateinit var mTvPeriodStart: TextView         //自住周期开始
    private lateinit var mTvPeriodEnd: TextView           //自住周期结束
    private lateinit var mClOrganization: ConstraintLayout    //选择出售机构/选择普租原因
    private lateinit var mTvOrganizationTitle: TextView
    private lateinit var mTvOrganizationIntro: TextView
    private lateinit var mEtOrganization: EditText
    private lateinit var mTvOtherTitle: TextView        //其他
    private lateinit var mTvOtherIntro: TextView
    private lateinit var mEtOther: EditText
    private lateinit var mClMultiOrganization: ConstraintLayout  //多个机构
    private lateinit var mTvOrganizationTitle1: TextView
    private lateinit var mTvOrganizationIntro1: TextView
    private lateinit var mEtOrganization1: EditText
    /**
     * Shows the typed length of mEtOrganization1 as "n/200", updated by the watcher set up in
     * initEditTextClick.
     */
    private lateinit var mTvOrganization1Count: TextView
    private lateinit var mTvOrganizationTitle2: TextView
    private lateinit var mTvOrganizationIntro2: TextView
    private lateinit var mEtOrganization2: EditText
    private lateinit var mTvOrganization2Count: TextView

    //公司原因
    private lateinit var mLlFutureOwnerHouse: LinearLayout
    private lateinit var mRvFutureOwnerHouse: RecyclerView
    private lateinit var mTvFutureOwnerHouse: TextView
    private lateinit var mClExpectedPrice: ConstraintLayout //期望租金
    private lateinit var mTvExpectedPriceTip: TextView            //期望租金tip
    private lateinit var mEtExpectedPrice: EditText
    private lateinit var mClExpectedYear: ConstraintLayout       //期望年限
    private lateinit var mTvExpectedYearTip: TextView
    private lateinit var mEtExpectedYear: EditText

    private lateinit var mClLeaseQuestion: ConstraintLayout   //租期问题
    private lateinit var mTvLeaseQuestionTitle: TextView
    private lateinit var mRvLeaseQuestion: RecyclerView

    /**
     * Multi-choice grid of lease questions; clicks only flip flags, and isLeaseQuestionSelect
     * turns the selected rows into level-3 nodes during validation.
     */
    private lateinit var mLeaseQuestionAdapter: FollowAddAdapter

    //原因分类：-1未选择，1个人原因，2公司原因
    var mType = -1
    /**
     * Receives tab switches and the label of every item tapped in the personal, company and
     * housing lists; all three lists report through onPersonReasonItemClick.
     */
    private var mOnReasonItemClickListener: OnReasonItemClickListener? = null   //个人原因点击监听器


    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnPersonReasonItemClickListener(onReasonItemClickListener: OnReasonItemClickListener) {
        mOnReasonItemClickListener = onReasonItemClickListener
    }

    //是否是潜在意向
    var mIsInIntnet: Boolean = false


    //住房情况二级选择adapter
    private lateinit var mHouseWhereQuestionAdapter: SinglePersonReasonSelectAdapter

    private lateinit var mLlHouseWhereParent: LinearLayout
    private lateinit var mClSecondSelectOptionHouseWhere: ConstraintLayout
    private lateinit var mRvSecondListHouseWhere: RecyclerView
    private lateinit var mTvSecondTitleHouseWhere: TextView
    private lateinit var mClOwnerOccupiedPeriodHouseWhere: ConstraintLayout
    private lateinit var mTvPeriodHouseWhere: TextView              //自住周期
    private lateinit var mTvPeriodStartHouseWhere: TextView         //自住周期开始
    private lateinit var mTvPeriodEndHouseWhere: TextView           //自住周期结束
    private lateinit var mClOrganizationHouseWhere: ConstraintLayout    //选择出售机构
    private lateinit var mTvOrganizationTitleHouseWhere: TextView
    private lateinit var mTvOrganizationIntroHouseWhere: TextView
    private lateinit var mEtOrganizationHouseWhere: EditText
    private lateinit var mClMultiOrganizationHouseWhere: ConstraintLayout  //多个机构
    private lateinit var mTvOrganizationTitle1HouseWhere: TextView
    private lateinit var mTvOrganizationIntro1HouseWhere: TextView
    private lateinit var mEtOrganization1HouseWhere: EditText
    private lateinit var mTvOrganization1CountHouseWhere: TextView

    //住房情况选中项的code
    var mHouseWhereCode:String?=null
    /**
     * Root of the housing answer tree. Selecting the company tab replaces it with a fresh level-1
     * node titled from the housing header. isHouseWhereSelect fills its children, and the nested
     * checks write beneath child 0.
     */
    var mHouseWhereLevelOption = LevelOption()
    /**
     * Root of the reason tree. Its name comes from the tab header or intention title, and its
     * level and title come from onOwnerIntentChange. Its children are replaced by
     * isPersonReasonSelect or isZaldevexReasonSelect only when something is selected, so otherwise
     * the previous list stays.
     */
    var mReasonLevelOption = LevelOption()
    //点住房情况
    private fun onHouseWhereReasonItemClick(parentSelectReason: String) {
        mRlRecommendNotice.setVisibility(View.GONE)
        mClSecondSelectOptionHouseWhere.visibility = View.VISIBLE
        mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
        mClMultiOrganizationHouseWhere.visibility = View.GONE
        mClOrganizationHouseWhere.visibility = View.GONE

        // Stays null for "托管给其他机构" and for any label the when does not match; lines below then
        // pass null to the title and the adapter.
        var followSecondSelectInfo: FollowSecondSelectInfo? = null
        when (parentSelectReason) {
            "自住" -> {
                mRlRecommendNotice.setVisibility(View.GONE)
                followSecondSelectInfo = FollowOptionsFactory.getTerminateSelfOccupied()
            }
            "出售" -> {
                followSecondSelectInfo = FollowOptionsFactory.getHouseState()

                // For "出售" the organization block appears immediately. For "选择普租" it stays hidden,
                // from the reset above, until the second-level "通过其他机构带看" is picked.
                mClOrganizationHouseWhere.visibility = View.VISIBLE
                mTvOrganizationTitleHouseWhere.setText("选择出售机构")
                mEtOrganizationHouseWhere.text.clear()
                mEtOrganizationHouseWhere.setHint("业主选择通过哪家机构出售")

                mTvOrganizationTitleHouseWhere.setVisibility(View.VISIBLE)
                mTvOrganizationIntroHouseWhere.setVisibility(View.VISIBLE)
            }

            "选择普租" -> {
                followSecondSelectInfo = FollowOptionsFactory.getTerminateRentalMode()

                // Only the wording is prepared here; the block itself is still GONE from the reset
                // at the top of the method.
                mTvOrganizationTitleHouseWhere.setText("带看机构名称")
                mEtOrganizationHouseWhere.text.clear()
                mEtOrganizationHouseWhere.setHint("请填写带看机构名称")

                mTvOrganizationTitleHouseWhere.setVisibility(View.VISIBLE)
                mTvOrganizationIntroHouseWhere.setVisibility(View.VISIBLE)
            }
            "托管给其他机构" -> {
                mClSecondSelectOptionHouseWhere.visibility = View.GONE
                mClMultiOrganizationHouseWhere.visibility = View.VISIBLE
            }
            "其他" -> {
                followSecondSelectInfo = FollowOptionsFactory.getOtherPersonReason(2)
            }
        }

        // Both calls use the safe-call result, so a missing second-level list passes null for the
        // title and the data.
        mTvSecondTitleHouseWhere.setText(followSecondSelectInfo?.secondName)
        mHouseWhereQuestionAdapter.setNewInstance(followSecondSelectInfo?.list)

        // Registered anew on each parent click, replacing the previous listener. It captures
        // parentSelectReason, so second-level behaviour always follows the latest housing choice.
        mHouseWhereQuestionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mHouseWhereQuestionAdapter.data
                // Tapping the row that is already selected does nothing. Otherwise the loop below
                // marks only the tapped row; the == is equals, so any row equal to it would be
                // marked too.
                if (data[position].isSelect) {
                    return
                } else {
                    for (info in data) {
                        info.isSelect = info == data[position]
                    }
                    val selectSecondName = mHouseWhereQuestionAdapter.data[position].name
                    // Hides the period block before deciding, so moving from "临时自住" to another row
                    // hides it again.
                    mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
                    // Only under "选择普租" does the organization block depend on the second-level
                    // row; under "出售" it stays shown whatever is picked.
                    if (parentSelectReason == "选择普租") {
                        mClOrganizationHouseWhere.visibility = View.GONE
                    }
                    if (selectSecondName == "临时自住") {
                        mClOwnerOccupiedPeriodHouseWhere.visibility = View.VISIBLE
                    } else if (selectSecondName == "通过其他机构带看") {
                        mClOrganizationHouseWhere.visibility = View.VISIBLE

                        mTvOrganizationTitleHouseWhere.setVisibility(View.VISIBLE)
                        mTvOrganizationIntroHouseWhere.setVisibility(View.VISIBLE)
                    }
                    // The whole list is redrawn because the previous selection's row changed too.
                    mHouseWhereQuestionAdapter.notifyDataSetChanged()
                }
            }
        })
    }




    /**
     * Binding order matters because lateinit fields throw if read before assignment.
     * mTvNoIntention is bound first since onOwnerIntentChange reads it at the end.
     * initHouseWhereView runs before initViewState, which resets housing views and the housing
     * adapter. initEditTextClick needs the fields bound by both init helpers. The fragment ends in
     * non-intention mode with mType reset to -1.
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

        //个人原因
        mRvPersonReason = view.findViewById(R.id.rv_person_reason)
        mRvPersonReason.layoutManager = LinearLayoutManager(context)
        mSinglePersonReasonSelectAdapter = SinglePersonReasonSelectAdapter()
        mRvPersonReason.adapter = mSinglePersonReasonSelectAdapter
        //公司原因
        mRvZaldevexReason = view.findViewById(R.id.rv_zaldevex_reason)
        mRvZaldevexReason.layoutManager = LinearLayoutManager(context)
        mMultiZaldevexReasonSelectAdapter = MultiZaldevexReasonSelectAdapter()
        mRvZaldevexReason.adapter = mMultiZaldevexReasonSelectAdapter

        mClZaldevexReasonQuestionParent = view.findViewById(R.id.cl_zaldevex_reason_question_parent)

        //期望租金
        mClExpectedPrice = view.findViewById(R.id.cl_expected_price)
        mTvExpectedPriceTip = view.findViewById(R.id.tv_expected_price_tip)
        mEtExpectedPrice = view.findViewById(R.id.et_expected_price)

        //期望年限
        mClExpectedYear = view.findViewById(R.id.cl_expected_year)
        mTvExpectedYearTip = view.findViewById(R.id.tv_expected_year_tip)
        mEtExpectedYear = view.findViewById(R.id.et_expected_year)

        //租期问题
        mClLeaseQuestion = view.findViewById(R.id.cl_lease_question)
        mTvLeaseQuestionTitle = view.findViewById(R.id.tv_lease_question_title)
        mRvLeaseQuestion = view.findViewById(R.id.rv_lease_question)
        // Three columns, the same grid shape as the housing options.
        mRvLeaseQuestion.layoutManager = GridLayoutManager(context, 3)

        // This first list is replaced by a fresh getLeaseQuestion() list in initViewState a few
        // lines later.
        mLeaseQuestionAdapter = FollowAddAdapter(FollowOptionsFactory.getLeaseQuestion())
        mRvLeaseQuestion.adapter = mLeaseQuestionAdapter


        // Each tap toggles one row and shows the question area. The loop then syncs three
        // follow-up blocks with the flags. For example, selecting "价格低" and then "委托年限不合适" shows
        // both the price and year blocks; deselecting "价格低" hides only the price block. The
        // listener hears every tap, whether it selects or deselects.
        mMultiZaldevexReasonSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mClZaldevexReasonQuestionParent.visibility = View.VISIBLE

                val data = mMultiZaldevexReasonSelectAdapter.data
                data[position].isSelect = !data[position].isSelect

                if (mOnReasonItemClickListener != null) {
                    mOnReasonItemClickListener?.onPersonReasonItemClick(data[position].name)
                }

                for (info in data) {
                    if (info.name == "价格低") {
                        if (info.isSelect) {
                            mClExpectedPrice.visibility = View.VISIBLE
                        } else {
                            mClExpectedPrice.visibility = View.GONE
                        }
                    }
                    if (info.name == "租期问题得不到解决") {
                        if (info.isSelect) {
                            mClLeaseQuestion.visibility = View.VISIBLE
                        } else {
                            mClLeaseQuestion.visibility = View.GONE
                        }
                    }
                    if (info.name == "委托年限不合适") {
                        if (info.isSelect) {
                            mClExpectedYear.visibility = View.VISIBLE
                        } else {
                            mClExpectedYear.visibility = View.GONE
                        }
                    }
                }
                mMultiZaldevexReasonSelectAdapter.notifyDataSetChanged()
            }
        })

        // Single choice: a repeat tap on the selected row is ignored. The adapter is refreshed
        // before onPersonReasonItemClick rebuilds the second-level list for the new reason.
        mSinglePersonReasonSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mSinglePersonReasonSelectAdapter.data
                if (data[position].isSelect) {
                    return
                } else {
                    for (info in data) {
                        info.isSelect = info == data[position]
                    }
                    if (mOnReasonItemClickListener != null) {
                        mOnReasonItemClickListener?.onPersonReasonItemClick(data[position].name)
                    }
                    mSinglePersonReasonSelectAdapter.notifyDataSetChanged()
                    onPersonReasonItemClick(data[position].name)
                }
            }
        })

        // Pure toggle with no listener callback; validation reads the flags later.
        mLeaseQuestionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mLeaseQuestionAdapter.data
                data[position].isSelect = !data[position].isSelect
                mLeaseQuestionAdapter.notifyDataSetChanged()
            }
        })


        // Binds the personal follow-up views, which the watchers and validation rely on.
        initPersonReasonView(view)

        initHouseWhereView(view)
        // Puts every list, colour and block into its unselected start state; it has to follow both
        // init helpers.
        initViewState()

        initEditTextClick()

        // Starts in termination mode, which shows both tab headers and sets mType back to -1.
        onOwnerIntentChange(false)
    }

    /**
     * Reloads fresh option lists from FollowOptionsFactory, so earlier selections are lost. Both
     * tab headers get their unselected colours, the price, year and housing organization inputs
     * are cleared, and every follow-up block is hidden. mType is not changed here.
     */
    private fun initViewState() {
        val personReasonList = FollowOptionsFactory.getPersonReason()
        val houseWhereList = FollowOptionsFactory.getHouseWhere()

        //本操作 初始化选项 状态 界面
        mLlPersonReason.setSelected(false)
        mTvPersonReason.setTextColor(resources.getColor(R.color.font_tab_grayish))
        mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish_2))

        mLlZaldevexReason.setSelected(false)
        mTvZaldevexReason.setTextColor(resources.getColor(R.color.font_tab_grayish))
        mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish_2))
        //个人原因入口
        mSinglePersonReasonSelectAdapter.setNewInstance(personReasonList)
        //公司原因入口
        mMultiZaldevexReasonSelectAdapter.setNewInstance(FollowOptionsFactory.getZaldevexReason())

        //期望租金、期望年限、租期问题默认隐藏
        mClExpectedPrice.visibility = View.GONE
        mClExpectedYear.visibility = View.GONE
        mClLeaseQuestion.visibility = View.GONE
        // A new list replaces the one given to the constructor, so every lease row starts
        // unselected.
        mLeaseQuestionAdapter.setNewInstance(FollowOptionsFactory.getLeaseQuestion())
        mEtExpectedPrice.text.clear()
        mEtExpectedYear.text.clear()

        //原因列表默认隐藏
        mRvZaldevexReason.setVisibility(View.GONE)
        mRvPersonReason.setVisibility(View.GONE)

        //业主住房情况 相关
        mRlRecommendNotice.visibility = View.GONE
        mLlFutureOwnerHouse.visibility = View.GONE
        // The housing grid is created with no data in initHouseWhereView and gets its rows here.
        mOwnerHouseWhereAdapter.setNewInstance(houseWhereList)

        //隐藏全部选项列表和自定义问答列表
        mLlHouseWhereParent.visibility = View.GONE
        mLlPersonReasonParent.visibility = View.GONE
        mClSecondSelectOptionHouseWhere.visibility = View.GONE
        mClOwnerOccupiedPeriodHouseWhere.visibility = View.GONE
        mClOrganizationHouseWhere.visibility = View.GONE
        mClMultiOrganizationHouseWhere.visibility = View.GONE
        mEtOrganizationHouseWhere.text.clear()
        mEtOrganization1HouseWhere.text.clear()
    }

    /**
     * Binds the personal follow-up views and routes both period month fields to onClick. The
     * second-level adapter starts empty; onPersonReasonItemClick fills it.
     */
    private fun initPersonReasonView(view: View) {
        mLlPersonReasonParent = view.findViewById(R.id.ll_person_reason_parent)
        mClSecondSelectOption = view.findViewById(R.id.cl_second_select_option)
        mRvSecondList = view.findViewById(R.id.rv_second_list)
        mTvSecondTitle = view.findViewById(R.id.tv_second_title)

        mClOwnerOccupiedPeriod = view.findViewById(R.id.cl_owner_occupied_period)
        mTvPeriod = view.findViewById(R.id.tv_period)              //自住周期
        mTvPeriodStart = view.findViewById(R.id.tv_period_start)      //自住周期开始
        mTvPeriodEnd = view.findViewById(R.id.tv_period_end) //自住周期结束


        mTvPeriodStart.setOnClickListener(this)             //自住周期开始
        mTvPeriodEnd.setOnClickListener(this)               //自住周期结束

        mClOrganization = view.findViewById(R.id.cl_organization)
        mTvOrganizationTitle = view.findViewById(R.id.tv_organization_title)
        mTvOrganizationIntro = view.findViewById(R.id.tv_organization_intro)
        mEtOrganization = view.findViewById(R.id.et_organization)


        mTvOtherTitle = view.findViewById(R.id.tv_other_title)
        mTvOtherIntro = view.findViewById(R.id.tv_other_intro)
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




        mSecondOptionSelectAdapter = SinglePersonReasonSelectAdapter()
        mRvSecondList.layoutManager = LinearLayoutManager(context)
        mRvSecondList.adapter = mSecondOptionSelectAdapter
    }

    /**
     * Sets up the housing grid and its follow-up views. The adapter starts with null data, and the
     * rows come from initViewState. The click listener is added before the housing views below are
     * bound; it only runs on a user tap, after initViews has finished.
     */
    private fun initHouseWhereView(view: View) {
        //业主未来住房
        mRvFutureOwnerHouse = view.findViewById(R.id.rv_future_owner_house)
        mLlFutureOwnerHouse = view.findViewById(R.id.ll_future_owner_house)
        mTvFutureOwnerHouse = view.findViewById(R.id.tv_future_owner_house)
        mRlRecommendNotice = view.findViewById(R.id.rl_recommend_notice)
        mTvBtnRecommend = view.findViewById(R.id.tv_btn_recommend)
        mTvNoticeText = view.findViewById(R.id.tv_notice_text)

        mRvFutureOwnerHouse.layoutManager = GridLayoutManager(context, 3)
        mOwnerHouseWhereAdapter = FollowAddAdapter(null)
        mRvFutureOwnerHouse.adapter = mOwnerHouseWhereAdapter

        mOwnerHouseWhereAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The housing follow-up area is shown even when the tapped row was already
                // selected.
                mLlHouseWhereParent.visibility = View.VISIBLE


                val data = mOwnerHouseWhereAdapter.data

                if (data[position].isSelect) {
                    return
                } else {
                    for (info in data) {
                        info.isSelect = info == data[position]
                    }
                    if (mOnReasonItemClickListener != null) {
                        // Reports the row's value, not a name field, because FollowAddAdapter rows
                        // carry value and code.
                        mOnReasonItemClickListener?.onPersonReasonItemClick(data[position].value)
                    }
                    mOwnerHouseWhereAdapter.notifyDataSetChanged()
                    // The follow-ups are rebuilt only when the choice actually changes; a repeat
                    // tap returned above.
                    onHouseWhereReasonItemClick(data[position].value)
                }
            }
        })



        // The notice text is set once here; the notice's visibility is driven separately by the
        // click handlers.
        mTvNoticeText.setText("若业主有装修房源的需求，推荐业主选择优筑装修，签约成功可获得业绩/激励奖金")

        //住房情况
        mLlHouseWhereParent = view.findViewById(R.id.ll_house_where_parent)
        mClSecondSelectOptionHouseWhere = view.findViewById(R.id.cl_second_select_option_house_where)
        mRvSecondListHouseWhere = view.findViewById(R.id.rv_second_list_house_where)
        mTvSecondTitleHouseWhere = view.findViewById(R.id.tv_second_title_house_where)

        mClOwnerOccupiedPeriodHouseWhere = view.findViewById(R.id.cl_owner_occupied_period_house_where)
        mTvPeriodHouseWhere = view.findViewById(R.id.tv_period_house_where)              //自住周期
        mTvPeriodStartHouseWhere = view.findViewById(R.id.tv_period_start_house_where)      //自住周期开始
        mTvPeriodEndHouseWhere = view.findViewById(R.id.tv_period_end_house_where) //自住周期结束
        mTvPeriodStartHouseWhere.setOnClickListener(this)             //自住周期开始
        mTvPeriodEndHouseWhere.setOnClickListener(this)               //自住周期结束

        mClOrganizationHouseWhere = view.findViewById(R.id.cl_organization_house_where)
        mTvOrganizationTitleHouseWhere = view.findViewById(R.id.tv_organization_title_house_where)
        mTvOrganizationIntroHouseWhere = view.findViewById(R.id.tv_organization_intro_house_where)
        mEtOrganizationHouseWhere = view.findViewById(R.id.et_organization_house_where)

        mClMultiOrganizationHouseWhere = view.findViewById(R.id.cl_multi_organization_house_where)
        mTvOrganizationTitle1HouseWhere = view.findViewById(R.id.tv_organization_title1_house_where)
        mTvOrganizationIntro1HouseWhere = view.findViewById(R.id.tv_organization_intro1_house_where)
        mEtOrganization1HouseWhere = view.findViewById(R.id.et_organization1_house_where)
        mTvOrganization1CountHouseWhere = view.findViewById(R.id.tv_organization1_count_house_where)



        mHouseWhereQuestionAdapter = SinglePersonReasonSelectAdapter()
        mRvSecondListHouseWhere.layoutManager = LinearLayoutManager(context)
        mRvSecondListHouseWhere.adapter = mHouseWhereQuestionAdapter
    }


    /**
     * Each watcher writes the current length over 200 into its counter. For example, typing "abc"
     * shows "3/200". The watchers are attached after initViewState clears the fields, so those
     * first clears do not update the counters; later clears do.
     */
    private fun initEditTextClick() {
        //住房情况
        mEtOrganization1HouseWhere.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Counts the String length, so each UTF-16 unit adds one.
                mTvOrganization1CountHouseWhere.setText(s.toString().length.toString() + "/200")
            }
        })

        mEtOrganization1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mTvOrganization1Count.setText(s.toString().length.toString() + "/200")
            }
        })

        mEtOrganization2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mTvOrganization2Count.setText(s.toString().length.toString() + "/200")
            }
        })
    }

    /**
     * With mType 1 it looks for a selected personal row named "自住". With mType 2 it looks for a
     * selected housing row whose value is "自住". With mType -1 it returns false.
     */
    fun getPersonIsSelectSelfOccupied(): Boolean {
        if (mType == 1) {      //个人
            val adapter = mSinglePersonReasonSelectAdapter
            if (adapter != null) {
                for (info in adapter.data) {
                    if (info.isSelect && info.name == "自住") {
                        return true
                    }
                }
            }
        } else if (mType == 2) {
            val adapter = mOwnerHouseWhereAdapter
            if (adapter != null) {
                for (info in adapter.data) {
                    if (info.isSelect && info.value == "自住") {
                        return true
                    }
                }
            }
        }
        return false
    }

    //个人原因是否选择
    private fun getPersonReasonSelect(): Boolean {
        if (mType == 1) {      //个人
            val adapter = mSinglePersonReasonSelectAdapter
            if (adapter != null) {
                for (info in adapter.data) {
                    if (info.isSelect) {
                        return true
                    }
                }
            }
        }
        return false
    }


    //个人原因处理本分类中单个选择点击
    private fun onPersonReasonItemClick(parentSelectReason: String) {
        mLlPersonReasonParent.visibility = View.VISIBLE   //本操作显示原因列表

        mRlRecommendNotice.setVisibility(View.GONE)
        mClSecondSelectOption.visibility = View.VISIBLE
        mClOwnerOccupiedPeriod.visibility = View.GONE
        mClOrganization.visibility = View.GONE
        mClMultiOrganization.visibility = View.GONE

        mEtOther.visibility = View.GONE
        mTvOtherTitle.visibility = View.GONE
        mTvOtherIntro.visibility = View.GONE

        // Null for "托管给其他机构" and for any unmatched label, so the title and the second-level list
        // get null.
        var followSecondSelectInfo: FollowSecondSelectInfo? = null
        when (parentSelectReason) {
            "自住" -> {
                mRlRecommendNotice.setVisibility(View.GONE)
                followSecondSelectInfo = FollowOptionsFactory.getTerminateSelfOccupied()
            }
            "出售" -> {
                followSecondSelectInfo = FollowOptionsFactory.getHouseState()

                mClOrganization.visibility = View.VISIBLE
                mTvOrganizationTitle.setText("选择出售机构")
                mEtOrganization.text.clear()
                mEtOrganization.setHint("业主选择通过哪家机构出售")
            }

            "选择普租" -> {
                followSecondSelectInfo = FollowOptionsFactory.getTerminateRentalMode()

                // Unlike the housing path, the reason input is shown straight away with the
                // personal-reason wording.
                mClOrganization.visibility = View.VISIBLE
                mTvOrganizationTitle.setText("选择普租原因")
                mEtOrganization.text.clear()
                mEtOrganization.setHint("业主为何选择普租")
            }
            "托管给其他机构" -> {
                mClSecondSelectOption.visibility = View.GONE
                mClMultiOrganization.visibility = View.VISIBLE
            }
            "其他" -> {
                followSecondSelectInfo = FollowOptionsFactory.getOtherPersonReason(1)
            }
        }

        mTvSecondTitle.setText(followSecondSelectInfo?.secondName)
        mSecondOptionSelectAdapter.setNewInstance(followSecondSelectInfo?.list)

        // Registered anew on each personal-reason click and replaces the previous listener. A
        // repeat tap on the selected row is ignored.
        mSecondOptionSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mSecondOptionSelectAdapter.data
                if (data[position].isSelect) {
                    return
                } else {
                    for (info in data) {
                        info.isSelect = info == data[position]
                    }
                    val selectSecondName = mSecondOptionSelectAdapter.data[position].name
                    // The period block and the "other" fields are hidden first, so only the block
                    // for the newly chosen row stays visible.
                    mClOwnerOccupiedPeriod.visibility = View.GONE
                    mEtOther.visibility = View.GONE

                    mTvOtherTitle.visibility = View.GONE
                    mTvOtherIntro.visibility = View.GONE
                    if (selectSecondName == "临时自住") {
                        mClOwnerOccupiedPeriod.visibility = View.VISIBLE
                    } else if (selectSecondName == "通过其他机构带看") {
                        mEtOther.visibility = View.VISIBLE
                        mTvOtherTitle.visibility = View.VISIBLE
                        mTvOtherIntro.visibility = View.VISIBLE
                    }
                    mSecondOptionSelectAdapter.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * Both analytics hooks run first. A tab tap that switches tabs sets mType and the root name,
     * notifies the listener, and swaps which lists and follow-ups are visible. Selections made in
     * the other tab's adapters are kept, since nothing here resets them. The remaining branches
     * open the month picker for the matching period field.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v != null && v.getId() == R.id.ll_person_reason) {   //个人
            // Tapping the active personal tab only records the click and returns, leaving the form
            // untouched.
            if (mType == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            mType = 1

            // The root node takes the tab header text as its name; checkIsFilled builds the rest
            // of the tree later.
            mReasonLevelOption.name = mTvPersonReason.getText().toString()

            if (mOnReasonItemClickListener != null) {
                mOnReasonItemClickListener?.onPersonReasonTabClick()
            }

            mRvPersonReason.setVisibility(View.VISIBLE)
            mRvZaldevexReason.setVisibility(View.GONE)
            mClZaldevexReasonQuestionParent.visibility = View.GONE

            // Reopens the personal follow-up panel only if a personal reason is still selected
            // from an earlier visit to this tab.
            if (getPersonReasonSelect()) {
                mLlPersonReasonParent.visibility = View.VISIBLE //选择了显示原因列表
            } else {
                mLlPersonReasonParent.visibility = View.GONE
            }

            //隐藏业主未来住房选项
            mLlFutureOwnerHouse.visibility = View.GONE
            //住房情况
            mLlHouseWhereParent.visibility = View.GONE

            mLlPersonReason.setSelected(true)
            mTvPersonReason.setTextColor(resources.getColor(R.color.font_tab_deeper))
            mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish))

            mLlZaldevexReason.setSelected(false)
            mTvZaldevexReason.setTextColor(resources.getColor(R.color.font_tab_grayish))
            mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish_2))

            if (getPersonIsSelectSelfOccupied()) {
                mRlRecommendNotice.setVisibility(View.GONE)
            } else {
                mRlRecommendNotice.setVisibility(View.GONE)
            }


        } else if (v != null && v.getId() == R.id.ll_zaldevex_reason) { //公司
            if (mType == 2) {
                return
            }
            // From here on, validation follows the company branch of checkIsFilled.
            mType = 2

            mReasonLevelOption.name = mTvZaldevexReason.getText().toString()
            // A fresh housing tree each time the company tab is entered drops any housing nodes
            // built by an earlier validation. mHouseWhereCode keeps its old value until
            // isHouseWhereSelect finds a selection.
            mHouseWhereLevelOption = LevelOption()
            mHouseWhereLevelOption.level = 1
            mHouseWhereLevelOption.title = mTvFutureOwnerHouse.getText().toString()
            mHouseWhereLevelOption.name = mTvFutureOwnerHouse.getText().toString()

            if (mOnReasonItemClickListener != null) {
                mOnReasonItemClickListener?.onZaldevexReasonTabClick()
            }

            mRvPersonReason.setVisibility(View.GONE)
            mRvZaldevexReason.setVisibility(View.VISIBLE)
            mClZaldevexReasonQuestionParent.visibility = View.VISIBLE
            //隐藏个人的的原因列表
            mLlPersonReasonParent.visibility = View.GONE
            //展示业主未来住房选项
            mLlFutureOwnerHouse.visibility = View.VISIBLE
            //住房情况显示未展开
            mLlHouseWhereParent.visibility = View.VISIBLE

            mLlPersonReason.setSelected(false)
            mTvPersonReason.setTextColor(resources.getColor(R.color.font_tab_grayish))
            mTvPersonReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish_2))

            mLlZaldevexReason.setSelected(true)
            mTvZaldevexReason.setTextColor(resources.getColor(R.color.font_tab_deeper))
            mTvZaldevexReasonIntro.setTextColor(resources.getColor(R.color.font_tab_grayish))

            if (getPersonIsSelectSelfOccupied()) {
                mRlRecommendNotice.setVisibility(View.GONE)
            } else {
                mRlRecommendNotice.setVisibility(View.GONE)
            }
        }

        // 个人自住周期
        else if (v != null && v.getId() == R.id.tv_period_start) {    //开始
            // Each date field has its own branch, so the picked month goes into the view that was
            // tapped.
            setDateInView(mTvPeriodStart)
        } else if (v != null && v.getId() == R.id.tv_period_end) {      //结束
            setDateInView(mTvPeriodEnd)
        }
        // 住房情况自住周期
        else if (v != null && v.getId() == R.id.tv_period_start_house_where) {    //开始
            setDateInView(mTvPeriodStartHouseWhere)
        } else if (v != null && v.getId() == R.id.tv_period_end_house_where) {      //结束
            setDateInView(mTvPeriodEndHouseWhere)
        }
    }



    /**
     * Opens a year-and-month picker starting at today, with a range of 100 years either side. The
     * result is written into tvDate. The zero-padded month means string order matches time order,
     * for example "2023-11" sorts before "2024-03". A string from the helper in another shape
     * makes parse throw ParseException.
     */
    private fun setDateInView(tvDate: TextView) {
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.YEAR, -100)

        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, 100)
        val allDatePicker = TimePickerHelper.createYearAndMouthTimePicker(
            context,
            Date(),
            startCalendar,
            endCalendar,
            object : TimeSelectListener {
                override fun onSelectTime(dateStr: String) {
                    // The helper hands the month as "yyyy年MM月"; it is shown as "yyyy-MM", for
                    // example "2024-03". The period checks compare this text directly.
                    val date = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).parse(dateStr)!!
                    tvDate.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                }
            })
        allDatePicker.show()
    }


    /**
     * Bound in initViews; used to show or hide the whole company follow-up area.
     */
    private lateinit var mClZaldevexReasonQuestionParent: ConstraintLayout

    //是否填写完成
    fun checkIsFilled(): Boolean {
        //业主潜在意向的场景
        if (mIsInIntnet) {
            // In intention mode only the company list counts, whatever mType holds. The toast
            // names the current header, and nothing selected returns false.
            if (!isZaldevexReasonSelect()) {
                ToastHelper.showToast("请选择${mTvNoIntention.text.toString()}")
                return false
            } else {
                return checkZaldevexReasomOk()
            }
        }else{
            // No tab chosen yet: validation stops with a prompt built from the header text.
            if (mType == -1) {
                ToastHelper.showToast("请选择${mTvNoIntention.text.toString()}")
                return false
            } else if (mType == 1) {      //个人
                // isPersonReasonSelect must run first. It creates the level-2 node under
                // mReasonLevelOption that checkPersonReasonOk and isSecondOptionListSelect index
                // into.
                if (!isPersonReasonSelect()) {
                    ToastHelper.showToast("请选择${mTvPersonReason.getText().toString()}")
                    return false
                } else {
                    return checkPersonReasonOk()
                }
            } else if (mType == 2) {       //公司
                // As with the personal branch, isZaldevexReasonSelect builds the level-2 nodes
                // before checkZaldevexReasomOk looks them up by name.
                if (!isZaldevexReasonSelect()) {
                    ToastHelper.showToast("请选择${mTvZaldevexReason.text.toString()}")
                    return false
                } else {
                    return checkZaldevexReasomOk()
                }
            }
        }
        // Reached only when mType holds a value other than -1, 1 or 2; such a value passes without
        // checks.
        return true
    }


    //校验个人原因
    private fun checkPersonReasonOk(): Boolean {
        //个人原因二级选项列表。3级
        if (mClSecondSelectOption.visibility == View.VISIBLE) {
            // Besides checking, this writes the chosen level-3 node under the first level-2 node,
            // which the code below reads back.
            if (!isSecondOptionListSelect()) {
                ToastHelper.showToast("请选择${mTvSecondTitle.getText().toString()}")
                return false
            }
        }

        //个人原因
        var selfOccupiedLevelOption: LevelOption? = null
        // selfOccupiedLevelOption is the chosen level-2 reason node, and outterOccupiedLevelOption
        // is its first level-3 child, when one exists.
        var outterOccupiedLevelOption: LevelOption? = null
        //只取第一个
        val personReasonFirstOptionList = mReasonLevelOption.childOptions
        // isPersonReasonSelect keeps at most one level-2 node, so taking index 0 takes the only
        // reason.
        if (!ListUtil.isEmpty(personReasonFirstOptionList)) {
            selfOccupiedLevelOption = personReasonFirstOptionList[0]
        }
        if (!ListUtil.isEmpty(selfOccupiedLevelOption?.childOptions)) {
            selfOccupiedLevelOption?.childOptions?.get(0)?.let {
                outterOccupiedLevelOption = it
            }
        }

        //判断有无四级
        if (mClOwnerOccupiedPeriod.visibility == View.VISIBLE) {
            // The period is required only while its block is visible; either month missing stops
            // validation with a prompt naming the block title.
            if (HousekeeperUtils.isEmpty(mTvPeriodStart.text.toString())) {
                ToastHelper.showToast("请选择${mTvPeriod.text.toString()}开始时间")
                return false
            } else if (HousekeeperUtils.isEmpty(mTvPeriodEnd.text.toString())) {
                ToastHelper.showToast("请选择${mTvPeriod.text.toString()}结束时间")
                return false
            } else {
                val beginTime = mTvPeriodStart.text.toString()
                val endTime = mTvPeriodEnd.text.toString()
                // Plain string comparison works on the "yyyy-MM" text. Equal months pass, while
                // "2024-05" against "2024-03" fails.
                if (beginTime.compareTo(endTime) > 0) {
                    ToastHelper.showToast("${mTvPeriod.text.toString()}开始时间不能大于结束时间")
                    return false
                }
                val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvPeriod.getText().toString()
                // Joins both months with a dash, for example "2024-01" and "2024-06" give
                // "2024-01-2024-06".
                extendQuest.answer = mTvPeriodStart.getText().toString() + "-" + mTvPeriodEnd.getText().toString()
                list.add(extendQuest)

                // Hangs on the level-3 node; without one, the safe call drops the answer with no
                // error.
                outterOccupiedLevelOption?.extendQuests = list
            }
        }


        //个人原因选择机构出售 普租原因，带看机构名称
        if (mClOrganization.visibility == View.VISIBLE) {
            // The organization text is optional: an empty field adds nothing and does not fail
            // validation. A filled one is attached to the level-2 node.
            if (!HousekeeperUtils.isEmpty(mEtOrganization.text.toString())) {
                val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle.getText().toString()
                extendQuest.answer = mEtOrganization.getText().toString()
                list.add(extendQuest)

                selfOccupiedLevelOption?.extendQuests = list
            }

            // The "other" input is read only inside this branch, that is, only while the
            // organization block is also visible.
            if (mEtOther.visibility == View.VISIBLE) {
                if (!HousekeeperUtils.isEmpty(mEtOther.text.toString())) {
                    val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvOtherTitle.getText().toString()
                    extendQuest.answer = mEtOther.getText().toString()
                    list.add(extendQuest)

                    outterOccupiedLevelOption?.extendQuests = list
                }
            }
        }


        //托管给其他机构
        if (mClMultiOrganization.visibility == View.VISIBLE) {
            // Both organization fields share one list, and each filled field adds one entry. If
            // neither is filled, the level-2 node gets nothing.
            val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()

            if (!HousekeeperUtils.isEmpty(mEtOrganization1.text.toString())) {
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle1.getText().toString()
                extendQuest.answer = mEtOrganization1.getText().toString()
                list.add(extendQuest)

                selfOccupiedLevelOption?.extendQuests = list
            }
            if (!HousekeeperUtils.isEmpty(mEtOrganization2.text.toString())) {
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvOrganizationTitle2.getText().toString()
                extendQuest.answer = mEtOrganization2.getText().toString()
                list.add(extendQuest)

                selfOccupiedLevelOption?.extendQuests = list
            }
        }

        // Reaching here means every visible required field passed; the tree under
        // mReasonLevelOption now holds the attached answers.
        return true
    }

    /**
     * 校验公司原因填写内容
     * @return Boolean
     */
    private fun checkZaldevexReasomOk(): Boolean {
        // Each stays null when its reason was not selected, and the safe calls below then skip the
        // attachment.
        var priceLevelOption: LevelOption? = null
        var yearLevelOption: LevelOption? = null
        var questionLevelOption: LevelOption? = null
        // The level-2 nodes are matched by name, so these labels must equal the names produced by
        // FollowOptionsFactory.getZaldevexReason(). A reason with no node leaves its answer
        // unattached.
        val zaldevexReasonFirstOption: MutableList<LevelOption> = mReasonLevelOption.childOptions
        if (!ListUtil.isEmpty(zaldevexReasonFirstOption)) {
            zaldevexReasonFirstOption?.let { it ->
                for (levelOption in it) {
                    if (levelOption.name == "价格低") {
                        priceLevelOption = levelOption
                    } else if (levelOption.name == "委托年限不合适") {
                        yearLevelOption = levelOption
                    } else if (levelOption.name == "租期问题得不到解决") {
                        questionLevelOption = levelOption
                    }
                }
            }

        }

        // Only a visible block is checked, which means its reason is selected; an empty price
        // stops validation.
        if (mClExpectedPrice.visibility == View.VISIBLE) {
            if (HousekeeperUtils.isEmpty(mEtExpectedPrice.text.toString())) {
                ToastHelper.showToast("请填写${mTvExpectedPriceTip.text.toString()}")
                return false
            } else {
                val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvExpectedPriceTip.getText().toString()
                // Appends the unit to the raw text, for example "5000" becomes "5000元".
                extendQuest.answer = mEtExpectedPrice.getText().toString() + "元"
                list.add(extendQuest)

                priceLevelOption?.extendQuests = list
            }
        }

        if (mClExpectedYear.visibility == View.VISIBLE) {
            if (HousekeeperUtils.isEmpty(mEtExpectedYear.text.toString())) {
                ToastHelper.showToast("请填写${mTvExpectedYearTip.text.toString()}")
                return false
            } else {
                val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                val extendQuest = ExtendQuest()
                extendQuest.quest = mTvExpectedYearTip.getText().toString()
                // Same pattern for years: "3" becomes "3年".
                extendQuest.answer = mEtExpectedYear.getText().toString() + "年"
                list.add(extendQuest)

                yearLevelOption?.extendQuests = list
            }
        }

        //租期问题得不到解决
        if (mClLeaseQuestion.visibility == View.VISIBLE) {
            // isLeaseQuestionSelect both checks and rebuilds mLeaseQusetList from the current
            // flags.
            if (!isLeaseQuestionSelect()) {
                ToastHelper.showToast("请选择${mTvLeaseQuestionTitle.getText().toString()}")
                return false
            } else {
                if (mLeaseQusetList != null) {
                    if (questionLevelOption != null) {
                        // The node receives the shared list object itself. A later
                        // isLeaseQuestionSelect call clears and refills that same list, so the
                        // node's children change with it.
                        questionLevelOption?.childOptions = mLeaseQusetList
                    }
                }

            }
        }

        // The housing question is required only outside intention mode. The call also creates the
        // housing level-2 node used below.
        if (!mIsInIntnet) {
            if (!isHouseWhereSelect()) {
                ToastHelper.showToast("请选择${mTvFutureOwnerHouse.getText().toString()}")
                return false
            }
        }


        //住房情况选择出售，出售机构
        if (mLlHouseWhereParent.visibility == View.VISIBLE) {
            //住房情况二级选项列表。3级
            if (mClSecondSelectOptionHouseWhere.visibility == View.VISIBLE) {
                // With mType 2 this reads the housing second-level list. In intention mode the
                // housing area is hidden by onOwnerIntentChange, so this block is not reached.
                if (!isSecondOptionListSelect()) {
                    ToastHelper.showToast("请选择${mTvSecondTitleHouseWhere.getText().toString()}")
                    return false
                }
            }

            //住房情况
            var selfOccupiedLevelOption: LevelOption? = null
            var outterOccupiedLevelOption: LevelOption? = null

            //只取第一个
            val ownerHouseWhereFirstOptionList = mHouseWhereLevelOption.childOptions
            if (!ListUtil.isEmpty(ownerHouseWhereFirstOptionList)) {
                // isHouseWhereSelect keeps exactly one level-2 node, so index 0 is the chosen
                // housing situation.
                selfOccupiedLevelOption = ownerHouseWhereFirstOptionList.get(0)
            }
            if (!ListUtil.isEmpty(selfOccupiedLevelOption?.childOptions)) {
                if(selfOccupiedLevelOption != null){
                    if(selfOccupiedLevelOption!!.childOptions != null){
                        outterOccupiedLevelOption = selfOccupiedLevelOption!!.childOptions!!.get(0)
                    }
                }
            }

            //判断有无四级
            if (mClOwnerOccupiedPeriodHouseWhere.visibility == View.VISIBLE) {
                // Same month rules as the personal period: both months are required, and the start
                // may not sort after the end.
                if (HousekeeperUtils.isEmpty(mTvPeriodStartHouseWhere.text.toString())) {
                    ToastHelper.showToast("请选择${mTvPeriodHouseWhere.text.toString()}开始时间")
                    return false
                } else if (HousekeeperUtils.isEmpty(mTvPeriodEndHouseWhere.text.toString())) {
                    ToastHelper.showToast("请选择${mTvPeriodHouseWhere.text.toString()}结束时间")
                    return false
                } else {
                    val beginTime = mTvPeriodStartHouseWhere.text.toString()
                    val endTime = mTvPeriodEndHouseWhere.text.toString()
                    if (beginTime.compareTo(endTime) > 0) {
                        ToastHelper.showToast("${mTvPeriodHouseWhere.text.toString()}开始时间不能大于结束时间")
                        return false
                    }
                    val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvPeriodHouseWhere.getText().toString()
                    extendQuest.answer = mTvPeriodStartHouseWhere.getText().toString() + "-" + mTvPeriodEndHouseWhere.getText().toString()
                    list.add(extendQuest)
                    outterOccupiedLevelOption?.extendQuests = list
                }
            }

            //出售机构/带看机构
            if (mClOrganizationHouseWhere.visibility == View.VISIBLE) {
                if (!HousekeeperUtils.isEmpty(mEtOrganizationHouseWhere.text.toString())) {
                    val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvOrganizationTitleHouseWhere.getText().toString()
                    extendQuest.answer = mEtOrganizationHouseWhere.getText().toString()
                    list.add(extendQuest)

                    // When the organization title is visible the answer goes to the level-2
                    // housing node; otherwise it goes to the level-3 node, if any.
                    if(mTvOrganizationTitleHouseWhere.visibility == View.VISIBLE){
                        selfOccupiedLevelOption?.extendQuests = list
                    }else{
                        outterOccupiedLevelOption?.extendQuests = list
                    }
                }
            }



            //托管给其他机构
            if (mClMultiOrganizationHouseWhere.visibility == View.VISIBLE) {
                // Only the first organization field exists on the housing side; an empty field
                // leaves the node without answers.
                val list: MutableList<ExtendQuest> = ArrayList<ExtendQuest>()
                if (!HousekeeperUtils.isEmpty(mEtOrganization1HouseWhere.text.toString())) {
                    val extendQuest = ExtendQuest()
                    extendQuest.quest = mTvOrganizationTitle1HouseWhere.getText().toString()
                    extendQuest.answer = mEtOrganization1HouseWhere.getText().toString()
                    list.add(extendQuest)

                    selfOccupiedLevelOption?.extendQuests = list
                }
            }
        }
        // All visible company and housing checks passed; both trees now carry their answers.
        return true
    }

    /**
     * 公司原因是否选择
     * @return Boolean
     */
    private fun isZaldevexReasonSelect(): Boolean {
        val adapter: MultiZaldevexReasonSelectAdapter? = mMultiZaldevexReasonSelectAdapter
        var isSelect: Boolean = false

        var childOptionList = adapter?.data
        val list: MutableList<LevelOption> = ArrayList<LevelOption>()
        if (childOptionList != null) {
            for (info in childOptionList) {
                if (info.isSelect) {
                    isSelect = true
                    val childLevelOption: LevelOption = LevelOption()
                    childLevelOption.name = info.name
                    childLevelOption.level = 2
                    list.add(childLevelOption)
                }
            }
        }

        if (isSelect) {
            mReasonLevelOption.childOptions = list
        }
        return isSelect
    }

    /**
     * 个人原因是否选择
     * @return Boolean
     */
    private fun isPersonReasonSelect(): Boolean {
        val adapter: SinglePersonReasonSelectAdapter? = mSinglePersonReasonSelectAdapter
        var isSelectPersonReason: Boolean = false

        var childOptionList = adapter?.data
        val list: MutableList<LevelOption> = ArrayList<LevelOption>()
        if (childOptionList != null) {
            for (info in childOptionList) {
                if (info.isSelect) {
                    isSelectPersonReason = true

                    val childLevelOption: LevelOption = LevelOption()
                    childLevelOption.name = info.name
                    childLevelOption.level = 2
                    list.add(childLevelOption)
                    break
                }
            }
        }

        if (isSelectPersonReason) {
            mReasonLevelOption.childOptions = list
        }
        return isSelectPersonReason
    }

    //住房情况是否选择
    private fun isHouseWhereSelect(): Boolean {
        val adapter: FollowAddAdapter? = mOwnerHouseWhereAdapter
        var isSelectPersonReason: Boolean = false
        var selectCode: String? = null

        var childOptionList = adapter?.data
        val list: MutableList<LevelOption> = ArrayList<LevelOption>()
        if (childOptionList != null) {
            for (info in childOptionList) {
                if (info.isSelect) {
                    isSelectPersonReason = true

                    val childLevelOption: LevelOption = LevelOption()
                    childLevelOption.name = info.value
                    childLevelOption.level = 2
                    list.add(childLevelOption)
                    selectCode = info.code
                    break
                }
            }
        }

        if (isSelectPersonReason) {
            mHouseWhereLevelOption.childOptions = list
            mHouseWhereCode = selectCode
        }
        return isSelectPersonReason
    }

    //三级选项是否选择
    private fun isSecondOptionListSelect(): Boolean {
        val list: MutableList<LevelOption> = ArrayList<LevelOption>()
        if (mType == 1) {      //个人
            val singleChoiceDatas: MutableList<FollowSelectInfo> = mSecondOptionSelectAdapter?.data ?: ArrayList()
            for (secondInfo in singleChoiceDatas) {
                if (secondInfo.isSelect) {
                    // Index 0 below requires the root to have a child already;
                    // isPersonReasonSelect creates it before checkPersonReasonOk calls this
                    // method.
                    val childOptions = mReasonLevelOption.childOptions

                    if (!ListUtil.isEmpty(singleChoiceDatas)) {
                        val childLevelOption: LevelOption = LevelOption()
                        childLevelOption.title = mTvSecondTitle.getText().toString()
                        childLevelOption.name = secondInfo.name
                        childLevelOption.level = 3
                        list.add(childLevelOption)
                        childOptions[0].childOptions = list
                    }
                    return true
                }
            }
        } else {
            // Any mType other than 1 reads the house-where list. It writes under
            // mHouseWhereLevelOption.childOptions[0], which isHouseWhereSelect fills. That is why
            // checkZaldevexReasomOk checks the house-where selection before it reaches this method.
            val singleChoiceDatas: MutableList<FollowSelectInfo> = mHouseWhereQuestionAdapter?.data?: ArrayList()
            for (secondInfo in singleChoiceDatas) {
                if (secondInfo.isSelect) {
                    val childOptions = mHouseWhereLevelOption.childOptions

                    if (!ListUtil.isEmpty(singleChoiceDatas)) {
                        val childLevelOption: LevelOption = LevelOption()
                        childLevelOption.title = mTvSecondTitleHouseWhere.getText().toString()
                        childLevelOption.name = secondInfo.name
                        childLevelOption.level = 3
                        list.add(childLevelOption)
                        childOptions[0].childOptions = list
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Header of the whole reason area; its text is swapped by onOwnerIntentChange and reused in
     * prompts.
     */
    private lateinit var mTvNoIntention: TextView

    //转化为业主意向时会变化
    fun onOwnerIntentChange(isIntent: Boolean){
        // Reads and writes views, so it may only be called after initViews. Intention mode hides
        // both tab headers, shows the company list directly, and names the root from the new
        // header. The other mode shows the headers and leaves the root name to the next tab click.
        mIsInIntnet = isIntent
        if(mIsInIntnet){
            mTvNoIntention.setText("业主犹豫原因")
            mReasonLevelOption.name = mTvNoIntention.getText().toString()
            mLlPersonReason.visibility = View.GONE
            mLlZaldevexReason.visibility = View.GONE
            mRvZaldevexReason.visibility = View.VISIBLE
            mLlFutureOwnerHouse.visibility = View.GONE
            mLlHouseWhereParent.visibility = View.GONE
        }else{
            // Leaving intention mode forgets the active tab, so checkIsFilled asks for a tab
            // choice again.
            mType = -1
            mTvNoIntention.setText("业主解约原因")
            mLlPersonReason.visibility = View.VISIBLE
            mLlZaldevexReason.visibility = View.VISIBLE
        }
        // Both modes label the root as level 1 with the current header text.
        mReasonLevelOption.level = 1
        mReasonLevelOption.title = mTvNoIntention.getText().toString()
    }


    /**
     * Layout whose view ids initViews and the init helpers look up.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_termination_reason
    }

    /**
     * The three callbacks report tab switches and item taps; onPersonReasonItemClick carries
     * labels from the company and housing lists as well as the personal one.
     */
    interface OnReasonItemClickListener {
        fun onPersonReasonTabClick()
        fun onZaldevexReasonTabClick()
        fun onPersonReasonItemClick(select: String)
    }

    /**
     * Created on first use and reused afterwards, so nodes that received it share the same list
     * object.
     */
    private var mLeaseQusetList: MutableList<LevelOption>? = null

    /**
     * Turns every selected lease row into a level-3 node titled from the lease section title. For
     * example, two selected rows give two nodes and return true; none selected leaves the list
     * empty and returns false.
     */
    private fun isLeaseQuestionSelect(): Boolean {
        val adapter: FollowAddAdapter? = mLeaseQuestionAdapter
        var isSelect: Boolean = false

        var childOptionList = adapter?.data
        if (mLeaseQusetList == null) {
            mLeaseQusetList = ArrayList<LevelOption>()
        }
        // Cleared on every call so that rows deselected since the last check do not linger.
        mLeaseQusetList?.clear()
        if (childOptionList != null) {
            for (info in childOptionList) {
                if (info.isSelect) {
                    isSelect = true

                    val childLevelOption: LevelOption = LevelOption()
                    childLevelOption.title = mTvLeaseQuestionTitle.getText().toString()
                    childLevelOption.name = info.value
                    childLevelOption.level = 3
                    mLeaseQusetList?.add(childLevelOption)
                }
            }
        }

        return isSelect
    }


    companion object {
        /**
         * Takes no arguments. Mode and listener are set afterwards through onOwnerIntentChange and
         * setOnPersonReasonItemClickListener, and the mode change must wait until the views are
         * bound.
         */
        fun newInstance(): TerminationReasonFragment {
            return TerminationReasonFragment()
        }
    }
}
