/*
 * Shows new-house signing targets: a progress card that compares actual progress with time
 * progress, and a three-column grid whose rows switch between two tabs. Data is fetched from
 * onResume or from a PositionHolder event through getHttpData, which asks the presenter, and the
 * result comes back through responseData, which fills every view and both tab lists. The flag
 * mIsRefresh limits fetching so that each event allows one request, and isVisibility decides
 * whether an event fetches at once or waits for the next resume. initViews must run before
 * responseData, because the lateinit views and the adapter are assigned there.
 */
package com.gallera.management.fragment.business_top

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.model.NewRoomSigningModle
import com.gallera.management.widget.HorizontalProgressBar
import com.zaldevex.router.activityrouter.ActivityRouter

import org.greenrobot.eventbus.Subscribe

class TargetManagementOfNewHouseSigningFragment :
    GodFragment<NewRoomSigningContract.Presenter>(), NewRoomSigningContract.View2 {
    /**
     * Set to true in onResume and to false in onPause, so refreshWithFilter can tell whether the
     * screen is showing.
     */
    private var isVisibility = false
    private lateinit var mTvUpdateTime: TextView
    private lateinit var mTvMore: TextView
    private lateinit var mRgGroup: RadioGroup
    private lateinit var mRcList: RecyclerView
    private lateinit var mTvTitle: TextView
    private lateinit var mIvQuestion: ImageView
    private lateinit var mVBg: View

    private lateinit var mTvLeftValue: TextView
    private lateinit var mTvRightUnit: TextView
    private lateinit var mTvRightValue: TextView
    private lateinit var mTvTopProgressValue: TextView
    private lateinit var mTvTopProgressText: TextView
    private lateinit var mIvTopProgressPoint: ImageView
    private lateinit var mIvBottomProgressPoint: ImageView
    private lateinit var mTvBottomProgressText: TextView
    private lateinit var mTvBottomProgressValue: TextView
    private lateinit var mProgressBar: HorizontalProgressBar
    private lateinit var mRbA: RadioButton
    private lateinit var mRbB: RadioButton
    /**
     * Rows for the first tab, taken from moduleList[0] in responseData; stays null until the first
     * response arrives.
     */
    var mListA: MutableList<NewRoomSigningModle.ListBean>? = null

    /**
     * Rows for the second tab, taken from moduleList[1]; shown when rb_b is checked.
     */
    var mListB: MutableList<NewRoomSigningModle.ListBean>? = null
    private lateinit var mAdapter: BaseQuickAdapter<NewRoomSigningModle.ListBean, BaseViewHolder>
    override fun initViews(view: View) {
        val tt = Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf")
        mVBg = view.findViewById(R.id.v_bg)
        mTvTitle = view.findViewById(R.id.tv_title)
        mIvQuestion = view.findViewById(R.id.iv_question)
        mTvMore = view.findViewById(R.id.tv_more)
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)

        mTvLeftValue = view.findViewById(R.id.tv_left_value)
        mTvRightValue = view.findViewById(R.id.tv_right_value)
        mTvRightUnit = view.findViewById(R.id.tv_right_unit)
        mTvTopProgressValue = view.findViewById(R.id.tv_top_progress_value)
        mTvTopProgressText = view.findViewById(R.id.tv_top_progress_text)
        mIvTopProgressPoint = view.findViewById(R.id.iv_top_progress_point)
        mTvBottomProgressValue = view.findViewById(R.id.tv_bottom_progress_value)
        mTvBottomProgressText = view.findViewById(R.id.tv_bottom_progress_text)
        mIvBottomProgressPoint = view.findViewById(R.id.iv_bottom_progress_point)
        mProgressBar = view.findViewById(R.id.progress_bar)
        mRgGroup = view.findViewById(R.id.rg_group)
        mRbA = view.findViewById(R.id.rb_a)
        mRbB = view.findViewById(R.id.rb_b)
        mRcList = view.findViewById(R.id.rc_list)
        mVBg.background = resources.getDrawable(R.drawable.bg_target_management_new_house)
        mTvLeftValue.typeface = tt
        mTvRightValue.typeface = tt
        mTvTopProgressValue.typeface = tt
        mTvBottomProgressValue.typeface = tt
        mIvTopProgressPoint.setColorFilter(Color.parseColor("#FF5719"))
        mIvBottomProgressPoint.setColorFilter(Color.parseColor("#FFC1AA"))
        mProgressBar.setColor(
            Color.parseColor("#FFEEE8"),
            Color.parseColor("#FFC1AA"),
            Color.parseColor("#FF5719")
        )

        // Switching tabs only swaps the adapter's data; no request is made. Before the first
        // response, both lists are null.
        mRgGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_a -> {
                    mAdapter.setNewInstance(mListA)
                }
                R.id.rb_b -> {
                    mAdapter.setNewInstance(mListB)
                }
            }
        }
        // Three columns, so six rows in a tab fill two grid rows.
        mRcList.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = object : BaseQuickAdapter<NewRoomSigningModle.ListBean, BaseViewHolder>(R.layout.item_target_management_new_house) {
            override fun convert(helper: BaseViewHolder, item: NewRoomSigningModle.ListBean) {
                val tt = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
                val tvValue = helper.getView<TextView>(R.id.tv_value)
                tvValue.typeface=tt
                val targetValue = helper.getView<TextView>(R.id.tv_target_value)
                targetValue.typeface=tt
                // The reach-rate text is hidden when item.reachRate is null or empty, and shown
                // otherwise.
                helper.setGone(R.id.tv_response_target, TextUtils.isEmpty(item.reachRate))

                helper.setText(R.id.target_management_of_new_house_signing_fragment_id, item.text)
                        .setText(R.id.tv_value, item.value)
                        .setText(R.id.tv_target_value, item.targetValue)
                        .setText(R.id.tv_response_target, item.reachRate)
            }
        }
        mRcList.adapter = mAdapter
        // Opens the detail screen, passing the current organization group code and name from
        // UserPreferences as "viewGroupCode" and "viewGroupName".
        mTvMore.setOnClickListener {
            val args=Bundle()
            args.putString("viewGroupCode",UserPreferences.getOrganizationGroupCode())
            args.putString("viewGroupName",UserPreferences.getOrganizationGroupName())
            ActivityRouter.open(context,"zaldevexCustomer://achievement/TargetManagementOfNewHouseSigningActivity",args)
        }
    }

    companion object {
        fun newInstance(): TargetManagementOfNewHouseSigningFragment {
            return TargetManagementOfNewHouseSigningFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_target_management_new_house
    override fun getPresenter(): NewRoomSigningContract.Presenter {
        return NewRoomSigningPresenter(this)
    }

    override fun isRegistEvent() = true

    /**
     * Fetches only if mIsRefresh is still set, so returning to the screen does not reload on its
     * own.
     */
    override fun onResume() {
        super.onResume()
        isVisibility = true
        getHttpData()
    }

    /**
     * Clearing the flag makes later PositionHolder events wait for the next resume instead of
     * fetching at once.
     */
    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    /**
     * Starts as true so the first onResume always fetches; getHttpData sets it back to false.
     */
    var mIsRefresh = true
    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        mIsRefresh = true
        if (isVisibility) {
            getHttpData()
        }
    }

    /**
     * 请求数据
     * */
    fun getHttpData() {
        // Example: the first resume fetches and clears the flag; pausing and resuming does not
        // fetch again; an event while paused sets the flag, so the next resume fetches once.
        if (!mIsRefresh) return
        mIsRefresh = false
        mPresenter.requestData()
    }

    /**
     * Expects processBar's two rate strings to hold at least two space-separated parts, and
     * moduleList to hold at least two modules; index 0 drives tab A and index 1 drives tab B.
     */
    override fun responseData(data: NewRoomSigningModle) {
        data.let { it ->
            mTvTitle.setText(it.title)
            mTvMore.setVisibility(View.VISIBLE)
            mRgGroup.visibility = View.VISIBLE

            setTips(it.tips)
            mTvUpdateTime.text = it.updateTime

            //设置进度背景数据
            mTvLeftValue.setText(it.processBar.actualValue + it.processBar.actualValueUnit)
            mTvRightValue.setText("/" + it.processBar.targetValue)
            mTvRightUnit.setText(it.processBar.targetValueUnit)
            //第一条数据：实际完成进度
            val s = it.processBar.reachRateString
            // After splitting on spaces, part 0 is the caption and part 1 is the value. Any
            // further parts are ignored.
            val reachRate = s.split(" ")
            //第二条数据：时间完成进度
            val s1 = it.processBar.timeReachRateString
            val timeReachRate = s1.split(" ")
            mTvTopProgressText.text = reachRate[0]
            mTvTopProgressValue.text = reachRate[1]
            mTvBottomProgressText.text = timeReachRate[0]
            mTvBottomProgressValue.text = timeReachRate[1]
            // The time-progress value is passed first and the actual-progress value second.
            mProgressBar.setCurrentProgress(timeReachRate[1], reachRate[1])

            //设置列表数据
            //第一个tab
            mRbA.text=it.moduleList[0].title
            mRbB.text=it.moduleList[1].title
            mListA = it.moduleList[0].dataList
            //第二个tab
            mListB = it.moduleList[1].dataList

            // Resets the view to tab A on every response. check() does not call the listener if
            // rb_a is already checked, so the next line sets mListA directly to cover that case.
            mRgGroup.check(R.id.rb_a)
            mAdapter.setNewInstance(mListA)
        }
    }
    private var mTipsDialog: TipsDialog? = null
    /**
     * Shows the question icon only when there is at least one tip. The click listener is replaced
     * on each call, so it always holds the tips from the latest response.
     */
    fun setTips(tips: List<TipsModel>?) {
        if(tips==null|| tips.size==0){
            mIvQuestion.visibility=View.GONE
        }else{
            mIvQuestion.visibility=View.VISIBLE
        }
        mIvQuestion.setOnClickListener {
            // The dialog is built on the first tap only; later taps reopen the same dialog,
            // filled with the current tips.
            if (mTipsDialog == null) {
                mTipsDialog = TipsDialog(context)
                mTipsDialog!!.setTitle("数据说明")
                mTipsDialog!!.show()
                mTipsDialog!!.setData(tips)
            }
            mTipsDialog!!.show()
            mTipsDialog!!.setData(tips)
        }
    }
}
