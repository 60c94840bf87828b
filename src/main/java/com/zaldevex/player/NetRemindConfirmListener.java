/*
 * Dialog button listener that sends each click through TraceAspect's around advice before the
 * handler itself runs. onClick builds a JoinPoint from the static part prepared once in the static
 * initializer. It packs the listener, view, boxed flag and JoinPoint into a NetRemindClickClosure
 * and hands that closure to the aspect, and proceeding runs onClickBody. On confirm the body
 * updates the remind state through Utils, starts what access$500 returns and calls access$900. On
 * cancel it does nothing.
 */
package com.zaldevex.player;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog;
import com.zaldevex.player.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NetRemindConfirmListener implements BaseZaldevexDialog.OnButtonClickClickListener {

    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
    final MediaController controller;

    static {
        initStaticParts();
    }

    NetRemindConfirmListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MediaController.java", NetRemindConfirmListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.player.MediaController$4", "android.view.View:boolean", "v:isConfirm", "", "void"), 471);
    }

    @Override
    public void onClick(View v, boolean isConfirm) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v, Conversions.booleanObject(isConfirm));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, Conversions.booleanObject(isConfirm), joinPoint};
            // The order of args must match NetRemindClickClosure.run, which reads indexes 0 to 3
            // by position.
            aspectOf.around(new NetRemindClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchanged, since onClick cannot declare
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(NetRemindConfirmListener netRemindConfirmListener, View v, boolean isConfirm, JoinPoint joinPoint) {
        if (isConfirm) {
            Utils.updateNetRemindState(MediaController.access$1100(netRemindConfirmListener.controller), true);
            MediaController.access$500(netRemindConfirmListener.controller).start();
            MediaController.access$900(netRemindConfirmListener.controller);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
