/*
 * Self-loading design cost card view. requestHttpData tells the host a request has started and
 * fetches an InventoryVacantModel from the given URL with the current parameters. On reply it ends
 * the host's request state, then either hides the card for a null model or fills the title bar and
 * a two-column grid of indicators. Card settings decide whether the update time goes to the title
 * bar, to the host listener, or to both.
 */
package com.gallera.management.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.R
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.RoomOverviewModel
import com.gallera.management.ui.widget.TableTitleBar2View

/**
 *@描述 设计费卡片
 */
class DesignCostCardView @JvmOverloads constructor(context: Context, view: CardContract.CardView2, url: String, paramsMap: JSONObject, cardSettingData: JSONObject? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCardView(context, attrs, defStyleAttr, view, url, paramsMap, cardSettingData) {

    private lateinit var mTtvTitle:TableTitleBar2View
    private lateinit var mRvList: RecyclerView
    init {
        LayoutInflater.from(context).inflate(R.layout.management_o_detail_card_design_cost, this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mRvList = findViewById(R.id.rv_list)
    }

    // The card settings decide whether the time is shown on the title and/or passed to the shared listener
    fun setUpdateTime(updateTime:String?){
        // Both settings flags must hold Booleans when present, since the cast fails on any other
        // type. A missing key or a false value skips that target, and with no settings nothing
        // happens.
        if(null != cardSettingData){
            if (cardSettingData!!.containsKey("isShowUpdateTime")) {
                val hidView = cardSettingData!!["isShowUpdateTime"] as Boolean
                if(hidView){
                    mTtvTitle.setUpdateTime(updateTime)
                }
            }
            if(cardSettingData!!.containsKey("useCommonUpdateTime")) {
                val hidView = cardSettingData!!["useCommonUpdateTime"] as Boolean
                if(hidView){
                    view.onListener(0,updateTime)
                }
            }
        }
    }

    override fun requestHttpData() {
        super.requestHttpData()
        // Sends the current mParamsMap, not the initial snapshot. Both onNext and onError end the
        // host's request state, balancing the start signal sent by super.
        mPresenter.getResponse(mPresenter.getService(ManagementApi::class.java).kLineEarningsCard(url, mParamsMap),object :ApiResultCallback<InventoryVacantModel>(){

            override fun onNext(t: InventoryVacantModel?) {
                view.finishNetworkRequest()
                if (t == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    mTtvTitle.setTitle(t.getTitle())
                    setUpdateTime(t.getUpdateTime());
                    mTtvTitle.setTips(t.getTips())

                    // Each non-null reply replaces the layout manager and adapter, so the grid
                    // shows only the latest base data list, two items per row.
                    mRvList.layoutManager = GridLayoutManager(context,2)
                    mRvList.adapter = object : BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder>(R.layout.o_item_design_cost_data, t.getBaseDataList()){
                        @SuppressLint("SetTextI18n")
                        override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean) {
                            item.let {
                                // Only the direction "up" gets a plus sign; any other direction
                                // adds no prefix.
                                val sign = when(it.compareIndicatorData.direction) {
                                    "up" -> { "+" }
                                    else -> { "" }
                                }
                                val unit = it.compareIndicatorData.unit ?: ""
                                val rateUnit = it.compareIndicatorData.rateUnit ?: ""
                                // For example, value 12, unit "k", direction "up", rate 5 and
                                // rateUnit "%" give "12k  (+5%)". With both units missing, the
                                // same data gives "12  (+5)".
                                val compareDat = "${it.compareIndicatorData.value}$unit  (${sign}${it.compareIndicatorData.rate}$rateUnit)"



                                val actualDatUnit = it.atomIndicatorData.unit ?: ""

                                // Each cell shows the indicator name, its value with unit, the
                                // comparison label and the formatted comparison string.
                                holder.setText(R.id.tv_name, it.atomIndicatorData.text)
                                        .setText(R.id.tv_actual_data, "${it.atomIndicatorData.value}$actualDatUnit")
                                        .setText(R.id.tv_compare_title, it.compareIndicatorData.text)
                                        .setText(R.id.tv_compare_data,compareDat)


                            }
                        }

                    }

                }
            }

            override fun onError(e: com.gallera.commonlib.retrofitnet.exception.ApiException?) {
                super.onError(e)
                view.finishNetworkRequest()
            }
        },true)
    }

}
