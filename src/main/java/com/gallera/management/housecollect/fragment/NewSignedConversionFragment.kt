/*
 * Shows a conversion funnel: a RecyclerView of funnel rows, a title, an update time, an optional
 * channel list in a child ManagementCityListFragment, and a question icon that opens a tips
 * dialog. mType holds a two-state toggle, TYPE_FALSE (0) or TYPE_TRUE (1). Tapping the unselected
 * option flips mType, notifies the registered listener and swaps the text colours, so the selected
 * option is white and the other blue. refreshData forces the toggle back to false. initViews
 * assigns the lateinit views, so it must run before setData, setTipsData or refreshData.
 */
package com.gallera.management.housecollect.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.ListUtil
import com.gallera.management.R
import com.gallera.management.fragment.ManagementCityListFragment
import com.gallera.management.model.TransFormModel

class NewSignedConversionFragment : GodFragment<Any>() {
    private lateinit var mAdapter: NewSignedConversionListAdapter
    private lateinit var mDataRecyclerview: RecyclerView
    private var mTransformChannel: ManagementCityListFragment? = null
    lateinit var mTvTitleView: TextView
    lateinit var mTvUpdateTime: TextView
    lateinit var mLlChannelContainer: LinearLayout
    private lateinit var mFlRoot: FrameLayout
    lateinit var mTvFalse: TextView
    lateinit var mTvTrue: TextView

    // 0:false 1:true
    private var mType = 0

    // 0:false 1:true
    fun getType(): Int {
        return mType
    }

    fun setOnClickTrueOrFalseListener(listener: OnClickTrueOrFalseListener) {
        this.mListener = listener
    }

    /**
     * 刷新页面数据
     */
    fun refreshData() {
        // Unlike the click handlers, this resets to false and notifies the listener even when
        // mType is already 0, so callers always get a callback.
        mType = 0
        if (mListener != null) {
            mListener!!.onClickTrueOrFalse(mType)
        }
        mTvFalse.setTextColor(resources.getColor(R.color.whiteColor))
        mTvTrue.setTextColor(resources.getColor(R.color.home_bg_blue3))
    }

    interface OnClickTrueOrFalseListener {
        // 0:false 1:true
        fun onClickTrueOrFalse(type: Int)
    }

    /**
     * Stays null until setOnClickTrueOrFalseListener is called, and until then toggle changes
     * notify nobody.
     */
    private var mListener: OnClickTrueOrFalseListener? = null
    lateinit var mIvQuestion: ImageView
    /**
     * Created on the first tap of the question icon and reused for later taps.
     */
    private var mTipsDialog: TipsDialog? = null

    companion object {
        // 1:true
        const val TYPE_TRUE = 1

        // 0:false
        const val TYPE_FALSE = 0

        @JvmStatic
        fun newInstance(): NewSignedConversionFragment {
            val fragment = NewSignedConversionFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.house_collect_fragment_new_signed_conversion
    }

    override fun initViews(view: View) {
        mFlRoot = view.findViewById(R.id.fl_root)
        mIvQuestion = view.findViewById(R.id.iv_question)
        mTvTitleView = view.findViewById(R.id.tv_title)
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)
        mLlChannelContainer = view.findViewById(R.id.ll_channel_container)
        // This is a nullable cast, so a missing tag leaves this null, and setData then skips the
        // channel section entirely.
        mTransformChannel = childFragmentManager.findFragmentByTag("transformChannel") as ManagementCityListFragment?
        mTvFalse = view.findViewById(R.id.tv_false)
        mTvTrue = view.findViewById(R.id.tv_true)

        // 假
        mTvFalse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Returns early so repeated taps on the selected option neither notify the
                // listener nor recolour the labels.
                if (mType == TYPE_FALSE) {
                    return
                }
                mType = TYPE_FALSE
                if (mListener != null) {
                    mListener!!.onClickTrueOrFalse(mType)
                }

                // 改文字颜色
                mTvFalse.setTextColor(resources.getColor(R.color.whiteColor))
                mTvTrue.setTextColor(resources.getColor(R.color.home_bg_blue3))
            }
        })

        // 真
        mTvTrue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mType == TYPE_TRUE) {
                    return
                }
                mType = TYPE_TRUE
                if (mListener != null) {
                    mListener!!.onClickTrueOrFalse(mType)
                }

                // 改文字颜色
                mTvFalse.setTextColor(resources.getColor(R.color.home_bg_blue3))
                mTvTrue.setTextColor(resources.getColor(R.color.whiteColor))
            }
        })
        mAdapter = NewSignedConversionListAdapter()
        mDataRecyclerview = view.findViewById(R.id.data_recyclerview)
        mDataRecyclerview.setLayoutManager(LinearLayoutManager(mContext))
        mDataRecyclerview.setAdapter(mAdapter)
    }

    /**
     * 刷新数据
     *
     */
    fun setData(data: TransFormModel?) {
        if (data != null) {
            mFlRoot.setVisibility(View.VISIBLE)
            // The adapter's rows are replaced with the model's funnel list, which is cast to
            // MutableList<Any> to fit the adapter's element type.
            mAdapter.setNewInstance(data.funnelDataList as MutableList<Any>?)
            mTvTitleView.setText(data.title)
            mTvUpdateTime.setText(data.updateTime)
            // When the child fragment is absent, the channel container's visibility is left as it
            // was before this call.
            if (mTransformChannel != null) {
                if (data.channelData != null) {
                    mLlChannelContainer.setVisibility(View.VISIBLE)
                    // 不支持排序
                    mTransformChannel!!.setSortEnable(false)
                    mTransformChannel!!.setData(data.channelData)
                    mTransformChannel!!.setTransformUI()
                    mTransformChannel!!.hideHorizontal()
                    mTransformChannel!!.ShowUpdateTime(View.GONE)
                } else {
                    mLlChannelContainer.setVisibility(View.GONE)
                }
            }
        } else {
            // A null model hides the whole root. The earlier rows and texts stay in the views.
            mFlRoot.setVisibility(View.GONE)
        }
    }

    /**
     * 初始化数据说明
     */
    fun setTipsData(tips: List<TipsModel?>?) {
        // The question icon is shown only when the tips list has entries.
        if (!ListUtil.isEmpty(tips)) {
            mIvQuestion.setVisibility(View.VISIBLE)
            if (mIvQuestion != null) {
                // Each call replaces the click listener, so a tap always shows the tips list
                // passed most recently.
                mIvQuestion.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (mTipsDialog == null) {
                            mTipsDialog = TipsDialog(mContext)
                        }
                        if (mTipsDialog != null) {
                            mTipsDialog!!.setTitle("数据说明")
                        }
                        if (mTipsDialog != null) {
                            mTipsDialog!!.show()
                        }
                        if (mTipsDialog != null) {
                            // The title is set before show and the tips after it, on every tap.
                            mTipsDialog!!.setData(tips)
                        }
                    }
                })
            }
        } else {
            // With no tips, the icon is hidden. Any listener set by an earlier call stays attached
            // but cannot be tapped.
            mIvQuestion.setVisibility(View.GONE)
        }
    }
}
