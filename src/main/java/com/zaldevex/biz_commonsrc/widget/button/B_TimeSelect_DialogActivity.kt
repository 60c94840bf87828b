/*
 * Demo screen whose one button opens a range time picker when clicked; the picker starts at the
 * current time and ends 30 days later. The chained setters configure the RangeTimePickerBuilder,
 * and build().show() then displays the dialog. The picked time comes back through
 * OnTimePickListener and is shown in a toast as a raw millisecond value.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder

class B_TimeSelect_DialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_select_single)
        // Kept in a local because inside the anonymous callback objects below, this would refer to
        // the callback object and not to the activity.
        var context = this

        findViewById<B_Btn01>(R.id.bt_select_time).setText01Text("时间选择弹窗，不是日历")

        //点击后，时间拾取器
        findViewById<B_Btn01>(R.id.bt_select_time).myRxClick(object : B_Btn01.OnClickCallback {
            override fun rxOnClick(view: View) {
                var startDate = System.currentTimeMillis();//当前时间戳
                // The L suffix makes the product a Long: 30*24*60*60*1000 is 2,592,000,000, which
                // is more than Int can hold.
                var endDate = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000;//往后30天

                val rangeTimePickerBuilder = RangeTimePickerBuilder(
                    context,
                    startDate,
                    endDate
                )
                    .setTitle("请选择时间")
                    .setHourFrom(9)
                    .setMinuteFrom(30)
                    .setHourTo(21)
                    .setMinuteTo(30)
                    .setInterval(10)
                    .setOnTimePickListener(object : OnTimePickListener {
                        override fun onTimeSelected(timeMillis: Long) {
                            Toast.makeText(context, "选择的时间" + timeMillis, Toast.LENGTH_SHORT).show()
                        }
                    })
                //展示时间拾取器
                rangeTimePickerBuilder.build().show()
            }
        }, 0.5.toLong())
    }
}
