package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking an item and a position and returning an int.
public class ObjectIntFromEClosure extends AroundClosure {

    public ObjectIntFromEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The item in slot one passes through uncast; slot two is unboxed to the position and the
        // int result reboxed.
        return Conversions.intObject(AdapterHelper.itemViewTypeBody((AdapterHelper)state[0], state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]));
    }


}
