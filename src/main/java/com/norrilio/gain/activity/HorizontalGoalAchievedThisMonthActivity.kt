/*
 * Shows the goal-achievement table for this month, starting from the group code passed in the
 * launching intent. initViews sets up the title bar and table and then asks the presenter for
 * data. The result arrives in responseAGoal, which sets the page title and fills mTableAGoal.
 * Tapping a drill-down cell requests again with that cell's code, so the same table view is
 * refilled in place instead of opening a new screen.
 */
package com.norrilio.gain.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.fragment.CommonTableFragment
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.model.TableModle
import com.gallera.management.ui.widget.NewTableView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.norrilio.gain.fragment.TargetAchievementContract
import com.norrilio.gain.fragment.TargetAchievementPresenter

/**
 * 本月目标达成
 */
class HorizontalGoalAchievedThisMonthActivity :
    GodActivity<TargetAchievementContract.TargetAchievementPresenterContract>(),
    TargetAchievementContract.TargetAchievementView {
    private lateinit var mCommonTitles: CommonTitleView
    private lateinit var mTableAGoal: NewTableView<TableTitleBar2View>
    private lateinit var llRoot: LinearLayout

    /**
     * Builds a TargetAchievementPresenter bound to this view only when none exists yet; otherwise
     * it returns the current one.
     */
    override fun getPresenter(): TargetAchievementContract.TargetAchievementPresenterContract? {
        return if (mPresenter == null) {
            TargetAchievementPresenter(this)
        } else mPresenter
    }

    override fun finishNetworkRequest() {}

    override fun getLayoutId(): Int {
        return R.layout.house_mine_activity_horizontal_goal_achieved_this_month
    }

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this@HorizontalGoalAchievedThisMonthActivity, Color.parseColor("#F2F4F5"))
        mCommonTitles = findViewById(R.id.common_titles)
        llRoot = findViewById(R.id.ll_root)
        mTableAGoal = findViewById(R.id.table_a_goal)
        // The title bar view must be set before its margins and title are used, because
        // titleBarView is read right after this line and again in responseAGoal.
        mTableAGoal.setTitleBarView(TableTitleBar2View(mContext))
        mTableAGoal.titleBarView.setMargins(16f, 20f, 16f, 20f)
        llRoot.setPadding(StatusBarUtil.getStatusBarHeight(this@HorizontalGoalAchievedThisMonthActivity), 0, 0, 0)
        // The launching intent must carry viewGroupCode, which selects the first table requested.
        val viewGroupCode: String = intent.getStringExtra("viewGroupCode")
        mPresenter.requestAGoal(viewGroupCode)
    }

    override fun responseAGoal(model: TableModle) {
        // An empty or null title counts as no data. For example, a response whose title is ""
        // hides the table and clears the page title.
        if (TextUtils.isEmpty(model.title)) {
            mTableAGoal.visibility = View.GONE
            mCommonTitles.setMiddleTitle("")
        } else {
            mCommonTitles.setMiddleTitle(model.title)
            mTableAGoal.visibility = View.VISIBLE
            mTableAGoal.setTableData(
                model.isHasMedal,
                model.table,
                object : CommonTableFragment.DeepClickListener {
                    // Drill-down reuses requestAGoal with the clicked cell's code, so each level
                    // replaces the table through another responseAGoal call. valueString is
                    // ignored.
                    override fun deep(valueString: String, code: String) {
                        mPresenter.requestAGoal(code)
                    }
                })
            // The table's own title bar repeats the page title given in the response.
            mTableAGoal.titleBarView.setTitle(model.title)
        }
    }
}
