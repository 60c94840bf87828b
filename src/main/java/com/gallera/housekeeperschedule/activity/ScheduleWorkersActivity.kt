/*
 * Shows a team schedule list, with a horizontal strip of option tabs above it and a one-key urge
 * button. The activity wires the views and forwards the work to ScheduleWorkersPresenter.
 * initViews sets up the list, and initDatas hands over the intent and asks for the option list.
 * The presenter answers through obtainTabBeans and showUrgeToDo. The scroll view that holds the
 * tabs is also the anchor for pop-downs.
 */
package com.gallera.housekeeperschedule.activity

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ScheduleTeamOptionBean
import com.gallera.commonlib.ui.ConfirmButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commlib.ziroomtrack.TrackHelper

public class ScheduleWorkersActivity : GodActivity<ScheduleWorkersPresenter>(),
    View.OnClickListener, TeamOptionContract.TeamOptionView, IEchoSystem {

    private val rvSchedule: RecyclerView by lazy { findViewById(R.id.rv_schedule)}
    private val tabContainer: LinearLayout by lazy { findViewById(R.id.xll_scrollview)}
    private val btnUrge: ConfirmButton by lazy { findViewById(R.id.mbtn_remind)}
    private val tvTitle: CommonTitleView by lazy { findViewById(R.id.ctv_title)}
    private val vLineBottom: View by lazy { findViewById(R.id.v_line_bottom)}
    private val scrollView: HorizontalScrollView by lazy { findViewById(R.id.hsc)}

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_workers
    }

    override fun initViews() {
        super.initViews()

        tvTitle.setMiddleTitle("团队行程")

        btnUrge.setOnClickListener(this)
        btnUrge.setUseful(true)
        // The urge button and its divider start hidden until the presenter calls
        // showUrgeToDo(true).
        showUrgeToDo(false)

        TrackHelper.track("schedule_pv_team_schedule_list")

        mPresenter.initWorkerScheduleRecyclerView(rvSchedule)
    }

    override fun initDatas() {
        super.initDatas()

        var intent = getIntent()
        // The intent reaches the presenter before the option list is requested.
        mPresenter.initIntent(intent)

        mPresenter.requestOptionList()
    }

    override fun getPresenter(): ScheduleWorkersPresenter {
        // Keeps an existing presenter and builds one, bound to this activity, only when there is
        // none yet.
        mPresenter = mPresenter ?: ScheduleWorkersPresenter(this)
        return mPresenter
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.mbtn_remind){
            mPresenter.requestUrgeOneKey()
            TrackHelper.track("schedule_manager_one_key_urge")
        }
        // Runs for every click, not only for the urge button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override val popDownAnchorView: HorizontalScrollView get() {
        return scrollView
    }

    override fun showUrgeToDo(isShowUrge: Boolean) {
        btnUrge.visibility = if (isShowUrge) View.VISIBLE else View.GONE
        // The divider copies the button's visibility, so GONE takes both out of the layout.
        vLineBottom.visibility = btnUrge.visibility
    }

    override fun obtainTabBeans(tabBeans: List<ScheduleTeamOptionBean?>?) {
        // Null entries are dropped, and a null list stays null.
        mPresenter.initTab(tabContainer, tabBeans?.filterNotNull()?.toMutableList())
    }

    override fun getTabViewByPos(pos: Int): CenterTextImageView? {
        // Both ends are checked: pos -1 or pos equal to childCount gives null, so with 3 tabs only
        // positions 0 to 2 return a view.
        if (pos > -1 && tabContainer.childCount > pos){
            return tabContainer.getChildAt(pos).findViewById(R.id.option_item)
        }
        return null
    }


    override fun getDragSuspensionWindowBean(): EchoItem {
        var echoItem =  EchoItem(18 , "3" , "团队行程列表")
        return echoItem
        }

    override fun isCustomerShowDragView() = true
}
