/*
 * Shows one follow-up record as a ConstraintLayout: the type, remark, steward name and time as
 * label/value pairs, a 4-column picture grid, and a link to the full list of records. Every
 * constructor inflates follow_up_view into this view and then calls initViews, which binds the
 * child views and sets up the grid adapter. setData must come after construction and can be called
 * again. It fills every part from a KeeperFollowInfo and keeps the business number that the link's
 * click handler reads later.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.FollowUpImgAdapter
import com.gallera.housekeeperhire.terminate.model.KeeperFollowInfo
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 *@Description 回访记录View
 */
class FollowUpView : ConstraintLayout {

    /**
     * Each lateinit view is assigned in initViews, which every constructor runs right after
     * inflation; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTvFollowUpTitle: TextView
    private lateinit var mTvFollowUpMore: TextView
    private lateinit var mTvFollowRemarkTitle: TextView
    private lateinit var mTvFollowRemark: TextView
    private lateinit var mTvFollowTypeTitle: TextView
    private lateinit var mTvFollowType: TextView
    private lateinit var mTvFollowStewardTitle: TextView
    private lateinit var mTvFollowSteward: TextView
    private lateinit var mTvFollowDateTitle: TextView
    private lateinit var mTvFollowDate: TextView
    private lateinit var mTvFollowPicTitle: TextView
    private lateinit var mRvFollowPic: RecyclerView
    private lateinit var mTvFollowUpDefault: TextView
    private lateinit var mTvFollowPic: TextView
    private lateinit var mClFollowUp: ConstraintLayout

    // 有跟进记录的单号
    var mBusinessNum: String? = null
    /**
     * Created once in initViews; setData replaces its list on every call and then reads itemCount
     * to choose between the grid and the placeholder text.
     */
    private lateinit var adapter: FollowUpImgAdapter

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated views become children of this view and initViews
        // can find them through this.
        LayoutInflater.from(getContext()).inflate(R.layout.follow_up_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.follow_up_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.follow_up_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.follow_up_view, this, true)
        initViews(this)
    }

    private fun initViews(view: View) {
        mTvFollowUpTitle = view.findViewById(R.id.tv_follow_up_title)
        mTvFollowUpMore = view.findViewById(R.id.tv_follow_up_more)
        mTvFollowRemarkTitle = view.findViewById(R.id.tv_follow_remark_title)
        mTvFollowRemark = view.findViewById(R.id.tv_follow_remark)
        mTvFollowTypeTitle = view.findViewById(R.id.tv_follow_type_title)
        mTvFollowType = view.findViewById(R.id.tv_follow_type)
        mTvFollowStewardTitle = view.findViewById(R.id.tv_follow_steward_title)
        mTvFollowSteward = view.findViewById(R.id.tv_follow_steward)
        mTvFollowDateTitle = view.findViewById(R.id.tv_follow_date_title)
        mTvFollowDate = view.findViewById(R.id.tv_follow_date)

        mTvFollowPicTitle = view.findViewById(R.id.tv_follow_pic_title)
        mRvFollowPic = view.findViewById(R.id.rv_follow_pic)
        // Span count 4 means, for example, 6 pictures lay out as a row of 4 and a row of 2.
        mRvFollowPic.layoutManager = GridLayoutManager(getContext(), 4)
        adapter = FollowUpImgAdapter()
        mRvFollowPic.adapter = adapter

        mClFollowUp = view.findViewById(R.id.cl_follow_up)

        mTvFollowPic = view.findViewById(R.id.tv_follow_pic)
        mTvFollowUpDefault = view.findViewById(R.id.tv_follow_up_default)
    }

    fun setData(bean: KeeperFollowInfo?, businessNum: String?) {
        // A null or empty number leaves the earlier value in place, so a later call without a
        // number still opens the list for the previous one.
        if (!HousekeeperUtils.isEmpty(businessNum)) {
            this.mBusinessNum = businessNum
        }
        // A null bean or a null count both count as 0 and show the default text; a count of 2
        // hides it.
        val followCount = bean?.followRecordCount ?: 0
        if (followCount == 0) {
            ViewVisibilityUtils.visible(mTvFollowUpDefault)
        } else {
            ViewVisibilityUtils.gone(mTvFollowUpDefault)
        }

        if (bean != null) {
            updateViewVisable(mTvFollowTypeTitle, mTvFollowType, bean.followType)
            updateViewVisable(mTvFollowRemarkTitle, mTvFollowRemark, bean.followRemark)
            updateViewVisable(mTvFollowStewardTitle, mTvFollowSteward, bean.keeperName)
            updateViewVisable(mTvFollowDateTitle, mTvFollowDate, bean.followTime)
            // The adapter is given the bean's list here, and null when no bean is present.
            adapter.setData(bean.followPictureUrlList?.filterNotNull())
        } else {
            // With no bean, all four label/value pairs are hidden and the grid is emptied.
            updateViewVisable(mTvFollowTypeTitle, mTvFollowType, null)
            updateViewVisable(mTvFollowRemarkTitle, mTvFollowRemark, null)
            updateViewVisable(mTvFollowStewardTitle, mTvFollowSteward, null)
            updateViewVisable(mTvFollowDateTitle, mTvFollowDate, null)
            adapter.setData(null)
        }

        //查看更多回访记录
        if (bean?.followRecordCount != null && bean.followRecordCount!! > 0) {
            // For a count of 3 the link reads "共3条记录". The listener is set again on each call and
            // reads mBusinessNum when it is clicked.
            mTvFollowUpMore.text = "共" + bean.followRecordCount + "条记录"
            mTvFollowUpMore.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("businessNum", mBusinessNum)
                }
                // The number travels under the key "businessNum" and is null if no non-empty
                // number was ever given.
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/TerminateFollowUpListActivity", bundle)
            }
            mTvFollowUpMore.visibility = View.VISIBLE
        } else {
            mTvFollowUpMore.visibility = View.GONE
        }

        //图片数量大于0，picValue不可见，图片列表可见
        if (adapter.itemCount > 0) {
            // Both branches above have already passed this call's list to the adapter, so the
            // count reflects the current bean.
            ViewVisibilityUtils.gone(mTvFollowPic)
            ViewVisibilityUtils.visible(mRvFollowPic)
        } else {
            ViewVisibilityUtils.visible(mTvFollowPic)
            ViewVisibilityUtils.gone(mRvFollowPic)
        }
    }


    /**
     * The check uses the TextView's text, not desc. A null desc sets empty text, so null or ""
     * hides both the label and the value, while any non-empty string, even a single space, shows
     * both.
     */
    fun updateViewVisable(tvTitle: TextView, tv: TextView, desc: String?) {
        tv.text = desc
        if (tv.text.isNotEmpty()) {
            ViewVisibilityUtils.visible(tv)
            ViewVisibilityUtils.visible(tvTitle)
        } else {
            ViewVisibilityUtils.gone(tv)
            ViewVisibilityUtils.gone(tvTitle)
        }
    }

}
