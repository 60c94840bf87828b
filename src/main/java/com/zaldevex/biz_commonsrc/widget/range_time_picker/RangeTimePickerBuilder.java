/*
 * Collects the settings for a range time picker dialog, with defaults for the title, the interval
 * and a daily window from 9:00 to 21:00. Setters return the builder for chaining and do no range
 * checks. build passes through TraceAspect's around advice to build_aroundBody. build_aroundBody
 * creates a RangeTimePickerDialog, gives it the listener and title, and then calls config with all
 * the collected values.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.app.Dialog;
import android.content.Context;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RangeTimePickerBuilder {
    /**
     * Built once in the static block. Each build call reuses it to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart buildPart = null;

    private Context context;
    private String title = "选择时间";
    /**
     * startTime and endTime come only from the constructor and are passed to config unchanged.
     */
    private long startTime;
    private long endTime;
    /**
     * The default interval passed to config when setInterval is never called.
     */
    private int interval = 30;
    /**
     * hourFrom/minuteFrom and hourTo/minuteTo are passed to config as two hour-minute pairs, 9:00
     * and 21:00 by default. Values are stored as given.
     */
    private int hourFrom = 9;
    private int minuteFrom = 0;
    private int hourTo = 21;
    private int minuteTo = 0;
    /**
     * This stays null unless setOnTimePickListener is called, and it is passed on to the dialog as
     * is.
     */
    private OnTimePickListener listener;

    static {
        initJoinPoints();
    }

    // Join point metadata for the woven aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("RangeTimePickerBuilder.java", RangeTimePickerBuilder.class);
        buildPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "build",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder", "", "", "",
                "android.app.Dialog"), 65);
    }

    public RangeTimePickerBuilder(Context context, long startTime, long endTime) {
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public RangeTimePickerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RangeTimePickerBuilder setHourFrom(int hourFrom) {
        this.hourFrom = hourFrom;
        return this;
    }

    public RangeTimePickerBuilder setMinuteFrom(int minuteFrom) {
        this.minuteFrom = minuteFrom;
        return this;
    }

    public RangeTimePickerBuilder setHourTo(int hourTo) {
        this.hourTo = hourTo;
        return this;
    }

    public RangeTimePickerBuilder setMinuteTo(int minuteTo) {
        this.minuteTo = minuteTo;
        return this;
    }

    public RangeTimePickerBuilder setInterval(int interval){
        this.interval = interval;
        return this;
    }

    public RangeTimePickerBuilder setOnTimePickListener(OnTimePickListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * The listener and title are set before config, so they are already on the dialog when config
     * runs.
     */
    static final Dialog build_aroundBody(RangeTimePickerBuilder builder, JoinPoint point) {
        RangeTimePickerDialog dialog = new RangeTimePickerDialog(builder.context);
        dialog.setTimePickListener(builder.listener);
        dialog.setmTitle(builder.title);
        // The argument order is start, end, interval, then the from-pair and the to-pair. Swapping
        // the hour and minute setters would silently shift values.
        dialog.config(builder.startTime, builder.endTime, builder.interval, builder.hourFrom, builder.minuteFrom, builder.hourTo, builder.minuteTo);
        return dialog;
    }

    /**
     * Every call makes a new dialog from the builder's current fields, so later setter calls
     * affect only later builds.
     */
    public Dialog build(){
        try {
            JoinPoint point = Factory.makeJP(buildPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            return (Dialog) aspect.around(new RangeTimeBuildClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the dialog code propagates unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
