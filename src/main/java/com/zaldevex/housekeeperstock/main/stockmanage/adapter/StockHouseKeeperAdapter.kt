/*
 * Binds housekeeper stock entries into list rows, showing each bean's title in bold above its
 * content text. Tapping a row first opens the bean's route through RouterUtil when one is set,
 * then reports a tracking event whose code is chosen from the title. Titles outside the listed
 * ones report nothing. Row data and context come from the inherited mData and mContext, and the
 * layout comes from getLayoutId.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.view.ViewGroup
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.housekeeperstock.utils.RouterUtil
import kotlinx.android.synthetic.main.housekeeperstock_item_bussision_houskeeper.view.*

class StockHouseKeeperAdapter(context: Context?, data: MutableList<StockHouseKeeperBean>?) : BaseAdapter<StockHouseKeeperBean>(context, data) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        mData?.let {
            val itemData = it[position]
            itemData?.let { b ->
                val tv_content = itemRootView.tv_content
                val tv_left_tag = itemRootView.tv_left_tag

                tv_left_tag.text = b.title
                tv_left_tag.paint?.isFakeBoldText = true
                tv_content.text = b.content
                // The listener is replaced on every bind, so a recycled row always acts on the
                // bean it now shows and not on the one it held before.
                itemRootView.setOnClickListener {
                    if(b.routeUrl != null){
                        RouterUtil.routerOpen(mContext, b.routeUrl)
                    }

                    //按标题上报埋点
                    var trackCode = ""
                    // For the second listed title the code also depends on the stored steward
                    // type: if it contains either of the two checked substrings, the expand code
                    // is used; otherwise the business code is used.
                    when(b.title){
                        "内容" -> trackCode = "GJTask_neirong_pv"
                        "异常" -> trackCode =
                                if (UserPreferences.getStewardType().contains("直收") || UserPreferences.getStewardType().contains("渠道")) {
                                    "GJTask_yichang_expand_pv"
                                } else {
                                    "GJTask_yichang_business_pv"
                                }
                        "空看" -> trackCode = "GJTask_kongkan_pv"
                        "业解" -> trackCode = "GJTask_yejie_pv"
                        "述房" -> trackCode = "GJTask_shufang_pv"
                        else ->{}
                    }
                    // An empty code, which the else branch leaves, means no event is sent for that
                    // tap.
                    if(trackCode.isNotEmpty()){
                        TrackManager.trackEvent(trackCode)
                    }
                }
            }
        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_bussision_houskeeper
    }

}
