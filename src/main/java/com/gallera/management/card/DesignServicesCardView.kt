/*
 * Fetches a set of indicator figures over the network and shows them as a titled list, where each
 * row can carry a nested list of child rows that the user can collapse and expand. Construction
 * inflates the layout and binds the views. requestHttpData runs the base class fetch, then sends
 * the request through mPresenter; a successful response fills the title bar and builds one adapter
 * for the main list plus one per row for its children. setUpdateTime reads flags from
 * cardSettingData to decide where the update time goes. The host view is told the request finished
 * on both success and error.
 */
package com.gallera.management.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.R
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.RoomOverviewModel
import com.gallera.management.ui.widget.TableTitleBar2View

/**
 * @description 工程服务
 */
class DesignServicesCardView @JvmOverloads constructor(
    context: Context, view: CardContract.CardView2, url: String, paramsMap: JSONObject,cardSettingData:JSONObject? = null,
    attrs: AttributeSet? = null, defStyle: Int = 0
    , ) : BaseCardView(context, attrs, defStyle, view, url, paramsMap,cardSettingData) {
    private var mTtvTitle : TableTitleBar2View
    private var mRvFilter : RecyclerView
    private var mRvList : RecyclerView
    private var mRvBt : RecyclerView

    /**
     * The layout is inflated with this card as its root, so the lookups below can find its
     * children. Each non-null field throws at construction if its id is missing from the layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_design_services_card,this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mRvFilter = findViewById(R.id.rv_filter)
        mRvList = findViewById(R.id.rv_list)
        mRvBt = findViewById(R.id.rv_bt)
    }

    /**
     * 设置刷新时间
     */
    fun setUpdateTime(updateTime: String?) {
        // When cardSettingData is null, the update time is neither shown nor passed on. Each flag
        // must be present and true for its step to run.
        cardSettingData?.let {
            if (it.containsKey("isShowUpdateTime") && it["isShowUpdateTime"] as Boolean) {
                mTtvTitle.setUpdateTime(updateTime)
            }
            if(it.containsKey("useCommonUpdateTime") && it["useCommonUpdateTime"] as Boolean){//是否使用统一时间
                // Hands the time to the host view with event code 0 instead of, or as well as,
                // showing it in the title bar.
                view!!.onListener(0,updateTime)
            }
        }

    }

    /**
     * The base class fetch runs before this card's own request is sent.
     */
    override fun requestHttpData() {
        super.requestHttpData()
        mPresenter.getResponse(
            mPresenter.getService(ManagementApi::class.java).kLineEarningsCard(url,mParamsMap),
            object : ApiResultCallback<InventoryVacantModel>() {
                override fun onNext(model: InventoryVacantModel?) {
                    // Runs before the null check, so the host stops waiting even when the card
                    // ends up hidden.
                    view.finishNetworkRequest()
                    if (model == null){
                        // A null model hides the whole card, and the rest of the binding is
                        // skipped.
                        visibility = View.GONE
                        return
                    }
                    visibility = View.VISIBLE
                    mTtvTitle.setTitle(model.title)
                    setUpdateTime(model.updateTime)
                    mTtvTitle.setTips(model.tips)
                    // Each successful response builds a new layout manager and adapter, replacing
                    // those from any earlier response.
                    mRvList.layoutManager = LinearLayoutManager(context)
                    mRvList.adapter = object  : BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean,BaseViewHolder>(R.layout.item_design_services_card_list,model.baseDataList){
                        override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean) {
                            val unit = item.atomIndicatorData.unit
                            // TextUtils.isEmpty treats null and "" alike. For example, goalValue
                            // "100" gives "/100", and null gives "".
                            val gv = if (TextUtils.isEmpty(item.atomIndicatorData.goalValue)) {
                                ""
                            } else {
                                "/${item.atomIndicatorData.goalValue}"
                            }
                            // Only the exact string "up" adds a "+". Any other direction,
                            // including null, adds nothing in front of rate.
                            val direction = when (item.compareIndicatorData.direction) {
                                "up" -> {
                                    "+"
                                }
                                else -> {
                                    ""
                                }
                            }
                            val rateUnit = item.compareIndicatorData.rateUnit?:""
                            // For example, value "12", unit "%", direction "up", rate "3" and
                            // rateUnit "%" give "12%  (+3%)".
                            val strData = "${item.compareIndicatorData.value}${item.compareIndicatorData.unit?:""}  ($direction${item.compareIndicatorData.rate}$rateUnit)"
                            holder.setText(R.id.tv_title,item.atomIndicatorData.text)
                                .setText(R.id.tv_unit,item.atomIndicatorData.value?:"")
                                .setText(R.id.tv_unit_n, unit)
                                .setText(R.id.tv_target_value, gv)
                                .setText(R.id.tv_bt,item.compareIndicatorData.text)
                                .setText(R.id.tv_bt_data,strData)
                            // A row with no children hides the more button, the divider, the child
                            // list and the pack-up button.
                            if (item.childData == null || item.childData.size == 0){
                                holder.setGone(R.id.tv_more,true)
                                holder.setGone(R.id.view,true)
                                holder.setGone(R.id.rv_child_data,true)
                                holder.setGone(R.id.tv_pack_up,true)
                            }else{
                                // A row with children is always bound expanded, with the child
                                // list and pack-up shown, even if the user collapsed it before the
                                // holder was reused.
                                holder.setGone(R.id.tv_more,true)
                                holder.setGone(R.id.view,true)
                                holder.setGone(R.id.rv_child_data,false)
                                holder.setGone(R.id.tv_pack_up,false)
                                // Listeners are set again on every bind, so a reused holder
                                // controls only the row it currently shows.
                                holder.getView<View>(R.id.tv_more).setOnClickListener {
                                    holder.setGone(R.id.tv_more,true)
                                    holder.setGone(R.id.view,true)
                                    holder.setGone(R.id.rv_child_data,false)
                                    holder.setGone(R.id.tv_pack_up,false)
                                }
                                // Collapsing hides the child list and pack-up button and shows the
                                // more button and divider again.
                                holder.getView<View>(R.id.tv_pack_up).setOnClickListener {
                                    holder.setGone(R.id.tv_more,false)
                                    holder.setGone(R.id.view,false)
                                    holder.setGone(R.id.rv_child_data,true)
                                    holder.setGone(R.id.tv_pack_up,true)
                                }
                                val childRecyclerview = holder.getView<RecyclerView>(R.id.rv_child_data)
                                childRecyclerview.layoutManager = LinearLayoutManager(context)
                                val adapter = object  :BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean,BaseViewHolder>(R.layout.item_design_services_card_child_list){
                                    override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean) {
                                        // Hides the divider under the last child only. With 3
                                        // children, position 2 gives 3 - 2 = 1, so that divider is
                                        // hidden.
                                        holder.setGone(R.id.view,(data.size - holder.layoutPosition) == 1)
                                        val unit = item.atomIndicatorData.unit?:""
                                        val gv = if (TextUtils.isEmpty(item.atomIndicatorData.goalValue)) {
                                            ""
                                        } else {
                                            "/${item.atomIndicatorData.goalValue}"
                                        }
                                        val direction = when (item.compareIndicatorData.direction) {
                                            "up" -> {
                                                "+"
                                            }
                                            else -> {
                                                ""
                                            }
                                        }
                                        val rateUnit = item.compareIndicatorData.rateUnit?:""
                                        val strData = "${item.compareIndicatorData.value}${item.compareIndicatorData.unit?:""}  ($direction${item.compareIndicatorData.rate}$rateUnit)"
                                        // Unlike the parent row, the child row joins value and
                                        // unit in one view. For example, "5" and "kg" show as
                                        // "5kg".
                                        holder.setText(R.id.tv_title,item.atomIndicatorData.text)
                                            .setText(R.id.tv_unit,"${item.atomIndicatorData.value?:""}$unit")
                                            .setText(R.id.tv_target_value, gv)
                                            .setText(R.id.tv_bt,item.compareIndicatorData.text)
                                            .setText(R.id.tv_bt_data,strData)
                                    }
                                }
                                childRecyclerview.adapter = adapter
                                adapter.setNewInstance(item.childData)
                            }
                        }
                    }
                }
                // On error the card keeps whatever visibility and content it already had. Only the
                // host is told that the request finished.
                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                    view.finishNetworkRequest()
                }
            }, true
        )
    }
}
