/*
 * Fragment that shows a preview of the customer's follow-up records and links to a screen with the
 * full list. While the more-button flag is on, setData limits the preview to two entries, stores
 * the whole bean in model, and calls setMore. setMore shows or hides the more label and its arrow
 * based on that flag and the list size. setShowMoreBtn can be called before or after the views
 * exist, and the views reflect the flag once they are bound. Tapping more serializes model to JSON
 * and passes it as an extra to ZraRenewMoreFollowActivity.
 */
package com.gallera.main.zra.renewagency

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomerFollowFragment : GodFragment<Any>(), View.OnClickListener {
    private var mTvTitle: TextView? = null
    private lateinit var mRvFollowList: RecyclerView
    private lateinit var mTvMore: TextView
    private lateinit var mIvMore: ImageView
    private lateinit var followListAdapter: FollowListAdapter
    private var model: ZraRenewAgreementDetailBean? = null
    private var mShowMore = true //是否显示更多按钮

    override fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_followList_title)
        mRvFollowList = view.findViewById(R.id.rv_followList)
        mTvMore = view.findViewById(R.id.tv_followList_more)
        mIvMore = view.findViewById(R.id.iv_follow_more_arrow)
        mRvFollowList.layoutManager = LinearLayoutManager(context)
        followListAdapter = FollowListAdapter()
        mRvFollowList.adapter = followListAdapter
        mTvMore.setOnClickListener(this)
        // On first creation model is still null, so the more controls start hidden until setData
        // supplies data.
        setMore(model)
    }

    fun setData(bean: ZraRenewAgreementDetailBean) {
        val list: MutableList<ZraRenewAgreementDetailBean.FollowListBean> = ArrayList()
        // A null followList returns before model and the more controls are touched.
        if (bean.followList == null) {
            return
        }
        //最多显示两条
        if (mShowMore) {
            // Example: with five records and mShowMore true, only entries 0 and 1 are shown. With
            // two records, both are shown as they are.
            if (bean.followList.size > 2) {
                for (i in 0..1) {
                    val o = bean.followList[i]
                    list.add(o)
                }
                followListAdapter.setNewInstance(list)
            } else {
                followListAdapter.setNewInstance(bean.followList)
            }
        } else {
            followListAdapter.setNewInstance(bean.followList)
        }
        model = bean
        setMore(bean)
    }

    private fun setMore(bean: ZraRenewAgreementDetailBean?) {
        // The button needs only one record, so with one or two records it still appears even
        // though the preview already shows all of them.
        if (mShowMore && bean != null && bean.followList != null && bean.followList.size >= 1) {
            mTvMore.visibility = View.VISIBLE
            mIvMore.visibility = View.VISIBLE
        } else {
            mTvMore.visibility = View.GONE
            mIvMore.visibility = View.GONE
        }
    }

    fun setShowMoreBtn(show: Boolean) {
        mShowMore = show
        // views are not bound yet; initViews applies the setting later
        if (!this::mTvMore.isInitialized) {
            return
        }
        setMore(model)
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v != null) {
            when (v.id) {
                R.id.tv_followList_more -> {
                    val intent = Intent(activity, ZraRenewMoreFollowActivity::class.java)
                    // Before setData has stored a bean, the tap opens nothing.
                    if (model != null) {
                        intent.putExtra("dataString", JSON.toJSONString(model))
                        activity!!.startActivity(intent)
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_follow
    }
}
