/*
 * Binds house rows for a paged list and can host an externally built board card inside row 0. Each
 * bind first places or clears the card. A null item shows the empty state. Otherwise the row gets
 * the name, a spec line from getSubInfo, day text from getDayInfo chosen by periodId, the price,
 * labels via initTagLayout, the first bottom tip and the cover picture. periodId, mBoardCardView
 * and isHandleBoardCard are read on every bind, so change them before refreshing the data.
 */
package com.zaldevex.housekeeperstock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.HouseInfoBean

/**
 * @Description 房源管理列表主页房源列表
 */
class StockManageListAdapter() : BaseQuickAdapter<HouseInfoBean?, BaseViewHolder>(R.layout.layout_stock_manage_house_info_item), LoadMoreModule {
    /**
     * 列表item对应的周期
     */
    var periodId: Int? = null

    /**
     * 当前显示的看板信息
     */
    var mBoardCardView: View? = null

    /**
     * 是否处理看板信息卡片，如果处理，则在第一条显示卡片布局，否则不处理
     */
    var isHandleBoardCard: Boolean = false

    /**
     * One LayoutParams instance is shared by every label added in initTagLayout, and its margins
     * are rewritten before each addView.
     */
    val layoutParam: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimension(R.dimen.d_10).toInt()
        )
    }

    /**
     * 6dp is converted to pixels once and used as the cover picture's corner radius.
     */
    val picCorner: Float by lazy { DensityUtils.dip2px(context, 6f).toFloat() }

    /**
     * ui初始化
     */
    override fun convert(holder: BaseViewHolder, item: HouseInfoBean?) {
        // Holders are recycled, so any row other than 0 clears its frame in case it still holds
        // the card from an earlier bind.
        val flHouseBoardCard: FrameLayout = holder.getView(R.id.fl_house_manage_card_layout)
        if (isHandleBoardCard) {
            if (holder.layoutPosition == 0) {//第一个item插入卡片布局
                // The card is added only once. An Android View can have a single parent, so its
                // old parent is emptied first, which also removes any other children that parent
                // had.
                if (flHouseBoardCard.childCount == 0 && mBoardCardView != null) {
                    if (mBoardCardView!!.parent != null) {
                        (mBoardCardView!!.parent as ViewGroup).removeAllViews()
                    }
                    flHouseBoardCard.addView(mBoardCardView)
                }
            } else {
                flHouseBoardCard.removeAllViews()
            }
        } else {
            flHouseBoardCard.removeAllViews()
        }

        // A null item hides tv_no_data and shows the empty placeholder only while the board card
        // is handled.
        if (item == null) {//房源信息为空时，隐藏房源信息
            holder.setGone(R.id.tv_no_data, true)
            if (isHandleBoardCard) {
                holder.setGone(R.id.view_house_manage_empty, false)
            } else {
                holder.setGone(R.id.view_house_manage_empty, true)
            }
        } else {//房源信息不为空时，显示数据
            holder.setGone(R.id.tv_no_data, false)
                .setGone(R.id.view_house_manage_empty, true)

            val dayInfo = getDayInfo(item)
            val subInfo = getSubInfo(item)
            val name = item.ratingAddress
            val roomCode = item.roomCode

            //有房间编号时，在名称后追加“-编号卧”
            val tailStr = if (roomCode.isNullOrEmpty()) "" else "-${item.roomCode}卧"
            // A room code appends "-<code>卧", so roomCode "2" gives "<address>-2卧".
            holder.setText(R.id.tv_house_name, "$name$tailStr")
                .setText(R.id.tv_house_other_info, subInfo)
                .setGone(R.id.tv_house_other_info, subInfo.isEmpty())
                .setText(R.id.tv_house_day_info, dayInfo)
                .setGone(R.id.tv_house_day_info, dayInfo.isEmpty())
                .setText(R.id.tv_house_price, "¥${item.price ?: ""}")
                .setText(R.id.tv_house_price_unit, "/${item.priceUnit}")
                //价格为空时，不显示价格和单位
                .setGone(R.id.tv_house_price, item.price.isNullOrEmpty())
                .setGone(
                    R.id.tv_house_price_unit, item.price.isNullOrEmpty() || item.priceUnit.isNullOrEmpty()
                )
            // The whole bottomTips array controls visibility, but only its first entry is shown.
            initTagLayout(holder.getView(R.id.fl_basic_label), item.basicLabels)
            val tagArray = item.bottomTips
            holder.setGone(R.id.tv_bonus_tag, tagArray.isNullOrEmpty())
            val bonusTag = tagArray?.size ?: 0
            if (bonusTag > 0) {
                holder.setText(R.id.tv_bonus_tag, tagArray?.get(0))
            }
            holder.getView<PictureView>(R.id.iv_house_cover_pic).setImageUri(item.firstPic)
                .setPlaceHolderImage(R.drawable.ic_loading)
                .setCornersRadius(picCorner)
                .display()
        }
    }

    /**
     * Each present part ends in " |", and the last character is cut off. For example, layout
     * "2室1厅", size "60", floor "3", floorTotal "6" and face "南" give "2室1厅 | 60m² | 3/6层 | 朝南 "
     * with its trailing space. A floorTotal without a floor adds nothing.
     */
    private fun getSubInfo(item: HouseInfoBean): String {
        //房源备注：户型为“户型| 面积m² | 楼层/楼总高层 | 朝向"
        val otherInfo = StringBuilder().append("")
        if (!item.layout.isNullOrEmpty()) {
            otherInfo.append(item.layout + " |")
        }
        if (!item.size.isNullOrEmpty()) {
            otherInfo.append(" " + item.size + "m² |")
        }
        val floor = item.floor
        val totalFloor = item.floorTotal
        if (!floor.isNullOrEmpty() && !totalFloor.isNullOrEmpty()) {
            otherInfo.append(" " + item.floor + "/" + item.floorTotal + "层 |")
        } else if (!floor.isNullOrEmpty()) {
            otherInfo.append(" " + item.floor + "层 |")
        }
        if (!item.face.isNullOrEmpty()) {
            otherInfo.append(" 朝" + item.face + " |")
        }
        val otherInfoStr = otherInfo.toString()
        return if (otherInfoStr.isNotEmpty()) {
            otherInfoStr.substring(0, otherInfoStr.length - 1)
        } else {
            ""
        }
    }

    /**
     * 获取item对应的日期信息
     */
    private fun getDayInfo(item: HouseInfoBean): String {
        // periodId picks the text. For 1, 2, 3 or 5, vacancyDay 5 and waitRentVacancyDay 3 give
        // "空置5天 | 待租3天". For 4 or 6 only the vacancy is shown, and for 7 only the remaining lease.
        // A null or other periodId yields "", which hides the day view.
        val dayInfo = StringBuilder().append("")
        when (periodId?.toInt()) {
            1, 2, 3, 5 -> {
                if (item.vacancyDay != null) {
                    dayInfo.append("空置" + item.vacancyDay + "天")
                }
                if (item.waitRentVacancyDay != null) {
                    if (item.vacancyDay == null) {//没有空置天数
                        dayInfo.append("待租" + item.waitRentVacancyDay + "天")
                    } else {
                        dayInfo.append(" | 待租" + item.waitRentVacancyDay + "天")
                    }
                }
            }

            4, 6 -> {
                if (item.vacancyDay != null) {
                    dayInfo.append("空置" + item.vacancyDay + "天")
                }
            }

            7 -> {
                if (item.leftRentDay != null) {
                    dayInfo.append("剩余租期" + item.leftRentDay + "天")
                }
            }
        }
        return dayInfo.toString()
    }

    /**
     * 列表项的推荐语
     */
    private fun initTagLayout(flowLayout: FlowLayout, mChooseLabelList: List<String>?) {
        if (mChooseLabelList.isNullOrEmpty()) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            //移除多余的normalView
            for (index in flowLayout.childCount - 1 downTo mChooseLabelList.size - 1) {
                flowLayout.removeViewAt(index)
            }
            //显示数据
            for (i in 0 until mChooseLabelList.size) {
                // Existing children are reused and only missing ones are inflated. The cast needs
                // the label layout's root to be a TextView.
                if (flowLayout.childCount <= i) {
                    val normalTextView = LayoutInflater.from(context).inflate(R.layout.layout_flowlayout_label, null)
                    layoutParam.rightMargin =
                        context.resources.getDimension(R.dimen.d_5).toInt()
                    layoutParam.bottomMargin = layoutParam.rightMargin
                    flowLayout.addView(normalTextView, layoutParam)
                }
                val item = flowLayout.getChildAt(i) as TextView
                item.text = mChooseLabelList[i]
            }
            flowLayout.requestLayout()
        }
    }
}
