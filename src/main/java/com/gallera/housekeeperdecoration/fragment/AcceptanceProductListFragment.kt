/*
 * A dialog that lists SKU items and lets the user pick one. The caller calls setProductData and
 * setOnItemSelectListener before the dialog is shown, because initBindView reads the title and the
 * list only once, when it binds the views. A tap on a row clears every isCheched flag, sets it on
 * the tapped entry, passes that bean to the listener and dismisses. A tap on v_top only dismisses.
 */
package com.gallera.housekeeperdecoration.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.adapter.ProductListAdapter
import com.gallera.housekeeperdecoration.bean.SkuItemBean
import com.gallera.commonlib.ui.pop.bottompop.ZOCommonDialogFragment

class AcceptanceProductListFragment : ZOCommonDialogFragment() {

    private var mRvBody: RecyclerView? = null
    private var mVTop: View? = null
    private var mTvTitle: TextView? = null
    /**
     * setProductData replaces this with the caller's own list object. The isCheched changes made
     * on a tap are therefore seen through the caller's references too.
     */
    private var mSkuItemList = mutableListOf<SkuItemBean?>()
    private var mTitle: String? = null
    private var mOnItemSelectListener: OnItemSelectListener? = null
    override fun getLayoutRes(): Int {
        return R.layout.decoration_dialog_acceptance_product_list
    }

    override fun initBindView(rootView: View?) {
        rootView?.let {
            mTvTitle = it.findViewById(R.id.tv_title)
            mTvTitle?.text = mTitle
            mRvBody = it.findViewById(R.id.rv_car)
            mVTop = it.findViewById(R.id.v_top)


            mVTop?.setOnClickListener {
                dismiss()
            }

            mRvBody?.let { list ->
                list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
                val adapter = ProductListAdapter(mSkuItemList)
                // The click position is used as an index into mSkuItemList, the same list given to
                // the adapter. For example, a tap on the third row clears all flags and then sets
                // index 2.
                adapter.setOnItemClickListener { _, _, position ->
                    mSkuItemList.forEach {
                        it?.isCheched = false
                    }
                    mSkuItemList[position]?.isCheched = true

                    // A null entry at the tapped position still closes the dialog, but it sends no
                    // callback.
                    mSkuItemList[position]?.let { bean ->
                        mOnItemSelectListener?.onItemSelect(bean)
                    }
                    dismiss()
                }
                list.adapter = adapter
            }

        }

    }

    /**
     * If this is called after the views are bound, neither the shown title nor the list held by
     * the adapter changes.
     */
    fun setProductData(list: MutableList<SkuItemBean?>, title: String) {
        mSkuItemList = list
        mTitle = title
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener
    }

    /**
     * Called at most once per tap, only with a non-null bean.
     */
    interface OnItemSelectListener {
        fun onItemSelect(skuItemBean: SkuItemBean)
    }
}
