/*
 * Defers writing a PositionInfo into an Android Parcel for AspectJ around advice.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：位置信息写入 Parcel 的原方法体</p>
 * <p/>
 */
public class PositionParcelAdvice extends AroundClosure {
    public PositionParcelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is target, parcel, flags, join point; the flags arrive boxed and are unboxed
        // to int. The write returns nothing, so run yields null.
        PositionInfo.writeFields((PositionInfo) state[0], (Parcel) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
