/*
 * Resolves the calendar's text and date colors and two text sizes from resources while the object
 * is built. The companion object adds unit converters that need only a Context, with no instance.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.owner

import android.content.Context
import androidx.core.content.ContextCompat
import com.zaldevex.biz_commonsrc.R

class PaintAttrOwner(context: Context) {
    var textUnEnableSelectColor:Int = 0
    var unSelectTextColor:Int = 0
    var selectTextColor:Int = 0
    var rangeDateColor:Int = 0
    var selectDateColor:Int = 0
    var festivalDateColor:Int = 0
    var festivalTextSize:Float = 0f
    var dateTextSize:Float = 0f

    init {
        textUnEnableSelectColor = ContextCompat.getColor(context,R.color.text_color_A3)
        unSelectTextColor = ContextCompat.getColor(context,R.color.text_color_A7)
        selectTextColor = ContextCompat.getColor(context,R.color.text_color_A8)
        rangeDateColor = ContextCompat.getColor(context, R.color.text_color_A6)
        selectDateColor = ContextCompat.getColor(context, R.color.text_color_A5)
        festivalDateColor = ContextCompat.getColor(context, R.color.text_color_A0)

        festivalTextSize = context.resources.getDimension(R.dimen.sp_11)
        dateTextSize = context.resources.getDimension(R.dimen.sp_12)
    }
    companion object {
        /**
         * Adds 0.5 as a rounding offset, but the result stays a Float, so nothing is truncated: 10
         * dip at density 2 returns 20.5.
         */
        fun dip2px(context:Context, dipValue:Float):Float{
            val scale = context.resources.displayMetrics.density;
            return dipValue * scale + 0.5f;
        }


        /**
         * Uses scaledDensity rather than density, so the result also follows the user's font scale
         * setting; the same 0.5 offset is added without rounding.
         */
        fun sp2px(context: Context, spValue:Float):Float{
            val scale = context.resources.displayMetrics.scaledDensity;
            return spValue * scale + 0.5f;
        }

    }
}
