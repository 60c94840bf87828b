/*
 * Shows a three-column grid of owner renewal targets with two tabs, a tips icon and a link to a
 * more detailed analysis screen. Loading is gated by mIsRefresh: onResume and PositionHolder
 * events both go through getHttpData, which asks the presenter for data only while the flag is set
 * and then clears it. The presenter answers through responseData, which fills the header and
 * builds both tab lists. The radio group then swaps which list the adapter shows.
 */
package com.gallera.management.fragment.business_top

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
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
import com.gallera.management.model.OwnerRenewalTargetManagementModle
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe

/**
 * 业主续签目标管理
 */
class OwnerRenewalTargetManagementFragment: GodFragment<TargetManagementContract.TargetManagementPresenter>(),
    TargetManagementContract.TargetManagementView {

    private lateinit var mVBg: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvQuestion: ImageView
    private var mTipsDialog: TipsDialog? = null
    private lateinit var mTvMore: TextView
    private lateinit var mTvUpdateTime: TextView
    private lateinit var mRcList: RecyclerView
    private lateinit var mAdapter: BaseQuickAdapter<OwnerRenewalTargetManagementModle.DataListBean, BaseViewHolder>
    private lateinit var mRbA: RadioButton
    private lateinit var mRbB: RadioButton
    private lateinit var mRgGroup: RadioGroup

    /**
     * Lists for the two tabs from the last response. They stay null until responseData first runs.
     */
    var mListA: MutableList<OwnerRenewalTargetManagementModle.DataListBean>? = null
    var mListB: MutableList<OwnerRenewalTargetManagementModle.DataListBean>? = null

    /**
     * Starts true so the first resume loads. After that, only a PositionHolder event sets it
     * again, so later resumes without a filter change do not reload.
     */
    var mIsRefresh = true
    // 当前Fragment是否可见
    private var isVisibility = false

    override fun initViews(view: View) {
        mVBg = view.findViewById(R.id.v_bg)
        mTvTitle = view.findViewById(R.id.tv_title)
        mIvQuestion = view.findViewById(R.id.iv_question)
        mTvMore = view.findViewById(R.id.tv_more)
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)
        mRcList = view.findViewById(R.id.rc_list)
        mRbA = view.findViewById(R.id.rb_a)
        mRbB = view.findViewById(R.id.rb_b)
        mRgGroup = view.findViewById(R.id.rg_group)
        // Checking a tab hands that tab's list to the adapter. Switching tabs never triggers a
        // request.
        mRgGroup.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == R.id.rb_a){
                    mAdapter.setNewInstance(mListA)
                }else if (checkedId == R.id.rb_b){
                    mAdapter.setNewInstance(mListB)
                }
            }

        })

        mRcList.layoutManager = GridLayoutManager(mContext,3)
        mAdapter = object : BaseQuickAdapter<OwnerRenewalTargetManagementModle.DataListBean, BaseViewHolder>(R.layout.item_owner_renewal_target_management){
            override fun convert(holder: BaseViewHolder, item: OwnerRenewalTargetManagementModle.DataListBean) {
                // The font is loaded from assets on every bind, not once for the adapter.
                val typeface = Typeface.createFromAsset(context.assets,
                    "DINAlternateBold.ttf")
                holder.getView<TextView>(R.id.tv_number).typeface = typeface
                // The number cell shows the item's value followed by its unit.
                holder.setText(R.id.tv_text,item.text)
                    .setText(R.id.tv_number,item.value + item.unit)
            }
        }

        mRcList.adapter = mAdapter

        // Passes the current organization group code to the routed screen so it opens for the same
        // group.
        mTvMore.setOnClickListener {

            // 进入更多
            val bundle = Bundle()
            bundle.putString("viewGroupCode", UserPreferences.getOrganizationGroupCode())
            ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", bundle)
        }
    }

    override fun getPresenter(): TargetManagementContract.TargetManagementPresenter {
        return BusinessHomeAnalysisPresenter(this)
    }
    override fun getLayoutId(): Int {
        return  R.layout.fragment_owner_renewal_target_management
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Set before getHttpData so that events arriving while resumed load at once.
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }


    //接收点击筛选条件之后发的消息，收到此消息之后，重新计算页面上各控件的值
    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        // A paused fragment only marks itself stale here. The load then happens on the next
        // onResume.
        mIsRefresh = true
        if (isVisibility) {
            getHttpData()
        }
    }

    fun getHttpData(){
        if (!mIsRefresh){
            return
        }
        mIsRefresh = false
        mPresenter.requestData()
    }

    override fun responseData(data: OwnerRenewalTargetManagementModle) {
        mTvTitle.text = data.title
        mRgGroup.visibility = View.VISIBLE
        mTvMore.visibility = View.VISIBLE
        mTvUpdateTime.text = data.updateTime
        setTips(data.tips)

        // The response must hold at least two tabs, or indexing here throws.
        mRbA.text = data.subData.tabList[0].title
        mRbB.text = data.subData.tabList[1].title
        // The response's own lists are kept and changed in place. The main-data items are appended
        // to each, so a tab with 2 items plus 4 main items shows 6 cells in two rows of 3.
        mListA = data.subData.tabList[0].dataList
        mListB = data.subData.tabList[1].dataList
        mListA!!.addAll(data.mainData.list)
        mListB!!.addAll(data.mainData.list)
        // check fires the listener only when the checked button changes, so the explicit
        // setNewInstance below covers the case where rb_a was already checked.
        mRgGroup.check(R.id.rb_a)
        mAdapter.setNewInstance(mListA)
    }

    fun setTips(list: List<TipsModel>?) {
        // Hides the icon for a null or empty list. Each call replaces the click listener, so taps
        // always use the latest list.
        if (list == null || list.size == 0) {
            mIvQuestion.visibility = View.GONE
        }else {
            mIvQuestion.visibility = View.VISIBLE
        }
        // The dialog is built on the first tap only. Later taps show the same instance, filled
        // with the current list.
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

    companion object {
        /**
         * Creates the fragment with no arguments. All its data comes from the presenter.
         */
        fun newInstance(): OwnerRenewalTargetManagementFragment{
            return OwnerRenewalTargetManagementFragment()
        }

    }

}
