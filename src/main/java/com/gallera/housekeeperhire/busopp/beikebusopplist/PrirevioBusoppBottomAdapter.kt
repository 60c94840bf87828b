/*
 * Renders one row of action buttons for a business-opportunity item and reports taps through
 * OnButtonClickListener. convert picks each button's divider, text colour and background from its
 * position and type. It also re-attaches a click handler that forwards the bound Button.
 */
package com.gallera.housekeeperhire.busopp.beikebusopplist

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrirevioBusoppBottomAdapter (data: MutableList<PrirevioBusoppModel.ConverInfos.Button>) : BaseQuickAdapter<PrirevioBusoppModel.ConverInfos.Button, BaseViewHolder>(R.layout.hire_item_prirevio_busoppt_button, data){
    /**
     * Stays null until setOnClickBottonListener is called; taps before that are ignored.
     */
    private var mOnClickBottonListener: OnButtonClickListener? = null
    override fun convert(baseViewHolder: BaseViewHolder, buttonCode: PrirevioBusoppModel.ConverInfos.Button) {
        baseViewHolder.setText(R.id.tv_button_name,buttonCode.name)
        // The first button has no divider before it; every later one shows it.
        if (baseViewHolder.adapterPosition == 0){
            baseViewHolder.setGone(R.id.view_divider,true)
        }else{
            baseViewHolder.setGone(R.id.view_divider,false)
        }
        // Type 1 always gets the green style, even in the last position.
        if (buttonCode.type == 1){
            baseViewHolder.setBackgroundResource(R.id.tv_button_name,R.drawable.hire_particle_green_main_bg2)
            baseViewHolder.setTextColor(R.id.tv_button_name,ContextCompat.getColor(context,R.color.textColor_71D397))
        }else{
            // Among buttons of other types, only the last one is highlighted: with three type-0
            // buttons, positions 0 and 1 get dark text on bg7 and position 2 gets white text on
            // bg5.
            if (baseViewHolder.adapterPosition == itemCount-1){
                baseViewHolder.setTextColor(R.id.tv_button_name,ContextCompat.getColor(context,R.color.whiteColor))
                baseViewHolder.setBackgroundResource(R.id.tv_button_name,R.drawable.hire_particle_green_main_bg5)
            }else{
                baseViewHolder.setTextColor(R.id.tv_button_name,ContextCompat.getColor(context,R.color.textColor_333333))
                baseViewHolder.setBackgroundResource(R.id.tv_button_name,R.drawable.hire_particle_bg7)
            }
        }

        // The listener is replaced on each bind so a recycled view forwards the button it now
        // shows.
        baseViewHolder.getView<View>(R.id.tv_button_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (null != mOnClickBottonListener){
                    mOnClickBottonListener!!.onClickButton(buttonCode)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }
    fun setOnClickBottonListener(mOnClickBottonListener: OnButtonClickListener){
        this.mOnClickBottonListener = mOnClickBottonListener
    }

    interface OnButtonClickListener{
        fun onClickButton(button: PrirevioBusoppModel.ConverInfos.Button)
    }
}
