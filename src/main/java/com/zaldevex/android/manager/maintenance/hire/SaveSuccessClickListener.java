/*
 * Positive-button listener for the dialog SaveMeterRequest shows after a successful check. onClick
 * builds a join point and hands TraceAspect's around advice a GetPresenterClosure that holds this
 * listener and the join point. When the advice proceeds, handleClick returns the request's type,
 * listPosition and meterInfo as the activity result, finishes the activity and dismisses the
 * dialog.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveSuccessClickListener implements CommonTipsDialog.PositiveClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final SaveMeterRequest outer;
    final CommonTipsDialog dialog;

    static {
        initStaticParts();
    }

    // Join point description handed to TraceAspect's around advice
    private static void initStaticParts() {
        Factory factory = new Factory("AddHireLifeMeterPresenter.java", SaveSuccessClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter$2$1", "", "", "", "void"), 110);
    }

    SaveSuccessClickListener(SaveMeterRequest outer, CommonTipsDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    static final void handleClick(SaveSuccessClickListener listener, JoinPoint point) {
        Intent intent = new Intent();
        // The extras reuse the fields kept on SaveMeterRequest, so the result carries the same
        // type, listPosition and MeterInfo that were submitted.
        intent.putExtra("type", listener.outer.type);
        intent.putExtra("listPosition", listener.outer.listPosition);
        intent.putExtra("meterInfo", listener.outer.meterInfo);
        // setResult comes before finish so the result code and Intent are in place when the
        // activity finishes; the dialog is dismissed last.
        AddHireLifeMeterPresenter.accessActivity(listener.outer.presenter).setResult(1145,intent);
        AddHireLifeMeterPresenter.accessActivity(listener.outer.presenter).finish();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick() {
        try {
            // this and target are both the listener, and no arguments are recorded because onClick
            // takes none.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new GetPresenterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
