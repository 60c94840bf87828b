/*
 * Shows product versions as tappable chips and stores each chip's selection in the model's
 * isSelected flag, so the caller's list holds the state. Callers can preselect versions by code
 * with setEchoProductVersion or selectAll, read choices back with getAllSelectedVersion, and stop
 * taps by setting mEditable to false. Every change calls notifyDataSetChanged, so all rows rebind
 * and repaint their selected or unselected style.
 */
package com.gallera.housekeeperhire.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel

/**
 * A null list gives zero rows and turns every selection method into a no-op.
 */
class AssetPlanVersionAdapter(private val mProductVersionList: List<InvitationLetterInfoModel.ProductVersionInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When false, taps no longer toggle selection, but selectAll and setEchoProductVersion still
     * change it.
     */
    var mEditable = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_asset_plan_version_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Builds a new list of the selected items in adapter order. It is empty when nothing is
     * selected or the list is null.
     */
    fun getAllSelectedVersion(): MutableList<InvitationLetterInfoModel.ProductVersionInfo> {
        val productVersionList = mutableListOf<InvitationLetterInfoModel.ProductVersionInfo>()
        mProductVersionList?.forEach {
            if (it.isSelected) {
                productVersionList.add(it)
            }
        }
        return productVersionList
    }

    /**
     * 回显选中的版本
     */
    fun setEchoProductVersion(echo: List<InvitationLetterInfoModel.ProductVersionInfo>?) {
        if (echo == null) {
            return
        }
        // This only adds selections. An item whose productVersionCode equals any echo entry's code
        // becomes selected, and the rest keep their flag. For versions A, B, C with echo [B], B
        // turns on while A and C stay as they were. Two null codes also count as equal.
        mProductVersionList?.let {
            it.forEach { version ->
                echo?.forEach { echoItem ->
                    if (TextUtils.equals(version.productVersionCode, echoItem.productVersionCode)) {
                        version.isSelected = true
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    fun selectAll() {
        mProductVersionList?.let {
            it.forEach { item ->
                item.isSelected = true
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val productVersion = mProductVersionList?.get(position)
        productVersion?.let {
            viewHolder.mTvAssetPlan?.text = it.productVersionName
            if (it.isSelected) {
                viewHolder.mTvAssetPlan?.setBackgroundResource(R.drawable.shape_bg_r4_f5f9ff)
                viewHolder.mTvAssetPlan?.setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.housekeeper_FFFFFF))
            } else {
                viewHolder.mTvAssetPlan?.setBackgroundResource(R.drawable.shape_bg_r4_f5f9ff_border_1px_dce2e9)
                viewHolder.mTvAssetPlan?.setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.housekeeper_333333))
            }
            // The listener captures this row's model, so a tap flips that item's flag and then
            // rebinds every row to repaint its style.
            viewHolder.mTvAssetPlan?.setOnClickListener { _ ->
                if (mEditable) {
                    it.isSelected = !it.isSelected
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return mProductVersionList?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvAssetPlan: TextView? = view.findViewById(R.id.tv_asset_plan)
    }

}
