/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.copyStream with the InputStream and
 * OutputStream held in state, and hands back its long result.
 */
package com.zaldevex.android.manager.sharebysdk;

import java.io.InputStream;
import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilStreamCopyCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilStreamCopyCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longObject boxes the primitive long so it fits run's Object return. For
        // example, 1024 becomes a Long of 1024. Slots are input stream, output stream, JoinPoint.
        return Conversions.longObject(ShareMeasureHouseInvitionUtil.copyStream(
                ((InputStream) (state[0])),
                ((OutputStream) (state[1])),
                (JoinPoint) state[2]));
    }
}
