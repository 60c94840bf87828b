/*
 * Times app start-up in two stages, driven by the type in the AppStartTrace annotation on the
 * intercepted method. Type 0 starts the "cold_start" timer. Type 1 stores the cold-start duration
 * and starts the "hot_start" timer. Type 2, when its first argument is true, adds the two and
 * reports the sum. The cold-start value passes from one call to the next through the static
 * TimeUtils.sColdStartTime, so the types must run in the order 0, 1, 2 for a report to be made.
 */
package com.zaldevex.ziroombi.performance.apptrace;

import com.zaldevex.ziroombi.ContextHolder;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.util.TimeUtils;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class AppStartAspect {

    public void pointcut(){}
    
    /**
     * The intercepted method must carry AppStartTrace, or the annotation lookup returns null and
     * the call fails. All timing work runs before proceed, and proceed's result is returned
     * unchanged. A type other than 0, 1 or 2 only proceeds.
     */
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        int type = signature.getMethod().getAnnotation(AppStartTrace.class).type();
        Logger.i("xjq", "around process "  + type);
        if(type == 1) {
            //冷启动时间计算
            calculateStartTime();
        }else if (type == 2){
            // Type 2 needs a non-null Boolean as its first argument; otherwise this cast or the
            // unboxing throws before the method runs.
            boolean isFirstStart = (Boolean) joinPoint.getArgs()[0];
            if(isFirstStart) {
                handleStartTime();
            }
        }else if (type == 0){
            //开始记录冷启动时间
            TimeUtils.beginTimeCalculate("cold_start");
        }
        return joinPoint.proceed();
    }

    /**
     * 计算app冷启动时间
     */
    public static void calculateStartTime(){
        int startTime = TimeUtils.getTimeCalculate("cold_start");
        // A measurement is kept only if it is positive and below 1.5 times the stored history. For
        // example, a history of 2000 gives a threshold of 3000, so 1800 is kept and 3500 becomes
        // 0. A stored history of 0 gives a threshold of 0, so every measurement is dropped.
        int threeColdTime = (int) (TimeUtils.getHistoryTime(ContextHolder.sContext) * 1.5);
        if (startTime <= 0 || startTime >= threeColdTime) {
            TimeUtils.sColdStartTime = 0;
        } else {
            TimeUtils.sColdStartTime = startTime;
        }
        // The hot-start timer starts even when the cold value was dropped.
        TimeUtils.beginTimeCalculate("hot_start");
    }

    /**
     * 处理app冷启动或热启动时间，并上报给服务端
     */
    public static void handleStartTime() {
        int startTime = TimeUtils.getTimeCalculate("hot_start");
        // A report is made only when a cold value was kept; with no cold value, a positive hot
        // time is only logged.
        if (TimeUtils.sColdStartTime > 0) {
            synchronized (AppStartAspect.class) {
                // 应用的标准启动时间 = 冷启动时间 + 热启动时间
                int time = TimeUtils.sColdStartTime + startTime;
                Logger.i("xjq","cold start time is " + time);
                TimeUtils.updateHistoryTime(ContextHolder.sContext, time);
                TimeUtils.clearStartTimeCalculate();

                // Totals of 50000 or more are written to the history but not tracked. For example,
                // 30000 + 25000 = 55000 is stored and not sent.
                if (time < 50000) {
                    ZaldevexBI.getInstance().trackPerformance(time, "cold_start");
                }
            }
        } else if (startTime > 0 ) {
            Logger.i("xjq","hot start time is " + startTime);
        }
    }

    /**
     * Throws NoAspectBoundException carrying the cause recorded during static initialisation if no
     * instance was created.
     */
    public static AppStartAspect aspectOf() {
        if(ajc$perSingletonInstance == null){
            throw new NoAspectBoundException("com.zaldevex.ziroombi.performance.apptrace.AppStartAspect", ajc$initFailureCause);
        }else {
            return ajc$perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Set only when creating the instance throws in the static block.
     */
    private static Throwable ajc$initFailureCause;

    static {
        // Catching here lets the class load even if creation fails; the failure shows up later
        // through aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new AppStartAspect();
    }

    // No initializer here: the static block above has already set it.
    public static AppStartAspect ajc$perSingletonInstance;
}
