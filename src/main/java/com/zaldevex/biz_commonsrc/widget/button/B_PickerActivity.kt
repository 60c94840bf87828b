/*
 * Demo screen whose buttons open picker dialogs through B_I_Picker: one builds two label lists for
 * a list picker, another opens a date picker and toasts the chosen date.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.pickerview.B_I_Picker
import com.zaldevex.biz_commonsrc.widget.pickerview.TimePickerView
import java.util.ArrayList
import java.util.Date

class B_PickerActivity : AppCompatActivity() {

    /**
     * Handed to the date-picker helper on each btn3 click; this class never assigns it, so here it
     * stays null.
     */
    var mTimePicker: TimePickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btn_picker)

        findViewById<B_Btn01>(R.id.btn1).setOnClickListener {
            val luckItem = ArrayList<String>()
            // The range is inclusive, giving 9 labels, 1 through 9, each with the same suffix.
            for (i in 1..9) {
                luckItem.add(i.toString() + "单元")
            }
            val luckItem2 = ArrayList<String>()
            // 2001..2024 is inclusive, so this list holds 24 labels.
            for (i in 2001..2024) {
                luckItem2.add(i.toString() + "号")
            }
            B_I_Picker.b_i_picker_c01(this, luckItem, luckItem2)
        }

        findViewById<B_Btn01>(R.id.btn2).setOnClickListener {
        }

        findViewById<B_Btn01>(R.id.btn3).setOnClickListener {
            B_I_Picker.b_i_picker_c02_date(this, mTimePicker, confirmListener = object : TimePickerView.OnConfirmClickListener {
                override fun onConfirmClick(date: Date?): Boolean {
                    // date is nullable; Kotlin's toString on null gives the text "null", so the
                    // toast shows that instead of throwing.
                    Toast.makeText(
                        this@B_PickerActivity, date.toString(), Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            })
        }
    }
}
