/*
 * Lists store names and addresses with single-choice selection, showing at most two rows until
 * showAll() expands the list. Selection lives in each StoreInfo's isSelected flag on the caller's
 * objects, so the setters, item clicks and getSelectedStore share that state, and each change ends
 * with notifyDataSetChanged(). A tapped row becomes the only selected one and is passed to
 * mOnItemSelectedListener.
 */
package com.gallera.housekeeperhire.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel

class StoreAddressListAdapter(storeList: List<InvitationLetterInfoModel.StoreInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list reference is kept as given, not copied; a null list yields zero rows.
     */
    private val mStoreList = storeList

    //第一次最多显示多少条
    private val mFirstShowNum = 2

    //外部点击更多
    private var mShowAll = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvStoreName: TextView = view.findViewById(R.id.tv_store_name)
        val mTvStoreAddress: TextView = view.findViewById(R.id.tv_store_address)
        val mIvStatusIcon: ImageView = view.findViewById(R.id.iv_status_icon)
        val mVBottomLine: View = view.findViewById(R.id.v_bottom_line)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(storeInfo: InvitationLetterInfoModel.StoreInfo?)
    }

    var mOnItemSelectedListener: OnItemSelectedListener? = null

    //外部点击更多
    fun showAll() {
        mShowAll = true
        notifyDataSetChanged()
    }

    //是否还能继续展开
    fun canExtend(): Boolean {
        // Depends only on the list size, not on mShowAll, so it stays true after showAll(); 3
        // stores give true, 2 give false.
        if (mStoreList != null && mStoreList.size > mFirstShowNum) {
            return true
        }
        return false
    }

    fun cancelAllSelected(){
        mStoreList?.forEach {
            it?.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setSelectByName(storeName:String?,storeAddress:String?){
        mStoreList?.forEach {
            // Selects every store whose name and address both match and clears the rest;
            // TextUtils.equals counts two nulls as equal, and duplicate entries can leave several
            // items selected.
            it?.isSelected = TextUtils.equals(storeName,it?.storeName) && TextUtils.equals(storeAddress,it?.storeAddress)
        }
        notifyDataSetChanged()
    }

    fun getSelectedStore(): InvitationLetterInfoModel.StoreInfo?{
        var storeInfo:InvitationLetterInfoModel.StoreInfo? = null
        // Keeps overwriting, so with several selected items the last in list order wins; null when
        // nothing is selected or the list is null.
        mStoreList?.forEach {
            if (it?.isSelected == true){
                storeInfo = it
            }
        }
        return storeInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.hvacate_store_address_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val storeInfo = mStoreList?.get(position)
        if (storeInfo != null) {
            viewHolder.mTvStoreName.text = storeInfo?.storeName
            viewHolder.mTvStoreAddress.text = storeInfo?.storeAddress
            if (storeInfo.isSelected) {
                viewHolder.mIvStatusIcon.setBackgroundResource(R.drawable.didi_icon_arrowdown)
            } else {
                viewHolder.mIvStatusIcon.setBackgroundResource(R.drawable.didi_icon_arrowdown_disable)
            }
            // Clearing every flag before setting the tapped one keeps the selection single, and
            // the full refresh redraws every icon.
            viewHolder.itemView.setOnClickListener {
                mStoreList?.forEach {
                    it.isSelected = false
                }
                mStoreList?.get(position)?.isSelected = true
                mOnItemSelectedListener?.onItemSelected(mStoreList?.get(position))
                notifyDataSetChanged()
            }
        }
        // Compares against the visible count, so in collapsed mode the second row hides its
        // divider.
        if (position == itemCount - 1) {
            viewHolder.mVBottomLine.visibility = View.GONE
        } else {
            viewHolder.mVBottomLine.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return if (mStoreList == null) {
            0
        } else if (mShowAll) {
            mStoreList.size
        } else {
            if (mStoreList.size > mFirstShowNum) mFirstShowNum else mStoreList.size
        }
    }


}
