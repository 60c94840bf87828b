/*
 * Shows a business summary card with a title, update time, an actual value against a target, two
 * labelled rates with marker dots, a progress bar, a three-column grid of name/value items, and a
 * tips dialog behind a question icon. NewSignHomePresenter is asked for data through requestData,
 * requestListData and requestTipData, and the results come back through responseData,
 * responseListData and setTips. Two flags gate fetching: isVisibility follows onResume/onPause,
 * and mIsRefresh is a one-shot flag that each fetch clears and each PositionHolder event sets
 * again. The first resume loads data, but later resumes reload only after an event has arrived.
 */
package com.gallera.management.fragment.business_top

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.model.BusinessHomeTopModel
import com.gallera.management.widget.HorizontalProgressBar
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe

class TargetManagementOfNewCheckOutFragment : GodFragment<BusinessHomeTopContract.Presenter>(), BusinessHomeTopContract.View2 {

    /** 当前页面是否可见 页面可见时才会请求数据 */
    private var isVisibility = false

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

    private var mTipsDialog: TipsDialog? = null

    /**
     * One-shot staleness flag: true means the next getHttpData call will fetch. It starts true so
     * the first onResume loads data; getHttpData clears it and refreshWithFilter sets it again.
     */
    var mIsRefresh = true

    companion object {
        /**
         * 获取实例
         */
        fun newInstance(): TargetManagementOfNewCheckOutFragment {
            return TargetManagementOfNewCheckOutFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mn_fragment_business_top
    }

    override fun initViews(view: View) {
        // Font loaded from the app assets, applied below to the four numeric labels.
        val typeface: Typeface = Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf");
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
        mVBg.setBackground( resources.getDrawable(R.drawable.mn_bg_business_top_new_sign_out))
        mTvLeftValue.setTypeface(typeface)
        mTvRightValue.setTypeface(typeface)
        mTvTopProgressValue.setTypeface(typeface)
        mTvBottomProgressValue.setTypeface(typeface)

        mIvTopProgressPoint.setColorFilter(Color.parseColor("#852EFF"))
        mIvBottomProgressPoint.setColorFilter(Color.parseColor("#DBC1FF"))
        mProgressBar.setColor(Color.parseColor("#F3EAFF"), Color.parseColor("#DBC1FF"), Color.parseColor("#852EFF"))
        // Progress shown until responseData sets it from the server's rate strings.
        mProgressBar.setCurrentProgress(0.6f, 0.3f)
        // Three items per row.
        mRcList.layoutManager = GridLayoutManager(mContext, 3)

        // Each item binds its text to tv_name and its value to tv_value, with tv_value drawn in
        // the same asset font as the header numbers.
        mAdapter = object : BaseQuickAdapter<BusinessHomeTopModel.ListDTO, BaseViewHolder>(R.layout.mn_adapter_business_top_new_sign_out_list) {
            override fun convert(holder: BaseViewHolder, item: BusinessHomeTopModel.ListDTO) {
                convertItem(holder, item)
            }

            protected fun convertItem(holder: BaseViewHolder, item: BusinessHomeTopModel.ListDTO) {
                holder.setText(R.id.tv_name, item.text)
                        .setText(R.id.tv_value, item.value)
                val typeface = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
                holder.getView<TextView>(R.id.tv_value).setTypeface(typeface)
            }
        }
        mRcList.adapter = mAdapter

        // Opens the customer data board through the router and records the click event.
        mTvMore.setOnClickListener {
            ActivityRouter.open(context, "zaldevexCustomer://lookhouse/CustomerDataBoardActivity");
            TrackManager.trackEvent("homeCardClicknew")
        }
    }

    override fun getPresenter(): BusinessHomeTopContract.Presenter {
        return NewSignHomePresenter(this)
    }

    override fun isRegistEvent(): Boolean {
        return true
    }


    /**
     * Marks the page visible before trying a fetch; nothing is requested unless mIsRefresh is
     * still true.
     */
    override fun onResume() {
        super.onResume()
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    /**
     * Any PositionHolder event marks the data stale. If the page is visible it reloads now; if
     * not, the next onResume picks up the flag and reloads.
     */
    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        mIsRefresh = true
        if (isVisibility) {
            getHttpData()
        }
    }

    override fun responseData(data: BusinessHomeTopModel) {
        mTvTitle.text = data.title
        mTvMore.visibility = View.VISIBLE
        mTvUpdateTime.text = data.updateTime

        // Value and unit are joined without a separator, e.g. "120" and "k" give "120k"; the
        // target gets a leading slash and its unit goes in a separate view.
        mTvLeftValue.text = data.processBar.actualValue + data.processBar.actualValueUnit
        mTvRightValue.text = "/" + data.processBar.targetValue
        mTvRightUnit.text = data.processBar.targetValueUnit


        val reachRateString:String = data.processBar.reachRateString
        // The rate string must hold a label and a value split by a space, e.g. "Reached 60%" gives
        // label "Reached" and value "60%". A string with no space leaves only list[0], and list[1]
        // then throws.
        val list: List<String> = reachRateString.split(" ")
        mTvTopProgressText.text = list[0]
        mTvTopProgressValue.text = list[1]

        val timeReachRateString:String = data.processBar.timeReachRateString
        // Same "label value" format as the reach rate, shown in the bottom row.
        val list1: List<String> = timeReachRateString.split(" ")
        mTvBottomProgressText.text = list1[0]
        mTvBottomProgressValue.text = list1[1]

        // The bar takes the time-rate value first and the reach-rate value second, both as the raw
        // text after the space.
        mProgressBar.setCurrentProgress(list1[1],list[1])
    }

    override fun responseListData(datalist: List<BusinessHomeTopModel.ListDTO>) {
        // The list is cast to MutableList and handed to the adapter as its new data set, replacing
        // the previous items.
        mAdapter.setNewInstance(datalist as MutableList<BusinessHomeTopModel.ListDTO>?)
    }

    /**
     * Clears the flag before issuing the three requests, so repeated calls do nothing until a
     * PositionHolder event sets it again.
     */
    fun getHttpData() {
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        mPresenter.requestData()
        mPresenter.requestListData()
        mPresenter.requestTipData()
    }

    override fun setTips(list: List<TipsModel>?) {
        // A null or empty list hides the question icon; the click listener below is still attached
        // either way.
        if (list == null || list.size == 0) {
            mIvQuestion.visibility = View.GONE
        } else {
            mIvQuestion.visibility = View.VISIBLE
        }
        // The dialog is created on the first tap. Later calls reuse the same instance, and each
        // tap fills it with the list of the latest call.
        mIvQuestion.setOnClickListener {
            if (mTipsDialog == null) {
                mTipsDialog = TipsDialog(context)
                mTipsDialog!!.setTitle("数据说明")
                mTipsDialog!!.show()
                mTipsDialog!!.setData(list)
            }
            mTipsDialog!!.show()
            mTipsDialog!!.setData(list)

        }
    }
}
