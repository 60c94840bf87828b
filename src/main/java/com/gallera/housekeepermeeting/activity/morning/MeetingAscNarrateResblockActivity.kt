/*
 * Shows a meeting step screen with an achievement data board, a follow data board and a list of
 * followed resblock orders. initView attaches three adapters to their recycler views. initData
 * stores the meeting parameters from the launch extras and asks a presenter for data. updateData
 * then fills the adapters or shows the empty layout. Tapping a row's button updates that order's
 * status, sends a socket message and opens the row's page. Returning from that page sends a
 * finish-status message and reloads the data.
 */
package com.gallera.housekeepermeeting.activity.morning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeepermeeting.R
import com.gallera.housekeepermeeting.base.MeetingBase2Activity
import com.gallera.housekeepermeeting.model.MeetingSocketModel
import com.gallera.housekeepermeeting.model.ResOrderFlowBean
import com.gallera.housekeepermeeting.model.ResOrderFlowBean.AkResblockUnitBean
import com.gallera.housekeepermeeting.model.ResOrderFlowBean.FollowResblockItemBean
import com.gallera.housekeepermeeting.socket.SocketClient
import com.gallera.housekeepermeeting.ui.addFloatMeetingNoteButton
import com.zaldevex.router.activityrouter.ActivityRouter

class MeetingAscNarrateResblockActivity : MeetingBase2Activity<AscNarrateContract.Presenter?>(), AscNarrateContract.View2 {

    /**
     * Each view is found with findViewById on first use and cached after that, so the first access
     * must come after the content view with these ids is set.
     */
    private val mTvAchieveTitle by lazy {
        findViewById<TextView>(R.id.tv_achieve_title)
    }
    private val mTvDataBoardUpdateTime by lazy {
        findViewById<TextView>(R.id.tv_data_board_update_time)
    }
    private val mRvAchieveDataBoard by lazy {
        findViewById<RecyclerView>(R.id.rv_achieve_data_board)
    }
    private val mLayoutEmpty by lazy {
        findViewById<LinearLayout>(R.id.layout_empty)
    }
    private val mRvFollowDataBoard by lazy {
        findViewById<RecyclerView>(R.id.rv_follow_data_board)
    }
    private val mRvNarrateResblock by lazy {
        findViewById<RecyclerView>(R.id.rv_narrate_resblock)
    }

    /**
     * Fills every text view of the shared item layout, including the comparison name and value.
     */
    private val mAchieveBoardAdapter = object : BaseQuickAdapter<AkResblockUnitBean,BaseViewHolder>(R.layout.item_data_board_ask_resblock) {
        override fun convert(holder: BaseViewHolder, item: AkResblockUnitBean) {
            convertUnit(holder,item)
        }

        protected fun convertUnit(holder: BaseViewHolder, item: AkResblockUnitBean) {
            holder.setText(R.id.tv_achieve_data_name,item?.name)
                .setText(R.id.tv_achieve_data_value,item?.value)
                .setText(R.id.tv_achieve_data_unit,item?.unit)
                .setText(R.id.tv_comparison_data_name,item?.subName)
                .setText(R.id.tv_comparison_data_value,item?.subValue)
        }
    }

    /**
     * Uses the same item layout as the achievement board, but hides both comparison views so a row
     * shows only name, value and unit.
     */
    private val mFollowBoardAdapter = object : BaseQuickAdapter<AkResblockUnitBean,BaseViewHolder>(R.layout.item_data_board_ask_resblock) {
        override fun convert(holder: BaseViewHolder, item: AkResblockUnitBean) {
            convertUnit(holder,item)
        }

        protected fun convertUnit(holder: BaseViewHolder, item: AkResblockUnitBean) {
            holder.setText(R.id.tv_achieve_data_name,item?.name)
                .setText(R.id.tv_achieve_data_value,item?.value)
                .setText(R.id.tv_achieve_data_unit,item?.unit)
                .setGone(R.id.tv_comparison_data_name,true)
                .setGone(R.id.tv_comparison_data_value,true)
        }
    }

