/*
 * Keeps a rolling window of the last ten recorded method timings, plus a text snapshot of that
 * window taken whenever a new slowest method arrives. pushMethod hands each element to a worker
 * from ThreadPoolUtils, and addMethod updates both lists under mLock. getMethodStack returns a
 * copy of the snapshot and resets the running maximum, so the next recorded method with a positive
 * cost starts a new snapshot.
 */
package com.zaldevex.ziroombi.util;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MethodTraceStackUtils {
    List<MethodElement> methodList = new CopyOnWriteArrayList<>();
    List<String> mStackElements = new CopyOnWriteArrayList<>();
    private long mCurrentMax = 0L;
    private volatile int mTimeCount = 0;
    private Object mLock = new Object();
    /**
     * The instance lives in the nested holder class, so it is created when getInstance first
     * touches that class.
     */
    public static MethodTraceStackUtils getInstance(){
        return MethodHolder.mInstance;
    }

    private MethodTraceStackUtils(){

    }

    public static class MethodHolder{
        private static MethodTraceStackUtils mInstance = new MethodTraceStackUtils();
    }
    public void pushMethod(final MethodElement method){
        ThreadPoolUtils.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                addMethod(method);
            }
        });
    }

    private void addMethod(MethodElement method) {
        synchronized (mLock) {
            // Above nine entries the oldest is dropped first, keeping the list at ten entries at
            // most.
            if (methodList.size() > 9) {
                methodList.remove(0);
                methodList.add(method);
            } else {
                methodList.add(method);
            }
            // For example, with the maximum at 0, costs 5, 3 and 8 refresh the snapshot on 5 and 8
            // but not on 3. Each refresh captures the whole window, not just the slow method.
            if (method.costTime > mCurrentMax) {
                mCurrentMax = method.costTime;
                updatemStackElements(methodList);
            }

        }
    }

    private void updatemStackElements(List<MethodElement> methodList) {
        if (methodList != null && methodList.size() > 0) {
            mStackElements.clear();
            for (MethodElement element : methodList) {
                // Each line reads like "ClassName.method(cost 12ms)".
                mStackElements.add(element.className + "." + element.methodName +
                    "(cost " + element.costTime + "ms)");
            }

        }
    }

    public List<String> getMethodStack(){
        synchronized (mLock) {
            mCurrentMax = 0L;
            return new ArrayList<>(mStackElements);
        }
    }

    /**
     * mCurrentMax is left as is, so after clearing, only a method slower than the previous maximum
     * refreshes the snapshot.
     */
    public void clearMethodStack(){
        synchronized(mLock) {
            if (mStackElements != null)
                mStackElements.clear();
            if (methodList != null)
                methodList.clear();
        }
    }
    private Runnable timerThread = new Runnable() {
        @Override
        public void run() {
            mTimeCount ++;
        }
    };
    public void methodIn() {
        mTimeCount = 0;
    }

    public void methodOut() {

    }

    public static class MethodElement{
        public String className;
        public String methodName;
        public long costTime;
    }
}
