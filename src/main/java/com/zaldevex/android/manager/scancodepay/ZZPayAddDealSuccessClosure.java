/*
 * Proceeds into the static ZZPayAddDealResultListener.onSuccess with the listener, an int code, a
 * ScanQRCodeBean and the JoinPoint from four state slots. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.ScanQRCodeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ZZPayAddDealSuccessClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayAddDealResultListener listener = (ZZPayAddDealResultListener) state[0];
        // The code is stored boxed in the Object array, so Conversions.intValue unwraps it to the
        // primitive int that onSuccess takes. The bean in slot 2 is forwarded exactly as stored.
        int code = Conversions.intValue(state[1]);
        ScanQRCodeBean bean = (ScanQRCodeBean) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        ZZPayAddDealResultListener.onSuccess(listener, code, bean, joinPoint);
        return null;
    }
}
