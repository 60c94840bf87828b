/*
 * Hosts a schedule screen whose tabs and pages are chosen from a permission bean that the
 * presenter delivers. onViewCreated binds the views, wires the date filter click and asks the
 * presenter for team filters. updateTeamFilters stores those filters and primes the date popup.
 * obtainTabBean builds one or two pages, binds them to a non-swiping pager and the tab strip, and
 * shows the date filter only on the "团队行程" tab when time options exist. The team page copies the
 * stored filter defaults only when it is created, so filters must arrive before the tab bean for
 * it to start with them.
 */
package com.gallera.housekeeperschedule

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleTabLayout
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.housekeeperschedule.adapter.TripAdapter
import com.gallera.housekeeperschedule.fragment.AppbarExpandListener
import com.gallera.housekeeperschedule.fragment.ScheduleMyFragment
import com.gallera.housekeeperschedule.fragment.TeamTripFragment
import com.gallera.housekeeperschedule.model.FilterItemBean
import com.gallera.housekeeperschedule.model.ScheduleTopTabBean
import com.gallera.housekeeperschedule.model.TeamFiltersBean
import com.gallera.housekeeperschedule.views.FilterDateSelectListener
import com.zaldevex.android.manager.ownermessagepage.NoSwipeViewPager
import com.gallera.housekeeperschedule.views.ScheduleFilterItemWindow
import org.json.JSONObject

class HomeScheduleFragment : GodFragment<SchedulePresenter>(), HomeScheduleContract.View2 {
    var mViewPager: NoSwipeViewPager? = null
    var mTabLayout: CommonTitleTabLayout? = null
    var tabBeanList: MutableList<String>? = null
    var mStatusBar: View? = null
    var mTvDateFilter: TextView? = null

