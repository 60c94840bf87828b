/*
 * Shows a target achievement table for one view group code above a pager of three child
 * organization pages, with pull-to-refresh. The code arrives in the fragment arguments and is read
 * in fetchIntents. It is then passed to the child pages and to the presenter's requestAGoal. A
 * refresh flag gates loading, so returning to the fragment does not reload data; only a
 * pull-to-refresh does. The response fills the table, or hides it when the title is empty, and
 * finishNetworkRequest stops the refresh animation.
 */
package com.norrilio.gain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.NoScrollViewPager
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.commonlib.ui.fragment.CommonTableFragment
import com.gallera.management.model.TableModle
import com.gallera.management.ui.widget.NewTableView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.norrilio.R
import com.norrilio.gain.activity.GainHireDetailsNewActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

/**
 * 目标达成
 */
class TargetAchievementFragment : GodFragment<TargetAchievementContract.TargetAchievementPresenterContract>(), TargetAchievementContract.TargetAchievementView {

    companion object {

        fun newInstance(viewGroupCode: String): TargetAchievementFragment {
            val jobDataGist = TargetAchievementFragment()
            val bundle = Bundle()
            bundle.putString("viewGroupCode", viewGroupCode)
            jobDataGist.arguments = bundle
            return jobDataGist
        }

    }

    private lateinit var mTvTitleTimerTop: TextView
    private lateinit var mTableAGoal: NewTableView<TableTitleBar2View>
    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mVpPage: NoScrollViewPager
    private lateinit var mRgGroup: RadioGroup
    private lateinit var mCoordinatorlayout: CoordinatorLayout
    private lateinit var mAppbarlayout: AppBarLayout

    /**
     * Empty until fetchIntents finds the argument; the child pages and requests use whatever value
     * it holds when they are created or sent.
     */
    var mViewGroupCode: String = ""
    /**
     * True at start so the first onResume loads data; getHttpData sets it back to false.
     */
    var mIsRefresh = true

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        bundle?.let {
            mViewGroupCode = bundle.getString("viewGroupCode")
        }
    }

    override fun initViews(view: View) {
        mTvTitleTimerTop = view.findViewById(R.id.tv_title_timer_top)
        mTableAGoal = view.findViewById(R.id.table_a_goal)
        mTableAGoal.titleBarView = TableTitleBar2View(mContext)
        mTableAGoal.titleBarView.setMargins(16f, 20f, 16f, 20f)
        mTableAGoal.titleBarView.setVisibility(R.id.iv_icon, View.VISIBLE)

        (mTableAGoal.titleBarView.getView(R.id.iv_icon) as ImageView).setOnClickListener {
            // The icon opens the horizontal detail page through the router and hands over the
            // current view group code.
            val bundle = Bundle()
            bundle.putString("viewGroupCode", mViewGroupCode)
            ActivityRouter.open(mContext, "zaldevexCustomer://achievement/HorizontalGoalAchievedThisMonthActivity", bundle)
        }

        mRefreshlayout = view.findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"));
        // Setting the flag first is required because getHttpData returns early otherwise; each
        // child page is then told to reload too.
        mRefreshlayout.setOnRefreshListener {
            mIsRefresh = true
            getHttpData()
            fragments.forEach { it.refresh() }
        }
        mVpPage = view.findViewById(R.id.vp_page)
        mVpPage.setNoScroll(true)

        // The children receive 0, 1 and 2 and sit at those page positions, which the radio group
        // switches between below.
        fragments.add(AGoalSonOrganizationFragment.newInstance(mViewGroupCode, 0))
        fragments.add(AGoalSonOrganizationFragment.newInstance(mViewGroupCode, 1))
        fragments.add(AGoalSonOrganizationFragment.newInstance(mViewGroupCode, 2))

        mVpPage.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        // With three pages, a limit of 3 keeps every child page alive while tabs switch.
        mVpPage!!.offscreenPageLimit = 3

        mRgGroup = view.findViewById(R.id.rg_group)

        // Swiping is off, so only these buttons change pages, without animation; any other id
        // changes nothing.
        mRgGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_summary)
                mVpPage.setCurrentItem(0, false)
            else if (checkedId == R.id.rb_main)
                mVpPage.setCurrentItem(1, false)
            else if (checkedId == R.id.rb_complementary) {
                mVpPage.setCurrentItem(2, false)
            }
        }

        mCoordinatorlayout = view.findViewById(R.id.coordinatorLayout)
        mAppbarlayout = view.findViewById(R.id.appBarLayout)
        // An offset of 0 means the app bar is fully expanded, so the host gets true there and
        // false once it has scrolled; hosts of other types are ignored.
        mAppbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (activity is GainHireDetailsNewActivity){
                (activity as GainHireDetailsNewActivity).setBackgroundTheme(verticalOffset == 0)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        getHttpData()
    }

    fun getHttpData() {
        // Example: the first onResume sends the request and clears the flag; later resumes send
        // nothing until a pull-to-refresh.
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        mPresenter.requestAGoal(mViewGroupCode)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_target_achllevenemt
    }

    var fragments: ArrayList<AGoalSonOrganizationFragment> = arrayListOf()

    override fun getPresenter(): TargetAchievementContract.TargetAchievementPresenterContract {
        return TargetAchievementPresenter(this)
    }

    override fun finishNetworkRequest() {
        mRefreshlayout.finishRefresh()
    }

    override fun responseAGoal(model: TableModle) {
        //埋点：A目标详情曝光
        val json = JSONObject()
        // The exposure event with the user account is sent on every response, even when the table
        // ends up hidden.
        json.put("keeperid", UserPreferences.getUser_account())
        TrackManager.trackEvent("ManagementNewlySignedTargetsDetailExposure",json)
        // An empty or null title hides the whole table and leaves the previous update time in
        // place.
        if (TextUtils.isEmpty(model.title)) {
            mTableAGoal.visibility = View.GONE
        } else {
            mTableAGoal.visibility = View.VISIBLE

            mTableAGoal.setTableData(model.isHasMedal, model.table, object : CommonTableFragment.DeepClickListener {
                override fun deep(s: String?, s1: String?) {
                    // A cell drill-down passes both values to the host activity, with 0 as the
                    // first argument; the values are asserted non-null here.
                    if (activity is GainHireDetailsNewActivity){
                        (activity as GainHireDetailsNewActivity).setDrillDown(0, s!!, s1!!)
                    }
                }
            })

            mTableAGoal.titleBarView.setTitle(model.title)
            mTvTitleTimerTop.text = model.updateTime
        }
    }

}
