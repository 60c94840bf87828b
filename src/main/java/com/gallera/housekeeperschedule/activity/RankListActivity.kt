/*
 * Drives a ranking screen: it reads three filter values from the launching intent, asks the
 * presenter for filter options, builds the filter controls from the reply, then shows the ranking
 * reply. initData must run before initView, because initView sends the first request with the
 * intent values. obtainData receives the filter options. It turns rank names, time types, rank
 * types and meeting types into the title, the "more" icon, tabs and two radio groups. It hands the
 * default values to the presenter and starts the list request. obtainRankList fills the list, the
 * own-rank card or the empty view, and each later tab, radio or dialog choice calls
 * refreshParamAndRequest with only the changed value.
 */
package com.gallera.housekeeperschedule.activity

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.RankListAdapter
import com.gallera.housekeeperschedule.model.MeetingType
import com.gallera.housekeeperschedule.model.RankListBean
import com.gallera.housekeeperschedule.model.RankListFilterBean
import com.gallera.housekeeperschedule.model.RankName
import com.gallera.housekeeperschedule.model.RankType
import com.gallera.housekeeperschedule.model.TimeType
import com.gallera.housekeeperschedule.views.ScheduleRankNameChoiceDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils.gone
import com.zaldevex.commonlib.utils.ViewVisibilityUtils.visible
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Acts as the view side of the rank list contract and, through IEchoSystem, supplies the
 * floating-ball item and switch.
 */