    /**
     * Binds one order row and its button; the button's click handler captures this row's item.
     */
    private val mOrderAdapter = object : BaseQuickAdapter<FollowResblockItemBean,BaseViewHolder>(R.layout.item_asc_narrate_resblock_layout) {
        override fun convert(holder: BaseViewHolder, item: FollowResblockItemBean) {
            holder.setText(R.id.tv_resblock_name,item?.resblockName)
                .setText(R.id.tv_target_complete_flag_name,item?.targetCompleteFlagName)
                .setText(R.id.tv_narrate_name,item?.narrateName)
                .setText(R.id.tv_narrate_days_tips,"已述天数")
                .setText(R.id.tv_narrate_days,item?.narrateDays)
                .setText(R.id.tv_narrate_hire_cnt_tips,"述后收房达成/目标：")
                .setText(R.id.tv_narrate_hire_cnt,item?.narrateHireCnt)
                .setText(R.id.tv_narrate_hire_target_cnt,"/${item.hireTargetCnt}")
                .setText(R.id.tv_button_show_name,item?.buttonShowName)
            // Creates a new nested label adapter on each bind, with the item's labels as its data.
            holder.getView<RecyclerView>(R.id.rv_label_list).setAdapter(object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_asc_narrate_resblock_label_layout, item?.labels
            ) {
                override fun convert(labelHolder: BaseViewHolder, label: String) {
                    labelHolder.setText(R.id.tv_label_name, label)
                }
            })
            // Selected only when the flag equals exactly 1; any other value or null leaves both
            // views unselected.
            holder.getView<TextView>(R.id.tv_target_complete_flag_name).isSelected = item?.targetCompleteFlag == 1
            holder.getView<TextView>(R.id.tv_button_show_name).isSelected = item?.buttonShowStatus == 1
            holder.getView<TextView>(R.id.tv_button_show_name).setOnClickListener {
                // Reads the launch Intent at click time; in sync mode the status update, the
                // navigation and the tracking event are all skipped.
                if ("sync" == intent.getStringExtra("syncType")) {
                    //同步状态不可跳转
                    return@setOnClickListener
                }
                // The status update is requested before navigation; getPresenter returns a fresh
                // presenter for this call.
                getPresenter().updateOrderStatus(item?.orderId)
                // A null showUrl makes startPage do nothing, but the status update above has
                // already been requested.
                startPage(item.showUrl)
                TrackManager.trackEvent("building_increase_morningmeeting_follow_ck")
            }
        }
    }

    // Builds a new presenter on every call
    protected override fun getPresenter(): AscNarrateContract.Presenter {
        return MorningPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_morning_asc_narrate_resblock_layout
    }

    /**
     * The meeting code, role and step code come from the launch extras and are stored before the
     * data request and the page-view event.
     */
    override fun initData() {
        initParams(
            intent.getStringExtra("meetingCode"),
            intent.getStringExtra("meetingRole"),
            intent.getStringExtra("stepCode")
        )
        setWindowsPosition()
        getPresenter().requestData()
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam())
    }

    override fun initView() {
        mRvAchieveDataBoard.adapter = mAchieveBoardAdapter
        mRvFollowDataBoard.adapter = mFollowBoardAdapter
        mRvNarrateResblock.adapter = mOrderAdapter

        val title = intent.getStringExtra("title")
        initTimeTips()
        addFloatMeetingNoteButton(this,title)
        setMiddleTitle(title, R.drawable.meeting_ic_ask_narrate_resblock_layout)

        // Clicks are enabled only when the meetingRole extra is exactly "host"; a missing extra
        // gives false.
        setClick("host" == intent.getStringExtra("meetingRole"))
        TrackManager.trackEvent("building_increase_morningmeeting_view")
    }

    override fun getExtraData(): Intent {
        return intent
    }

    /**
     * The achievement board is refreshed only for a non-null bean, so a null bean leaves its
     * earlier rows in place. A null bean, or an empty or null followResblockList, hides both
     * follow lists and shows the empty layout.
     */
    override fun updateData(bean: ResOrderFlowBean?) {
        bean?.let {
            // For example, a resblockType of "A" gives the title "A盘达成".
            mTvAchieveTitle.text = "${it.resblockType}盘达成"
            mTvDataBoardUpdateTime.text = "更新于${it.dataDate}"
            mAchieveBoardAdapter.setList(it.akCompleteUnit)
            // A null list counts as size 0, so the empty layout is shown. In that branch the
            // follow adapters keep their old rows while hidden.
            if ((it.followResblockList?.size ?: 0) > 0) {
                mRvFollowDataBoard.visibility = View.VISIBLE
                mRvNarrateResblock.visibility = View.VISIBLE
                mLayoutEmpty.visibility = View.GONE
                mFollowBoardAdapter.setList(it.akFollowUnit)
                mOrderAdapter.setList(it.followResblockList)
            } else {
                mRvFollowDataBoard.visibility = View.GONE
                mRvNarrateResblock.visibility = View.GONE
                mLayoutEmpty.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            mRvFollowDataBoard.visibility = View.GONE
            mRvNarrateResblock.visibility = View.GONE
            mLayoutEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the given presenter in the base field mPresenter.
     */
    override fun setPresenter(presenter: AscNarrateContract.Presenter?) {
        mPresenter = presenter
    }

    override fun isActive(): Boolean {
        return !isFinishing
    }

    override fun getViewContext(): Context {
        return this
    }

    /**
     * A null route does nothing, and a route that matches neither prefix is ignored. Both handled
     * branches first send a socket message that carries the original route with isFinishActivity
     * false. They then open the page with request code 1000, so onActivityResult runs on return.
     */
    fun startPage(route: String?) {
        route?.also {
            if (route.startsWith("zaldevexCustomer://")) {
                //户管路由
                val socketModel = MeetingSocketModel().apply {
                    operate = "opt"
                    meetingCode = this@MeetingAscNarrateResblockActivity.meetingCode
                    userCode = UserPreferences.getUser_account()
                    isFinishActivity = false
                    routers = route
                }
                SocketClient.getInstance(this@MeetingAscNarrateResblockActivity)
                    .sendMessage(socketModel, "kirintor")
                ActivityRouter.openForResult(this, it, 1000)
            } else if (route.startsWith("http")) {
                //h5页面
                var s = it + (if (it.contains("?")) "&" else "?") + "token=" + UserPreferences.getAppToken()
                // The check looks at the whole string, so "userCode" anywhere in it skips this
                // step. Otherwise "&" is always correct here, because the token has already
                // started a query.
                if (!s.contains("userCode")) {
                    s += "&userCode=" + UserPreferences.getUser_account()
                }
                val bundle = Bundle().apply {
                    putString("url", s)
                    putBoolean("isTranslucentStatus", true)
                }
                val socketModel = MeetingSocketModel().apply {
                    operate = "opt"
                        meetingCode = this@MeetingAscNarrateResblockActivity.meetingCode
                        userCode = UserPreferences.getUser_account()
                        isFinishActivity = false
                        routers = route
                }
                SocketClient.getInstance(this@MeetingAscNarrateResblockActivity)
                    .sendMessage(socketModel, "kirintor")
                // The built URL reaches the fixed web-page route through the "url" bundle key, not
                // as a route argument.
                ActivityRouter.openForResult(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000)
            }
        }
    }

    /**
     * Runs for any request code and result. Outside sync mode it sends a Meeting_Finish status,
     * using the meetingCode extra rather than the base field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ("sync" != intent.getStringExtra("syncType")) {
            val socketModel = MeetingSocketModel().apply {
                this.operate = "opt"
                this.meetingCode = intent.getStringExtra("meetingCode")
                this.userCode = UserPreferences.getUser_account()
                this.meetingStatus = "Meeting_Finish"
            }
            SocketClient.getInstance(this).sendMessage(socketModel, "kirintor")
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after returning, so the board and list show any status change made on the opened
        // page.
        getPresenter().requestData()
    }
}
