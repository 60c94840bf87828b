/*
 * Binds a nullable list of quote result entries into rows, labeling each row by its 1-based
 * position and filling in its version name, content and tips. A row whose entry has a non-empty
 * configPlanId gets the blue design image and a visible title that calls onItemClickListener.
 * Other rows get the "no" design image and a hidden title. The owner sets the listener after
 * construction.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.applyresult

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireItemApplyDesignResultBinding
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel

class ApplyDesignResultAdapter(private val mData: ArrayList<QuoteResultModel.QuoteResultEntity?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener2 {
        fun onItemClick(bean: QuoteResultModel.QuoteResultEntity)
    }

    /**
     * Read when the title is clicked, so a listener set after binding still takes effect.
     */
    var onItemClickListener: OnItemClickListener2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hire_item_apply_design_result, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry skips binding, so that row keeps whatever content the holder had before.
        val bean = mData?.get(position)
        if (bean != null) {
            val itemHolder = holder as ViewHolder
            // Position 0 shows version label 1, and position 2 shows label 3.
            itemHolder.mBinding?.statusText?.text = "产品版本 ${position + 1}"
            itemHolder.mBinding?.priceText?.text = bean.productVersionName
            itemHolder.mBinding?.subtitleText?.text = bean.content
            itemHolder.mBinding?.remarkText?.text = bean.tips

            if (!HousekeeperUtils.isEmpty(bean.configPlanId)) {
                itemHolder.mBinding?.designImage?.setBackgroundResource(R.drawable.hire_house_design_blue)
                itemHolder.mBinding?.titleText?.visibility = View.VISIBLE
                itemHolder.mBinding?.titleText?.setOnClickListener {
                    onItemClickListener?.onItemClick(bean)
                }
            } else {
                itemHolder.mBinding?.designImage?.setBackgroundResource(R.drawable.hire_house_design_no)
                itemHolder.mBinding?.titleText?.visibility = View.GONE
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Created once per holder and reused each time the holder is rebound.
         */
        val mBinding = DataBindingUtil.bind<HireItemApplyDesignResultBinding>(view)
    }
}