class RankListActivity : GodActivity<RankListPresenter>(), RankListContract.RankListView,
    IEchoSystem {

    private lateinit var layoutPageTitle: ConstraintLayout
    private lateinit var ivBack: ImageView
    private lateinit var tvRule: TextView
    private lateinit var tvRankName: TextView
    private lateinit var tvUpdateTime: TextView

    private lateinit var ivMore: ImageView

    private lateinit var rgType: RadioGroup
    private lateinit var rgMeetingType: RadioGroup

    private lateinit var tabLayout: TabLayout

    private lateinit var rcyRankList: RecyclerView
    private lateinit var rankAdapter: RankListAdapter

    private lateinit var clEmpty: ConstraintLayout

    private lateinit var clSelf: ConstraintLayout
    private lateinit var pvAvatar: PictureView
    private lateinit var tvRankIndex: ZOTextView
    private lateinit var tvTitle: TextView
    private lateinit var tvName: TextView
    private lateinit var tvValue: ZOTextView

    /**
     * Holds the rank names from the last obtainData so the "more" click can hand them to the
     * choice dialog, which rewrites their defaultFlag values.
     */
    private var rankNameList: List<RankName>? = null

    /**
     * These three come straight from the intent extras, are null when an extra is absent, and are
     * passed unchanged to requestData.
     */
    private var bizType: String? = null
    private var timeType: String? = null
    private var rankType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initView sends the first request using the fields that initData fills.
        initData()
        initView()
    }

    private fun initData() {
        bizType = intent?.getStringExtra("bizType")
        timeType = intent?.getStringExtra("timeType")
        rankType = intent?.getStringExtra("rankType")

    }

    private fun initView() {
        layoutPageTitle = findViewById(R.id.page_title)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls around each handler only
                // report the click to tracking; the handler's own work is the line between them.
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        tvRule = findViewById(R.id.tv_rule)
        tvRule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                ActivityRouter.open(this@RankListActivity, "")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        tvRankName = findViewById(R.id.tv_rank_name)
        tvUpdateTime = findViewById(R.id.tv_update_time)
        ivMore = findViewById(R.id.iv_more)
        rgType = findViewById(R.id.rg_rank_type)
        rgMeetingType = findViewById(R.id.rg_meeting_type)
        tabLayout = findViewById(R.id.tabLayout)

        rcyRankList = findViewById(R.id.rcy_rank_list)
        // A vertical linear list, so ranks appear one per row from the top.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rcyRankList.layoutManager = layoutManager
        rankAdapter = RankListAdapter()
        rcyRankList.adapter = rankAdapter

        clSelf = findViewById(R.id.cl_self)
        pvAvatar = findViewById(R.id.pv_avatar)
        tvRankIndex = findViewById(R.id.ztv_rank_index)
        tvTitle = findViewById(R.id.ztv_title)
        tvName = findViewById(R.id.ztv_name)
        tvValue = findViewById(R.id.ztv_value)

        clEmpty = findViewById(R.id.cl_empty)

        // This first request uses only the intent extras, and its filter options come back through
        // obtainData.
        mPresenter.requestData(bizType, timeType, rankType)

        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)
        (layoutPageTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * Creates the presenter lazily on the first call and returns that same instance afterwards.
     */
    override fun getPresenter(): RankListPresenter {
        if (mPresenter == null) {
            mPresenter = RankListPresenter(this)
        }
        return mPresenter
    }

    /**
     * 悬浮球
     */
    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(18, "3", "排行榜")
    }

    /**
     * 本页面填充的布局
     */
    override fun getLayoutId(): Int {
        return R.layout.schedule_rank_list_activity
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }

    /**
     * A null reply returns before any control is built or setConditionParams is called, so no list
     * request starts from here. The locals collect the defaults of the flagged items and stay null
     * when no item is flagged.
     */
    override fun obtainData(result: RankListFilterBean?) {
        if (result == null) {
            return
        }
        var orgType: String? = null
        var bizType: String? = null
        var businessType: String? = null
        var cityCode: String? = null
        var defaultTimeType: String? = null
        var defaultRankType: String? = null
        var defaultMeetingType: String? = null
        result.rankNameList?.let { list ->
            list.forEach {
                // If several rank names carry defaultFlag, the last flagged one wins, because each
                // match overwrites the locals and the title.
                if (it.defaultFlag) {
                    bizType = it.bizType
                    orgType = it.orgType
                    businessType = it.businessType
                    cityCode = it.cityCode
                    tvRankName.text = it.rankName
                }
            }
            rankNameList = list
            // The "more" icon appears only when there is a real choice, for example 2 or more
            // names. The click listener is attached either way.
            if (list.size > 1) {
                visible(ivMore)
            } else {
                gone(ivMore)
            }
            ivMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    showChoiceModeDialog(rankNameList)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        result.timeTypeList?.let { list ->
            list.forEach {
                val tab = getTabItem(it)
                // addTab selects the tab when defaultFlag is true. The selection listener is not
                // attached yet, so the underline is set by hand here and no request fires for the
                // default.
                tabLayout.addTab(tab, it.defaultFlag)
                if (it.defaultFlag) {
                    setTabViewState(tab.customView, true)
                    defaultTimeType = it.value
                }
            }
            // Attached after all tabs exist, so only user selections reach refreshParamAndRequest
            // with the tab's TimeType value taken from its tag.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabViewState(tab?.customView, true)
                    val tag = tab?.tag
                    if (tag is TimeType) {
                        mPresenter.refreshParamAndRequest(timeType = tag.value)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Hiding the underline on the old tab pairs with showing it in onTabSelected,
                    // so only one tab is underlined at a time.
                    setTabViewState(tab?.customView, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        result.rankTypeList?.forEach {
            // Rank-type buttons are built in code with no radio circle: a 30dp-high pill with a
            // selector background and text colour, spaced 12dp apart.
            val radioButton = RadioButton(this)
            radioButton.buttonDrawable = null
            radioButton.text = it.name
            radioButton.setPadding(DensityUtils.getDp(12f), 0, DensityUtils.getDp(12f), 0)
            radioButton.textSize = 14f
            radioButton.setBackgroundResource(R.drawable.common_rb_mode_small_selector)
            radioButton.setTextColor(resources.getColorStateList(R.color.common_rb_mode_small_selector))
            val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DensityUtils.getDp(30f))
            layoutParams.gravity = Gravity.CENTER
            layoutParams.marginEnd = DensityUtils.getDp(12f)
            radioButton.layoutParams = layoutParams
            // The RankType stored in the tag is read back in the checked-change callback to decide
            // whether the meeting group is shown.
            radioButton.tag = it
            rgType.addView(radioButton)
            if (it.defaultFlag) {
                defaultRankType = it.value
                // The meeting row is visible only when the default rank type's value is "meeting"
                // and meeting options exist, for example a non-empty meetingTypeList.
                if ("meeting" == it.value && !result.meetingTypeList.isNullOrEmpty()) {
                    visible(rgMeetingType)
                } else {
                    gone(rgMeetingType)
                }
                // 要先addView 再check 才有效
                rgType.check(radioButton.id)
                radioButton.setTextAppearance(R.style.TextMedium12)
            }
            // The listener is set after the default button is checked, so the initial check
            // neither requests data nor is reported to tracking.
            radioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked)
                    val tag = buttonView.tag
                    // Switching buttons fires this for both buttons: the newly checked one
                    // requests data and gets the medium style, and the one losing the check gets
                    // the regular style.
                    if (isChecked) {
                        if (tag is RankType) {
                            if ("meeting" == tag.value) {
                                if (result.meetingTypeList.isNullOrEmpty()) {
                                    gone(rgMeetingType)
                                } else {
                                    visible(rgMeetingType)
                                }
                            } else {
                                gone(rgMeetingType)
                            }
                        }
                        // Uses the item captured for this button, which is the same RankType
                        // stored in its tag, so only rankType changes in the request.
                        mPresenter.refreshParamAndRequest(rankType = it.value)
                        buttonView.setTextAppearance(R.style.TextMedium12)
                    } else {
                        buttonView.setTextAppearance(R.style.TextRegular12)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
            })
        }
        result.meetingTypeList?.forEach {
            // Meeting-type buttons follow the rank-type pattern but are smaller: 12sp text, 24dp
            // high, and a gray selector.
            val radioButton = RadioButton(this)
            radioButton.buttonDrawable = null
            radioButton.text = it.name
            radioButton.setPadding(DensityUtils.getDp(12f), 0, DensityUtils.getDp(12f), 0)
            radioButton.textSize = 12f
            radioButton.setBackgroundResource(R.drawable.common_rb_mode_small_gray_selector)
            radioButton.setTextColor(resources.getColorStateList(R.color.common_rb_mode_small_gray_selector))
            val layoutParams =
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DensityUtils.getDp(24f))
            layoutParams.marginEnd = DensityUtils.getDp(12f)
            layoutParams.gravity = Gravity.CENTER
            radioButton.layoutParams = layoutParams
            radioButton.tag = it
            rgMeetingType.addView(radioButton)
            if (it.defaultFlag) {
                defaultMeetingType = it.value
                // Checked before its listener exists, so the default meeting type does not trigger
                // a request on its own.
                rgMeetingType.check(radioButton.id)
            }
            radioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked)
                    // Only the newly checked button requests data, and the unchecked one only
                    // reports to tracking.
                    if (isChecked) {
                        val tag = buttonView.tag
                        if (tag is MeetingType) {
                            mPresenter.refreshParamAndRequest(meetingType = tag.value)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
            })
        }

        // All defaults go to the presenter in one call. The following argument-less refresh then
        // requests the list with them, and this is the only list request made from obtainData.
        mPresenter.setConditionParams(orgType, bizType, businessType, cityCode, defaultTimeType, defaultRankType, defaultMeetingType)
        mPresenter.refreshParamAndRequest()

    }

    /**
     * A null reply shows only the empty view and leaves the update-time label as it was.
     */
    override fun obtainRankList(result: RankListBean?) {
        if (result == null) {
            gone(rcyRankList)
            gone(clSelf)
            visible(clEmpty)
            return
        }
        // A missing update time still shows the label prefix, followed by an empty value.
        tvUpdateTime.text = "更新时间：${result.updateTime ?: ""}"
        // An empty list shows the empty view, but the own-rank card is still decided below from
        // selfRank.
        if (result.rankList.isNullOrEmpty()) {
            gone(rcyRankList)
            visible(clEmpty)
        } else {
            visible(rcyRankList)
            gone(clEmpty)
            rankAdapter.setData(result.rankList)
            // New data replaces the old list, so the view jumps back to the first row.
            rcyRankList.scrollToPosition(0)
        }
        // The card shows rank position over total, for example rankIndex 3 and rankTotal 20 gives
        // "3/20". When selfRank is null, the card is hidden.
        result.selfRank?.let {
            visible(clSelf)
            tvRankIndex.text = "${it.rankIndex}/${it.rankTotal}"
            pvAvatar.setImageUri(it.orgLeaderPhoto).display()
            // The focus point (0.5, 0) keeps the top centre of the leader photo in view when the
            // image is cropped.
            pvAvatar.hierarchy.setActualImageFocusPoint(PointF(0.5f, 0f))
            tvTitle.text = it.orgName
            tvName.text = it.orgLeaderName
            tvValue.text = it.rankValue
        } ?: gone(clSelf)
    }

    /**
     * Each tab gets an inflated custom view whose name text and "line" underline are used by
     * setTabViewState. The TimeType is kept in the tag for the selection listener.
     */
    private fun getTabItem(item: TimeType): TabLayout.Tab {
        val tab = tabLayout.newTab()
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.rank_list_activity, tabLayout, false)
        val tvTabName = view.findViewById<TextView>(R.id.tv_tab_name)
        tvTabName.text = item.name
        tab.customView = view
        tab.tag = item
        (tab.view as LinearLayout).setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.common_transparent))
        return tab
    }

    /**
     * Shows or hides the "line" view inside a tab's custom view. A tab without a custom view
     * (null) is ignored.
     */
    fun setTabViewState(customView: View?, isSelected: Boolean) {
        if (customView == null) {
            return
        }
        val line: View = customView.findViewById(R.id.line)
        if (isSelected) {
            visible(line)
        } else {
            gone(line)
        }
    }

    /**
     * Created on the first "more" click and reused for later clicks.
     */
    private var choiceDialog: ScheduleRankNameChoiceDialog? = null

    fun showChoiceModeDialog(rankList: List<RankName>?) {
        if (choiceDialog == null) {
            // The callback is built once, so onSelect works on the list passed in that first call.
            choiceDialog = ScheduleRankNameChoiceDialog(this, object : ScheduleRankNameChoiceDialog.RankNameSelectCallback {
                override fun onSelect(position: Int) {
                    choiceDialog?.dismiss()
                    // Marks only the chosen index as default. For example, position 2 in four
                    // names gives false, false, true, false on the shared RankName objects.
                    rankList?.forEachIndexed { index, type ->
                        type.defaultFlag = index == position
                    }
                    val rankName = rankList?.get(position)
                    rankName?.let {
                        tvRankName.text = it.rankName
                        // A new rank name changes the org, biz, business and city parameters
                        // together, and the title is updated first.
                        mPresenter.refreshParamAndRequest(it.orgType, it.bizType, it.businessType, it.cityCode)
                    }
                }
            })
        }
        // The dialog receives a new list holding the same RankName objects, or null when there is
        // no list.
        choiceDialog?.show(rankList?.toMutableList())
    }

    /**
     * 悬浮球开关
     *
     * @return boolean
     */
    override fun isCustomerShowDragView(): Boolean {
        return true
    }

}
