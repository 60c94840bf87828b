/*
 * Holds the three-column picker's arguments for AspectJ's around advice and, when run, passes them
 * to B_I_Picker.b_i_picker_c02_options_aroundBody4. Slot 0 is the receiver, slots 6 to 8 are the
 * boxed indices and slot 10 is the JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OptionsPickerC02Closure constructor(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The List<String> casts are unchecked, so a list of another element type would fail only
        // when its items are read.
        B_I_Picker.b_i_picker_c02_options_aroundBody4(state[0] as B_I_Picker, state[1] as Context, 
            state[2] as List<String> , state[3] as List<String>, 
            state[4] as List<String> , state[5] as String, Conversions.intValue(state[6]), Conversions.intValue(state[7]), 
            Conversions.intValue(state[8]), state[9] as OptionsPickerView.OnOptionsSelectListener?, state[10] as JoinPoint )
        return null
    }
}
