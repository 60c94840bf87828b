/*
 * Builds one row per construction process, choosing icon, buttons and labels from the row's
 * numeric status code. onBindViewHolder first hides every optional view and then shows only what
 * the status needs, so a recycled row keeps nothing from its previous item. Clicks from either
 * button widget go to the shared listener together with the row's data. The listener's two
 * overloads keep the two button kinds apart, so the caller can tell which path was used. A null
 * list gives zero rows.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.gallera.housekeepersigned.databinding.SignedItemConstructionProcessBinding

/**
 * 装修进展  项目环节 adapter
 */
class DecorationProgressConstructionProcessAdapter(private var mData: List<ConstructionStageDetail.ConstructionProcess>?,
                                                   private var mListener: ConstructionProcessClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflates with attachToRoot false so that RecyclerView, not the inflater, adds the row to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.signed_item_construction_process, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // When the list is null there is nothing to bind, so the row is left as it is.
        val bean = mData?.get(position) ?: return
        val statusCode = bean.statusCode
        // The binding is nullable, so when it is null none of this block runs and the row shows
        // its inflated layout.
        holder.mBinding?.run {
            // Every optional view is reset to GONE before the status is checked, because views are
            // reused. Without this, a row that last showed status 2 would keep its buttons and
            // texts when it is rebound to a status 0 item.
            firstImage?.visibility = View.GONE
            secondImage?.visibility = View.GONE
            unimportantButtons?.visibility = View.GONE
            bottomButtons?.visibility = View.GONE
            secondText?.visibility = View.GONE
            firstText?.visibility = View.GONE
            secondDivider?.visibility = View.GONE
            // Codes other than 2, 1 and 0 leave all optional views hidden, and only the process
            // name is shown.
            when (statusCode) {
                //进行中
                2 -> {
                    firstImage?.visibility = View.VISIBLE
                    firstImage?.setBackgroundResource(R.mipmap.signed_img_in_progress)
                    // Buttons are shown only when the item has a button list; otherwise the widget
                    // stays hidden.
                    if (null != bean.buttons) {
                        unimportantButtons?.visibility = View.VISIBLE
                        unimportantButtons?.setButtons(bean.buttons, object : UnimportanceButtonsView.ButtonClickListener {
                            override fun onButtonClick(button: UnimportanceButtonsView.ButtonItem?) {
                                // The button here is an UnimportanceButtonsView item, so this call
                                // goes to the listener overload for that type.
                                mListener?.onButtonClick(button, bean)
                            }
                        })
                    }
                    secondText?.visibility = View.VISIBLE
                    firstText?.visibility = View.VISIBLE
                    secondDivider?.visibility = View.VISIBLE
                    secondText?.text = bean.finishTime
                    // For example, keyPointsNumber 3 gives the label "关键点:3项".
                    firstText?.text = "关键点:${bean.keyPointsNumber}项"
                }
                //待开启
                1 -> {
                    secondImage?.visibility = View.VISIBLE
                    secondImage?.setBackgroundResource(R.mipmap.signed_img_inactive)
                    if (null != bean.buttons) {
                        bottomButtons?.visibility = View.VISIBLE
                        bottomButtons?.setButtons(bean.buttons, object : BottomButtonsView.ButtonClickListener {
                            override fun onButtonClick(button: BottomButtonsView.ButtonItem?) {
                                // The button here is a BottomButtonsView item, so this call goes
                                // to the other listener overload, the one for buttons that run a
                                // process.
                                mListener?.onButtonClick(button, bean)
                            }
                        })
                    }
                    secondText?.visibility = View.VISIBLE
                    firstText?.visibility = View.VISIBLE
                    secondDivider?.visibility = View.VISIBLE
                    secondText?.text = bean.finishTime
                    firstText?.text = "关键点:${bean.keyPointsNumber}项"
                }
                //未开始
                0 -> {
                    firstImage?.visibility = View.VISIBLE
                    firstImage?.setBackgroundResource(R.mipmap.signed_img_not_started)
                }
            }
            // The name is set outside the when, so every row shows it whatever its status.
            thirdText?.text = bean.constructionProcessName
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val mBinding: SignedItemConstructionProcessBinding?
        init {
            mBinding = DataBindingUtil.bind(view)
        }
    }

    interface ConstructionProcessClickListener{
        /**
         * 需要跑流程的按钮
         */
        fun onButtonClick(button: BottomButtonsView.ButtonItem?, bean: ConstructionStageDetail.ConstructionProcess)

        /**
         * 不重要的按钮，不需要跑流程
         */
        fun onButtonClick(button: UnimportanceButtonsView.ButtonItem?, bean: ConstructionStageDetail.ConstructionProcess)
    }
}