    // mViewPager适配器
    var mAdapter: TripAdapter? = null
    var mTeamScheduleFragment: TeamTripFragment? = null
    var mPersonalScheduleFragment: ScheduleMyFragment? = null
    /**
     * Null until updateTeamFilters runs; it is read when team pages are built and on every tab
     * change to decide whether the date filter may show.
     */
    private var mFilterData: TeamFiltersBean? = null
    var mLayoutRoot: ConstraintLayout? = null
    /**
     * Built on first access, which is either updateTeamFilters or the first date filter click,
     * using the fragment's context at that moment.
     */
    private val mDateWindow: ScheduleFilterItemWindow by lazy {
        //日期
        ScheduleFilterItemWindow(context, object : FilterDateSelectListener {
            override fun onDateSelect(bean: FilterItemBean?) {
                // Every pick clears the selected look set by the click handler; a null pick
                // changes nothing else.
                mTvDateFilter?.isSelected = false
                bean?.let {
                    mTvDateFilter?.text = it.name
                    // When the team tab was not granted, mTeamScheduleFragment is null and these
                    // two calls are skipped, but the tracking event below is still sent.
                    mTeamScheduleFragment?.mTimeType = it.value
                    mTeamScheduleFragment?.refreshData()

                    //神策埋点，选择时间范围点击
                    val json = JSONObject()
                    json.put("keeper_type", UserPreferences.getStewardType())
                    json.put("time_type", it.name)
                    TrackManager.trackEvent("schedule_manager_teampage_time_pick_ck", json)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeScheduleFragment {
            return HomeScheduleFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_schedule
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLayoutRoot = view.findViewById(R.id.rl_layout_root)
        mTabLayout = view.findViewById(R.id.common_table_layout)
        mStatusBar = view.findViewById(R.id.view_status_bar)
        mTvDateFilter = view.findViewById(R.id.tv_date_filter)
        mViewPager = view.findViewById(R.id.viewpager_main)
        // Pages change only through the tab strip, which is bound to this pager in obtainTabBean.
        mViewPager?.setCanSwipe(false)
        mTabLayout?.setGravity(Gravity.LEFT)
        mStatusBar?.run {
            // Sizes the placeholder view to the system status bar height so the content starts
            // below the status bar.
            layoutParams?.height = DensityUtils.getStatusBarHeight(this@HomeScheduleFragment.context)
        }
        mTvDateFilter?.setOnClickListener {
            // Keeps the filter in its selected state while the popup is open; onDateSelect resets
            // it.
            mTvDateFilter?.isSelected = true
            mDateWindow.showSelectStateWindow(mTabLayout)

            //神策埋点，时间选择点击
            val json = JSONObject()
            json.put("keeper_type", UserPreferences.getStewardType())
            TrackManager.trackEvent("schedule_manager_teampage_time_ck", json)
        }
        // The team filters and the tab bean are delivered later through the view callbacks; team
        // pages read mFilterData when obtainTabBean runs.
        mPresenter.requestTeamFilters()
    }

    override fun getPresenter(): SchedulePresenter {
        // Creates the presenter on first request and reuses it on later calls.
        if (null == mPresenter) mPresenter = SchedulePresenter(this)
        return mPresenter
    }

    /**
     * A null bean, or one where neither flag equals "1", finishes the host activity instead of
     * showing tabs.
     */
    override fun obtainTabBean(bean: ScheduleTopTabBean?) {
        if (bean != null) {
            //判断权限控制排序
            if (bean.mySchedule == "1" || bean.teamSchedule == "1") {
                tabBeanList = ArrayList()
                val scheduleList = ArrayList<Fragment>()
                if (bean.mySchedule == "1") {//我的行程
                    if (bean.teamSchedule == "1") {//团队行程
                        // A sortType of 1 puts "我的行程" first; any other value puts "团队行程" first.
                        if (bean.sortType == 1) {//我的行程在前
                            //我的行程
                            tabBeanList?.add("我的行程")
                            mPersonalScheduleFragment = ScheduleMyFragment()
                            mPersonalScheduleFragment?.mExpandedListener = (object : AppbarExpandListener {
                                override fun isExpanded(expanded: Boolean) {
                                    // Paints the root with mainColor while the personal page's app
                                    // bar is expanded and with white_F5 otherwise; context!!
                                    // throws if the fragment is detached when the callback fires.
                                    mLayoutRoot?.setBackgroundColor(ContextCompat.getColor(context!!, if (expanded) R.color.mainColor else R.color.white_F5))
                                }
                            })

                            scheduleList.add(mPersonalScheduleFragment!!)

                            //团队行程
                            tabBeanList?.add("团队行程")
                            mTeamScheduleFragment = TeamTripFragment()
                            //添加页面设置初始化参数
                            mTeamScheduleFragment?.run {
                                // Copies the filter values as they stand now; they stay null if
                                // updateTeamFilters has not yet run or delivered a null bean.
                                mBizList = mFilterData?.bizType
                                mBizType = mFilterData?.defaultBizType
                                mTimeType = mFilterData?.defaultTimeType
                            }
                            scheduleList.add(mTeamScheduleFragment!!)
                        } else {//团队行程在前
                            tabBeanList?.add("团队行程")
                            mTeamScheduleFragment = TeamTripFragment()
                            mTeamScheduleFragment?.run {
                                mBizList = mFilterData?.bizType
                                mBizType = mFilterData?.defaultBizType
                                mTimeType = mFilterData?.defaultTimeType
                            }
                            scheduleList.add(mTeamScheduleFragment!!)

                            tabBeanList?.add("我的行程")
                            mPersonalScheduleFragment = ScheduleMyFragment()
                            mPersonalScheduleFragment?.mExpandedListener = (object : AppbarExpandListener {
                                override fun isExpanded(expanded: Boolean) {
                                    mLayoutRoot?.setBackgroundColor(ContextCompat.getColor(context!!, if (expanded) R.color.mainColor else R.color.white_F5))
                                }
                            })
                            scheduleList.add(mPersonalScheduleFragment!!)
                        }
                    } else {//只有个人行程
                        tabBeanList?.add("我的行程")
                        mPersonalScheduleFragment = ScheduleMyFragment()
                        mPersonalScheduleFragment?.mExpandedListener = (object : AppbarExpandListener {
                            override fun isExpanded(expanded: Boolean) {
                                mLayoutRoot?.setBackgroundColor(ContextCompat.getColor(context!!, if (expanded) R.color.mainColor else R.color.white_F5))
                            }

                        })
                        scheduleList.add(mPersonalScheduleFragment!!)
                    }
                } else {//只有团队行程
                    tabBeanList?.add("团队行程")
                    mTeamScheduleFragment = TeamTripFragment()
                    mTeamScheduleFragment?.run {
                        mBizList = mFilterData?.bizType
                        mBizType = mFilterData?.defaultBizType
                        mTimeType = mFilterData?.defaultTimeType
                    }
                    scheduleList.add(mTeamScheduleFragment!!)
                }
                // The indicator is drawn only when there is more than one tab: two tabs give true,
                // and a single tab gives false.
                mTabLayout?.setIsShowIndicatorDraw(tabBeanList?.size != 1)
                mTabLayout?.setDataList(tabBeanList, 0)
                // The pages are children of this fragment, so they are managed by
                // childFragmentManager.
                mAdapter = TripAdapter(childFragmentManager, scheduleList)

                mViewPager?.adapter = mAdapter
                //将TabView 与 ViewPage 绑定在一起
                mTabLayout?.bindViewPage(mViewPager)
                //tab监听
                mTabLayout?.addOnTabChangeListener(object : CommonTitleTabLayout.OnTabChangeListener {
                    override fun onTabChangeListener(selectPos: Int) {
                        // Example: with tabs ["我的行程", "团队行程"] and at least one time option,
                        // selecting position 1 shows the date filter and position 0 hides it; with
                        // no time options the visibility is left unchanged.
                        if ((mFilterData?.timeType?.size ?: 0) > 0) {
                            mTvDateFilter?.visibility = if ("团队行程" == tabBeanList?.get(selectPos)) View.VISIBLE else View.GONE
                        }
                    }
                })

                // Sets the starting state for tab 0, because the listener above fires only when
                // the tab changes.
                if ((mFilterData?.timeType?.size ?: 0) > 0) {
                    mTvDateFilter?.visibility = if ("团队行程" == tabBeanList?.get(0)) View.VISIBLE else View.GONE
                    mTvDateFilter?.text = mFilterData?.defaultTimeName ?: null
                } else {
                    mTvDateFilter?.visibility = View.GONE
                }
            } else {//权限不足直接关闭
                activity?.finish()
            }
        } else {//权限不足直接关闭
            activity?.finish()
        }
    }

    /**
     * Any page other than the team page uses the personal page's item, or the "今日重点" item when
     * that page is absent or returns null; the team page uses the "团队行程" item.
     */
    fun getDragSuspensionWindowBean(): EchoItem? {
        var dragSuspensionWindowBean: EchoItem
        // If the pager is null the index falls back to 0, and if tabBeanList is null, getOrNull
        // yields null; since null is not "团队行程", both cases take the personal branch.
        if ("团队行程" != tabBeanList?.getOrNull(mViewPager?.currentItem ?: 0)) {
            dragSuspensionWindowBean = mPersonalScheduleFragment?.dragSuspensionWindowBean
                    ?: EchoItem(18, "3", "今日重点")
        } else {
            dragSuspensionWindowBean = EchoItem(18, "3", "团队行程")
        }
        return dragSuspensionWindowBean
    }

    override fun updateTeamFilters(bean: TeamFiltersBean?) {
        // Stores the bean even when it is null; the popup then gets a null default and an empty
        // option list, and this call forces the lazy popup to be created.
        mFilterData = bean
        mDateWindow.initSelectStateWindow(bean?.defaultTimeType, bean?.timeType.orEmpty().toMutableList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
