/*
 * Feeds a flow-tag view with a plain list adapter. It shows each FilterInfo.CodeNodes codeName in
 * a view inflated from the layout passed in, and reports mDefaultPosition as the selected position
 * through TagSelectionProvider. Callers replace the data with setDataList, which triggers a
 * redraw. Changing mDefaultPosition alone does not notify the view.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.gallera.commonlib.ui.flowtag.TagSelectionProvider
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo

class DecorationProgressSelectAdapter(mContext: Context, resId:Int): BaseAdapter(),
    TagSelectionProvider {

    var mDataList:List<FilterInfo.CodeNodes>? = null
    var mDefaultPosition = 0
    var mActivity:Context = mContext
    var mResId:Int = resId

    fun setDataList(list:List<FilterInfo.CodeNodes>?){
        mDataList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as zero rows, so the tag view draws nothing until setDataList is
        // called.
        return mDataList?.let { it.size }?:0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val contentView = View.inflate(mActivity,mResId,null)
        val tagView = contentView.findViewById<TextView>(R.id.tv_tag)

        tagView.text = mDataList?.get(position)?.codeName
        return contentView
    }

    /**
     * Exactly one position reads as selected: with mDefaultPosition at 0 and three tags, only the
     * first tag is highlighted.
     */
    override fun isSelectedPosition(position: Int): Boolean {
        return when (position) {
            mDefaultPosition -> {
                true
            }
            else -> {
                false
            }
        }
    }

}
