/*
 * Adapts the date-picker call to AspectJ's AroundClosure: the constructor stores the argument
 * array as state, and run casts each slot back to its parameter type before calling
 * B_I_Picker.b_i_picker_c02_date_aroundBody8.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview

import android.content.Context
import java.util.Calendar
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DatePickerClosure constructor(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // run ignores its own args and reads state, so any slot mismatch fails as a
        // ClassCastException.
        B_I_Picker.b_i_picker_c02_date_aroundBody8(state[0] as B_I_Picker, state[1] as Context, 
            state[2] as TimePickerView?, state[3] as Calendar, 
            state[4] as Calendar?, state[5] as Calendar?, 
            state[6] as TimePickerView.OnConfirmClickListener?, state[7] as JoinPoint )
        return null
    }
}
