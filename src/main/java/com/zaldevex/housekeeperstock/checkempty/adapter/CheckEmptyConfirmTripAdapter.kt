/*
 * Shows a mixed list of houses in three layouts: type 0 for newly picked houses, type 1 for a row
 * that holds a horizontal nested list run by the injected subAdapter, and type 2 for history
 * houses with a check icon. Throughout, the code treats a row's layout position as its data index
 * plus one. hasSelectHouseIds reads the leading run of type-0 items. checkNewHousesAndRecommond
 * flips isCanClick on later items and redraws their check icons.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean

class CheckEmptyConfirmTripAdapter(val subAdapter: ConfirmPlanCommunityAdapter) :
    BaseMultiItemQuickAdapter<HouseInfoBean, BaseViewHolder>(null) {

    val TAG = "CheckEmptyConfirmTrip"
    /**
     * Only the "2" (index 1 to 2) is shrunk to half size and raised, giving a square-metre unit.
     * This one instance is appended after every row's size.
     */
    val spanaable2 = SpannableString("m2").apply {
        setSpan(RelativeSizeSpan(0.5f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    init {
        addItemType(0, R.layout.item_confirm_trip_house_new)
        addItemType(1, R.layout.item_confirm_trip_new)
        addItemType(2, R.layout.item_confirm_trip_house_history)
    }

    override fun convert(holder: BaseViewHolder, bean: HouseInfoBean) {
        // Turns the layout position into a data index so the item before this one can be read as
        // data[pos - 1].
        val pos = holder.layoutPosition - 1
        if (bean.itemType == 0) {
            //新房源
            var size: SpannableStringBuilder = SpannableStringBuilder("${bean.size}")
            val layout =
                SpannableStringBuilder(" | 朝${bean.face} | ${bean.layout} | ${bean.floor}/${bean.floorTotal}层")
            size.append(spanaable2).append(layout)
            // The community title is hidden when this house has the same resblockId as the item
            // just before it. A run of houses in one community therefore shows the title once.
            // Data index 0 always shows it.
            holder.setGone(R.id.tv_title, pos != 0 && (bean.resblockId == data[pos - 1].resblockId))
                .setText(R.id.tv_title, bean.resblockName)
                .setText(R.id.tv_address, bean.ratingAddress)
                .setText(R.id.tv_info, size)
                .setText(R.id.tv_price, "¥${bean.price}")
                .setText(R.id.tv_empty_days, "空置${bean.vacancyDay}天")
                .setGone(R.id.iv_new_house_status, !bean.isCanClick)
                .setImageResource(R.id.iv_new_house_status, R.drawable.icon_new_house_status)
            Glide.with(context).load(bean.firstPic).into(holder.getView(R.id.iv_new_house_pic))
        } else if (bean.itemType == 1) {
            //看房社区为空的下级选择社区
            holder.setGone(R.id.tv_recommond_title, TextUtils.isEmpty(bean.subTitle))
                .setText(R.id.tv_recommond_title, bean.subTitle)
                .setText(R.id.tv_recommond_tip, "本次空看还可以添加以下房源")
            val rv: RecyclerView = holder.getView(R.id.rv_sub_community)
            // The nested list is set up only when this RecyclerView has no adapter yet.
            // subAdapter's data is therefore taken from the first bean bound here, and later binds
            // leave it unchanged.
            if (rv.adapter == null) {
                rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )
                rv.adapter = subAdapter

                subAdapter.setNewInstance(bean.communities)
            }
        }else if (bean.itemType == 2) {
            //历史房源
            var size: SpannableStringBuilder = SpannableStringBuilder("${bean.size}")
            val layout =
                SpannableStringBuilder(" | 朝${bean.face} | ${bean.layout} | ${bean.floor}/${bean.floorTotal}层")
            size.append(spanaable2).append(layout)

            // Tags are joined with " | ", and the last two characters are then cut. For example,
            // ["a","b"] gives "a | b | ", which becomes "a | b ". Null or empty tags leave "", and
            // that hides tv_tags.
            var tags = ""
            bean.tags?.forEach {
                tags += "$it | "
            }
            if (!TextUtils.isEmpty(tags)) tags = tags.substring(0, tags.length - 2)

            holder.setText(R.id.tv_address, "${bean.productLineName}·${bean.ratingAddress}")
                .setText(R.id.tv_info, size)
                .setText(R.id.tv_price, "¥${bean.price}")
                .setGone(R.id.iv_new_house_check, false)
                .setImageResource(
                    R.id.iv_new_house_check,
                    if (bean.isCanClick) R.drawable.icon_can_select else R.drawable.icon_can_not_select
                )
                .setText(R.id.tv_tags, tags)
                .setGone(R.id.tv_tags, TextUtils.isEmpty(tags))

            Glide.with(context).load(bean.firstPic).into(holder.getView(R.id.iv_new_house_pic))
        }
    }

    /**
     * 获取已选择的房源
     */
    val hasSelectHouseIds: MutableList<String>
        get() {
        // Collects invNo from the start of data and stops at the first item that is not type 0 or
        // has an empty invNo. For example, types [0, 0, 1, 2] give two ids. The list is rebuilt on
        // every read.
        val idList = mutableListOf<String>()
        data.forEach {
            if (it.itemType == 0 && !TextUtils.isEmpty(it.invNo)) {
                idList.add(it.invNo!!)
            } else {
                return idList
            }
        }
        return idList
    }

    /**
     * Scans hasSelectHouseIds, which holds only non-empty ids, so a null houseId gives false.
     */
    fun isHasSelectId(houseId: String?): Boolean {
        return hasSelectHouseIds.contains(houseId)
    }

    /**
     * 根据新选房源更新可选状态
     */
    fun checkNewHousesAndRecommond(firstPos: Int, isAdd: Boolean, houseIds: List<String>) {
        // From firstPos to the end, matching houses become unselectable when isAdd is true and
        // selectable again when it is false.
        for (i in firstPos until data.size) {
            if (houseIds.contains(data[i].invNo)) {
                data[i].isCanClick = !isAdd

                val layoutManager = recyclerView.layoutManager
                // Data index i is layout position i + 1. A visible row gets its icon swapped
                // directly without a rebind. A row off screen is marked changed, so it shows the
                // new state when it is next bound.
                val itemView = layoutManager?.findViewByPosition(i + 1)
                if (itemView != null) {
                    // The null check skips rows whose layout has no iv_new_house_check.
                    val imgView = itemView.findViewById<ImageView>(R.id.iv_new_house_check)
                    if (imgView != null) {
                        imgView.setImageResource(if (data[i].isCanClick) R.drawable.icon_can_select else R.drawable.icon_can_not_select)
                    }
                } else {
                    notifyItemChanged(i + 1)
                }
            }
        }

    }
}
