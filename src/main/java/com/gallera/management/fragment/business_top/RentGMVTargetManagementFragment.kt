/*
 * Shows a dashboard card: a main value against its target, a progress bar, an update time, an
 * optional tips dialog and a three-column grid of sub-metrics. getHttpData asks the presenter from
 * getPresenter for data, and the view callback responseData fills every view and hands the list to
 * the grid adapter. The single flag mIsRefresh lets one request through per refresh signal. It
 * starts true, so the first resume loads, and after that only a PositionHolder event sets it
 * again. initViews must run before responseData, because it binds the lateinit views and the
 * adapter used there.
 */
package com.gallera.management.fragment.business_top

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import com.gallera.management.model.BusinessHomeTopModel
import com.gallera.management.widget.HorizontalProgressBar
import com.zaldevex.router.activityrouter.ActivityRouter

import org.greenrobot.eventbus.Subscribe

class RentGMVTargetManagementFragment : GodFragment<BusinessHomeContract.Presenter>(),
    BusinessHomeContract.View2 {


    private lateinit var mVBg: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvQuestion: ImageView
    private lateinit var mTvMore: TextView
    private lateinit var mTvUpdateTime: TextView
    private lateinit var mTvLeftValue: TextView
    private lateinit var mTvRightValue: TextView
    private lateinit var mTvRightUnit: TextView
    private lateinit var mTvTopProgressValue: TextView
    private lateinit var mTvTopProgressText: TextView
    private lateinit var mIvTopProgressPoint: ImageView
    private lateinit var mTvBottomProgressValue: TextView
    private lateinit var mTvBottomProgressText: TextView
    private lateinit var mIvBottomProgressPoint: ImageView
    private lateinit var mProgressBar: HorizontalProgressBar
    private lateinit var mRcList: RecyclerView
    private lateinit var mAdapter: BaseQuickAdapter<BusinessHomeTopModel.ListDTO, BaseViewHolder>
    /**
     * True only between onResume and onPause. An event that arrives while paused just sets
     * mIsRefresh, and the load then happens on the next resume.
     */
    private var isVisibility: Boolean = false
    private var mTipsDialog: TipsDialog? = null


    companion object {
        fun newInstance(): RentGMVTargetManagementFragment {
            return RentGMVTargetManagementFragment()
        }
    }

    override fun initViews(view: View) {
        // The same asset font goes on all four numeric labels, so their digits match.
        val mNumFont = Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf")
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
        mRcList = view.findViewById(R.id.rc_list)

        mTvLeftValue.typeface = mNumFont
        mTvRightValue.typeface = mNumFont
        mTvTopProgressValue.typeface = mNumFont
        mTvBottomProgressValue.typeface = mNumFont
        mIvTopProgressPoint.setColorFilter(Color.parseColor("#1E9AFF"))
        mIvBottomProgressPoint.setColorFilter(Color.parseColor("#C4E5FF"))
        // The three colors match the markers: the third is the top marker's color and the second
        // is the bottom marker's.
        mProgressBar.setColor(Color.parseColor("#ECF5FF"), Color.parseColor("#C4E5FF"), Color.parseColor("#1E9AFF"))
        mRcList.layoutManager = GridLayoutManager(mContext, 3)
        // Each cell shows a label, a value and a target. The center reach-rate view is gone when
        // reachRate is null or empty, so such a cell shows only the two numbers.
        mAdapter = object : BaseQuickAdapter<BusinessHomeTopModel.ListDTO, BaseViewHolder>(R.layout.item_shift_rent_gmv_target_list) {
            override fun convert(holder: BaseViewHolder, item: BusinessHomeTopModel.ListDTO) {
                val mNumFont = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
                holder.getView<TextView>(R.id.tv_data_left).typeface = mNumFont
                holder.getView<TextView>(R.id.tv_data_right).typeface = mNumFont
                holder.setGone(R.id.tv_data_center, TextUtils.isEmpty(item.reachRate))
                holder.setText(R.id.tv_text, item.text)
                    .setText(R.id.tv_data_left, item.value)
                    .setText(R.id.tv_data_right, item.targetValue)
                    .setText(R.id.tv_data_center, item.reachRate)
            }

        }
        mRcList.adapter = mAdapter
        // Tapping "more" opens the detail screen through the router. It passes the organization
        // group code, read at tap time, under the key viewGroupCode.
        mTvMore.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("viewGroupCode", UserPreferences.getOrganizationGroupCode())
            ActivityRouter.open(context,"zaldevexCustomer://housekeepermanagement/GvmRentDetailActivity",bundle)
        }
    }

    override fun getPresenter(): BusinessHomeContract.Presenter {
        return OccupancyRatePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.housekeeper_item_business_shift_occupancy_home
    }

    override fun onResume() {
        super.onResume()
        isVisibility = true
        // A load is tried on every resume, but getHttpData lets it through only when mIsRefresh is
        // set. Coming back from another screen therefore reloads only if an event arrived in
        // between.
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        // The flag is set even when paused, so the following onResume performs the load.
        mIsRefresh = true
        if (isVisibility) getHttpData()
    }

    /**
     * Starts true so that the first onResume loads without waiting for an event.
     */
    var mIsRefresh = true
    fun getHttpData() {
        if (!mIsRefresh) return
        // Cleared before the request whatever its outcome, so repeated resumes do not repeat it
        // until an event sets the flag again.
        mIsRefresh = false
        mPresenter.requestData()
    }

    override fun responseData(data: BusinessHomeTopModel) {
        mTvTitle.text = data.title
        mTvMore.visibility = View.VISIBLE
        mTvUpdateTime.text = data.updateTime
        setTips(data.tips)
        mTvRightUnit.text = data.processBar.targetValueUnit
        mTvLeftValue.text = data.mainData?.value
        // With value "80" and target "100", the labels read "80" and "/100", and the unit label
        // above shows the target unit.
        mTvRightValue.text = "/${data.mainData?.targetValue}"
        mTvBottomProgressValue.text = data.mainData?.reachRate
        // The raw value and target strings go straight to the bar; both are null when mainData is
        // null.
        mProgressBar.setCurrentProgress(data.mainData?.value, data.mainData?.targetValue ?: null)

        // Replaces the grid's items with this response's list.
        mAdapter.setNewInstance(data.list)

    }

    /**
     * The icon is visible only for a non-null, non-empty list. The click listener is set again on
     * every response, so the dialog always shows the latest list.
     */
    fun setTips(list: List<TipsModel>?){
        if(list != null && list.size != 0){
            mIvQuestion.visibility = View.VISIBLE
        }else{
            mIvQuestion.visibility = View.GONE
        }
        mIvQuestion.setOnClickListener {
            // The dialog is built only on the first click. Later clicks show the same instance,
            // filled with the current list.
            if(mTipsDialog == null){
                mTipsDialog = TipsDialog(context)
                mTipsDialog!!.setTitle("数据说明")
                mTipsDialog!!.show()
                mTipsDialog!!.setData(list)
            }
            mTipsDialog!!.show()
            mTipsDialog!!.setData(list)
        }
    }

    override fun isRegistEvent(): Boolean {
        return true
    }
}
