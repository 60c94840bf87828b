/*
 * Binds each business-opportunity row's name, status, address and recommend time. When the row has
 * buttons, it fills a nested RecyclerView with a fresh PrirevioBusoppBottomAdapter. A tap on a
 * nested button comes back through onClickBottomButton with the row's busOppNum. That method
 * routes it by button code either to the presenter or to a direct phone call.
 */
package com.gallera.housekeeperhire.busopp.beikebusopplist

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.utils.FastClickUtil

/**
 * Holds the presenter so owner-contact taps can be passed to callTips.
 */
class PrirevioBusoppAdapter(private val mPresenter: PrirevioBusoppPresenter) :
    BaseQuickAdapter<PrirevioBusoppModel.ConverInfos, BaseViewHolder>(R.layout.hire_item_prirevio_busoppt) {
    override fun convert(holder: BaseViewHolder, item: PrirevioBusoppModel.ConverInfos) {
        holder.setText(R.id.tv_busopp_name, item.ownerName)
        holder.setText(R.id.tv_busopp_status, item.busOppStatus)
        holder.setText(R.id.tv_busopp_content, item.address)
        holder.setText(R.id.tv_recommend_time, item.recommendTime)
        // Both branches set visibility explicitly because a recycled holder may still carry the
        // previous row's state.
        if (CollectionUtils.isEmpty(item.buttonList)) {
            holder.setGone(R.id.tv_divider, true)
            holder.setGone(R.id.rv_button_list, true)
        } else {
            holder.setGone(R.id.tv_divider, false)
            holder.setGone(R.id.rv_button_list, false)
            val rvList: RecyclerView = holder.getView(R.id.rv_button_list)
            // A new nested adapter is built on every bind, so its listener always captures the
            // current item's busOppNum.
            val adapter = PrirevioBusoppBottomAdapter(item.buttonList)
            adapter.setOnClickBottonListener(object : PrirevioBusoppBottomAdapter.OnButtonClickListener {
                override fun onClickButton(button: PrirevioBusoppModel.ConverInfos.Button) {
                    onClickBottomButton(button, item.busOppNum)
                }
            })
            rvList.adapter = adapter
        }
    }

    /**
     * 点击底部按钮
     */
    private fun onClickBottomButton(button: PrirevioBusoppModel.ConverInfos.Button?, busOppNum: String) {
        if (null == button) {
            return
        }
        // Codes other than these two do nothing.
        when (button.code) {
            "lxyz" -> {
                // 联系业主
                callContactsPhone(busOppNum)
            }
            "lxjj" -> {
                // 联系经纪人
                if (!HousekeeperUtils.isEmpty(button.phone)) {
                    ViewHelper.callContactsPhone(context, button.phone)
                }
            }
        }
    }

    /**
     * 联系业主
     */
    private fun callContactsPhone(busOppNum: String) {
        // Only this owner path is debounced; rapid repeat taps return before the presenter is
        // called.
        if (FastClickUtil.isFastClick()) {
            return
        }
        mPresenter.callTips(busOppNum)
    }
}
