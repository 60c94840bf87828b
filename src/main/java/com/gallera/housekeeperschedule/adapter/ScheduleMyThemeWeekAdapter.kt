/*
 * Lists ThemeDayBean rows as a week of themed days, copying the given list into the adapter's own
 * mutable list. A row whose isToday equals 1 is drawn as today: its views are marked selected and
 * its theme name is bold. When isShowToday is true, its day text reads 今天 instead of themeDay.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ThemeDayBean

class ScheduleMyThemeWeekAdapter(mData: List<ThemeDayBean> ,private val isShowToday:Boolean): BaseQuickAdapter<ThemeDayBean, BaseViewHolder>(R.layout.item_adapter_schedule_theme_day,mData.toMutableList()){
    override fun convert(helper: BaseViewHolder, item: ThemeDayBean) {
        helper.getView<View>(R.id.view_year_line).isSelected = (item.isToday==1)
        helper.setText(R.id.tv_theme_day,if (isShowToday&&item.isToday==1) "今天" else item.themeDay)
        helper.getView<View>(R.id.tv_theme_day).isSelected = (item.isToday==1)
        helper.setText(R.id.tv_theme_content,item.themeName)
        helper.getView<View>(R.id.tv_theme_content).isSelected = (item.isToday==1)
        // Every bind sets the selected state and typeface for both cases, so a recycled holder
        // never keeps a previous today row's styling.
        helper.getView<TextView>(R.id.tv_theme_content).typeface = if (item.isToday == 1){
            Typeface.DEFAULT_BOLD
        }else{
            Typeface.DEFAULT
        }
    }
}
