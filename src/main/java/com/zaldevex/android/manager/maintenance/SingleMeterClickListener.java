/*
 * Handles a tap on a single-meter delivery row shown by SingleMeterHandoverAdapter. It opens the
 * display detail screen for the tapped meter code, with the activity's house source code and "2".
 * As in the activity, the call is wrapped in an AspectJ join point built from a static part made
 * once at class load, and handed to TraceAspect.around.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 单表交割条目点击
 */
class SingleMeterClickListener implements SingleMeterHandoverAdapter.OnSingleMeterClickListener {
    /**
     * Assigned by initJoinPoints from the static initializer, before any click can arrive.
     */
    private static JoinPoint.StaticPart onSingleMeterClickPoint = null;
    /**
     * The activity that created this listener in setData; it serves both as the context and as the
     * source of the house code.
     */
    final HouseHandoverDetailActivity outer;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HouseHandoverDetailActivity.java", SingleMeterClickListener.class);
        // Describes onSingleMeterClick with one String parameter named meterDeliveryCode and a
        // void return.
        onSingleMeterClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSingleMeterClick",
                        "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity$3", "java.lang.String",
                        "meterDeliveryCode", "", "void"), 271);
    }

    SingleMeterClickListener(HouseHandoverDetailActivity activity) {
        outer = activity;
    }

    /**
     * Reads houseSourceCode through the activity's static accessor, because the field is private
     * to the activity.
     */
    static final void onSingleMeterClickBody(SingleMeterClickListener listener, String meterCode, JoinPoint joinPoint) {
        HouseHandoverDetailActivity activity = listener.outer;
        ActivityNavigator.startEnterDisplayDetailActivity(activity,
                HouseHandoverDetailActivity.getHouseSourceCode(activity), meterCode, "2");
    }

    @Override
    public void onSingleMeterClick(String meterCode) {
        // The tapped code goes into both the join point and the argument array; any Throwable is
        // rethrown unchecked.
        try {
            JoinPoint point = Factory.makeJP(onSingleMeterClickPoint, this, this, meterCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, meterCode, point};
            aspect.around(new HouseHandoverDetailStringVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets checked exceptions from around pass out of onSingleMeterClick, which
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
