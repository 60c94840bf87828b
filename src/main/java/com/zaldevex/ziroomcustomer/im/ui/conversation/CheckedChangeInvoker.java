/*
 * Holds the arguments of an option check change and forwards them to
 * MessageAdapter.onOptionCheckedChanged when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.widget.CompoundButton;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.Option2;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.Question;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckedChangeInvoker extends AroundClosure {
    public CheckedChangeInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The six slots come in fixed order: bean, question, option, button, the boxed checked
        // flag unboxed to boolean, then the join point. A slot of the wrong type fails at its
        // cast.
        MessageAdapter.onOptionCheckedChanged((EvaluateBean2) this.state[0], (Question) this.state[1], (Option2) this.state[2], (CompoundButton) this.state[3], Conversions.booleanValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
