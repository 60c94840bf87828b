/*
 * Shows a small popup next to a trip row that offers to mark the trip finished. Each call
 * positions the popup below or above the anchor, depending on the room left on screen, and rebinds
 * the click so the callback's finishTrip receives that call's bean. The popup view and window are
 * created lazily and reused.
 */
package com.gallera.housekeeperschedule.views

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.TripImportantBean
import com.zaldevex.commonlib.utils.DensityUtils

import www.linwg.org.lib.LCardView

class ScheduleFinishWindow(val context: Context?, val callback: ScheduleTypeWindow.TypeWindowCallback?) {


    private val finishTripView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.schedule_itme_finish_trip_pop_window, null)
    }

    private val cardFinishTrip: LCardView by lazy {
        finishTripView.findViewById<LCardView>(R.id.card_add_trip_view)
    }
    private val tvFinishTrip: TextView by lazy {
        finishTripView.findViewById<TextView>(R.id.tv_finish_trip)
    }

    private val finishTripWindow: SmartPopupWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, finishTripView)
            .setAnimationStyle(R.style.pop_anim_style)
            .createPopupWindow()
    }

    fun showFinishTripWindow(view: View,bean: TripImportantBean) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // Compares the space below the anchor with twice 62dp. At density 3 the threshold is
        // 372px, so an anchor ending at 1500 on a 2000px screen (500px below) drops down.
        if (view.resources.displayMetrics.heightPixels - rect.bottom > DensityUtils.dip2px(
                context,
                62f
            ) * 2
        ) {
            // A negative offset pulls the popup 15dp up so it overlaps the anchor's bottom.
            finishTripWindow.showAsDropDown(view, 0, - DensityUtils.dip2px(context, 15f))
        } else {
            // Shifting up by the anchor's height plus 47dp puts the popup's top 47dp above the
            // anchor's top. For example, a 150px anchor at density 3 gives 141 + 150 = 291.
            val offset = DensityUtils.dip2px(context, 47f) + view.measuredHeight
            finishTripWindow.showAsDropDown(view, 0,  - offset)
        }
        //点击标记完成
        tvFinishTrip.setOnClickListener {
            // Closes the popup before reporting. Because the listener is replaced on every show,
            // the reported bean is always the one from the latest call.
            finishTripWindow.dismiss()
            callback?.finishTrip(bean)
        }

    }

}
