/*
 * Shows a single-choice list of houses, each with a radio icon. A row shows either a house entry,
 * with image, address, description and price, or a non-house entry, with tag images and only the
 * address. selectPos holds the one selected adapter position. convert draws the icon from
 * selectPos, changeSelect moves the selection and redraws only the two affected rows, and
 * getSelectItem returns the chosen bean.
 */
package com.gallera.housekeeperrent.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.HouseInfoBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class SelectHouseAdapter :
    BaseQuickAdapter<HouseInfoBean, BaseViewHolder>(R.layout.adapter_select_house_info) {
    /**
     * -1 means nothing is selected; changeSelect and getSelectItem treat any value outside 0 until
     * data.size as no selection.
     */
    var selectPos: Int = -1

    override fun convert(holder: BaseViewHolder, item: HouseInfoBean) {
        val pictureView = holder.getView<PictureView>(R.id.iv_select_house_img)
        // Both branches set the visibility of every view they change, because rows are recycled: a
        // house row that reuses a non-house row must hide the tags again, and the reverse.
        if (item.isHouse) {
            //房源 处理房源样式
            pictureView.setPlaceHolderImage(R.drawable.image_placeholder_def).setImageURI(item.firstImg)

            // The price unit is first made visible when rent exists, and setGone then removes it
            // whenever rent or rentUnit is empty; with rent "3000" and an empty rentUnit, the row
            // shows "¥3000" with no unit.
            holder.setText(R.id.tv_select_house_name, item.address)
                .setVisible(R.id.tv_select_house_name, !item.address.isNullOrEmpty())
                .setText(R.id.tv_select_house_info, item.describe)
                .setVisible(R.id.tv_select_house_info, !item.describe.isNullOrEmpty())
                .setText(R.id.tv_select_house_price, "¥${item.rent}")
                .setVisible(R.id.tv_select_house_price, !item.rent.isNullOrEmpty())
                .setText(R.id.tv_select_house_price_unit, " /${item.rentUnit}")
                .setVisible(R.id.tv_select_house_price_unit, !item.rent.isNullOrEmpty())
                .setGone(
                    R.id.tv_select_house_price_unit,
                    item.rent.isNullOrEmpty() || item.rentUnit.isNullOrEmpty()
                )
                .setVisible(R.id.iv_select_house_tag, false)
                .setVisible(R.id.iv_select_house_tag_stoke, false)
        } else {
            pictureView.setImageResource(R.drawable.image_placeholder_def)
            holder.setVisible(R.id.iv_select_house_tag, true)
                .setVisible(R.id.iv_select_house_tag_stoke, true)
                .setVisible(R.id.tv_select_house_name, true)
                .setText(R.id.tv_select_house_name, item.address)
                .setVisible(R.id.tv_select_house_info, false)
                .setVisible(R.id.tv_select_house_price, false)
                .setVisible(R.id.tv_select_house_price_unit, false)
        }

        // The radio icon is checked only when selectPos equals the row's layout position at bind
        // time.
        holder.setImageResource(
            R.id.iv_select_house_select,
            if (selectPos == holder.layoutPosition) R.drawable.iv_radio_button_checked else R.drawable.iv_radio_button_unchecked
        )
    }

    /**
     * Tapping the selected row again returns early, so a selection can't be cleared this way;
     * changing from 2 to 5 unchecks row 2 and checks row 5.
     */
    fun changeSelect(newPos: Int) {
        if (selectPos == newPos) return
        val oldPos = selectPos
        selectPos = newPos
        // getViewByPosition finds the icon only while the row is on screen, and then it is swapped
        // directly; otherwise the elvis falls back to notifyItemChanged, so convert redraws the
        // row later from selectPos.
        if (oldPos > -1 && oldPos < data.size) {
            (getViewByPosition(
                oldPos,
                R.id.iv_select_house_select
            ) as ImageView?)?.setImageResource(R.drawable.iv_radio_button_unchecked)
                ?: run { notifyItemChanged(oldPos) }
        }
        if (selectPos > -1 && selectPos < data.size) {
            (getViewByPosition(
                selectPos,
                R.id.iv_select_house_select
            ) as ImageView?)?.setImageResource(R.drawable.iv_radio_button_checked)
                ?: run { notifyItemChanged(selectPos) }
        }
    }

    /**
     * Returns null for -1 or for a position that no longer fits the current data.
     */
    fun getSelectItem(): HouseInfoBean? {
        return if (selectPos > -1 && selectPos < data.size) {
            data[selectPos]
        } else {
            null
        }
    }
}
