/*
 * Shows a share-pool customer header: name, share keeper, share reason, and requirement labels
 * laid out as wrapping chips. It has no presenter, so data arrives only through setData. setData
 * stores the bean and fills the views at once. It must therefore run after initViews has assigned
 * the lateinit views, or the access throws.
 */
package com.gallera.housekeeperrent.sharepool

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolInfoBean

class ShareInfoTopFragment : GodFragment<Any>(){

    /**
     * These lateinit views are assigned only in initViews; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvCustomerName: ZOTextView
    private lateinit var mRvCustomerLabel: RecyclerView
    private lateinit var mTopLine: View
    private lateinit var mTvShareKeeper: ZOTextView
    private lateinit var mTvShareReason: ZOTextView
    /**
     * Assigned only by setData; calling setViewData first throws.
     */
    private lateinit var mPoolInfoBean : SharePoolInfoBean

    companion object {

        fun newInstance() : ShareInfoTopFragment {
            return ShareInfoTopFragment()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.rent_layout_share_info_top
    }

    override fun initViews(view: View) {
        mTvCustomerName = view.findViewById(R.id.tv_customer_name)
        mRvCustomerLabel = view.findViewById(R.id.rv_customer_label)
        mTopLine = view.findViewById(R.id.top_line)
        mTvShareKeeper = view.findViewById(R.id.tv_share_keeper_value)
        mTvShareReason = view.findViewById(R.id.tv_share_reason_value)
    }

    fun setData(poolInfoBean : SharePoolInfoBean){
        mPoolInfoBean = poolInfoBean
        setViewData()
    }

    /**
     * Each call builds a new FlexboxLayoutManager and adapter, so calling setData again replaces
     * the labels instead of adding to them.
     */
    fun setViewData(){
        mTvCustomerName.text = mPoolInfoBean.userName
        mTvShareKeeper.text = mPoolInfoBean.shareKeeperName
        mTvShareReason.text = mPoolInfoBean.shareReason
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        mRvCustomerLabel.layoutManager =flexboxLayoutManager
        // Each string in requires becomes one chip, and its text is set on tv_label.
        val adapter: BaseQuickAdapter<String?, BaseViewHolder> =
            object : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.rent_item_share_customer_label, mPoolInfoBean.requires) {
                override fun convert(holder: BaseViewHolder, item: String?) {
                    holder.setText(R.id.tv_label, item)
                }
            }
        mRvCustomerLabel.adapter = adapter
    }


}
