/*
 * Holds the two-column picker's arguments for AspectJ's around advice and, when run, passes them
 * to B_I_Picker.b_i_picker_c01_aroundBody0. Slot 0 is the receiver, slots 5 and 6 are the boxed
 * indices and slot 8 is the JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OptionsPickerC01Closure constructor(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue reverses the intObject boxing done in b_i_picker_c01; null is
        // returned because the body returns nothing.
        B_I_Picker.b_i_picker_c01_aroundBody0(state[0] as B_I_Picker, state[1] as Context, 
            state[2] as List<String> , state[3] as List<String>, 
            state[4] as String, Conversions.intValue(state[5]), Conversions.intValue(state[6]), 
            state[7] as OptionsPickerView.OnOptionsSelectListener?, state[8] as JoinPoint )
        return null
    }
}
