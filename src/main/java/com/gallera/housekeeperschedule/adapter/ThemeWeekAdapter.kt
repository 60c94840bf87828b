/*
 * Week strip adapter for ThemeDayBean in which each cell shows a day label and a theme name. The
 * item whose isToday equals 1 gets a filled background and white bold text, and when isShowToday
 * is set it shows a fixed label in place of its day. All other cells use the two color resources
 * held in fields, which changeUnselectColor replaces.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ThemeDayBean

/**
 * 主题日显示
 */
class ThemeWeekAdapter(mData:MutableList<ThemeDayBean>,private val isShowToday:Boolean) :
    BaseQuickAdapter<ThemeDayBean, BaseViewHolder>(R.layout.item_theme_week,mData) {

    /**
     * Colors for cells that are not today. They are mutable so that changeUnselectColor can
     * override them.
     */
    @ColorRes private var unSelectTitleTextColor = R.color.color_cbcbd3
    @ColorRes private var unSelectDescTextColor = R.color.color_8C94A4

    override fun convert(holder: BaseViewHolder, item: ThemeDayBean) {
        // The day text is set first so that the today branch can overwrite it with the fixed
        // label.
        holder.setText(R.id.tv_week, item.themeDay)
        if (item.isToday == 1) {
            //当前日期
            holder.setBackgroundResource(R.id.layout_bg, R.drawable.shape_cir_25_7192ef)
                .setTextColor(R.id.tv_week, ContextCompat.getColor(context, R.color.color_ffffff))
                .setTextColor(R.id.tv_week_detail, ContextCompat.getColor(context, R.color.color_ffffff))
            //设置粗体
            holder.getView<TextView>(R.id.tv_week_detail).typeface = Typeface.DEFAULT_BOLD
            if (isShowToday) holder.setText(R.id.tv_week, "今天")
        } else {
            // Every style is reset here because a recycled view may still carry the today
            // background, white colors and bold text.
            holder.setBackgroundResource(R.id.layout_bg, R.color.transparent)
                .setTextColor(R.id.tv_week,ContextCompat.getColor(context, unSelectTitleTextColor))
                .setTextColor(R.id.tv_week_detail,ContextCompat.getColor(context, unSelectDescTextColor))
            //设置非粗体
            holder.getView<TextView>(R.id.tv_week_detail).typeface = Typeface.DEFAULT
        }
        holder.setText(R.id.tv_week_detail, item.themeName)
    }

    /**
     * 设置颜色
     */
    fun changeUnselectColor(@ColorRes unSelectTitleTextColor:Int,@ColorRes unSelectDescTextColor:Int){
        // The adapter is not notified, so only rows bound after this call pick up the new colors.
        this.unSelectTitleTextColor = unSelectTitleTextColor
        this.unSelectDescTextColor = unSelectDescTextColor
    }
}
