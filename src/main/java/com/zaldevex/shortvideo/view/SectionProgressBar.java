package com.zaldevex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.LinkedList;

/**
 * The recording screen's section bar: the width stands for the total recording time; recorded
 * sections fill it from the left, each ending in a white marker (a break point). Deleting the last
 * section removes its break point. Its methods run their bodies through TraceAspect's around
 * advice (SectionProgressBar$AjcClosureN).
 */
public class SectionProgressBar extends View {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SectionProgressBar.java", SectionProgressBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.shortvideo.view.SectionProgressBar", "android.content.Context", "context", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reset", "com.zaldevex.shortvideo.view.SectionProgressBar", "", "", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalTime", "com.zaldevex.shortvideo.view.SectionProgressBar", "android.content.Context:long", "context:totalTime", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addBreakPointTime", "com.zaldevex.shortvideo.view.SectionProgressBar", "long", "time", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeLastBreakPoint", "com.zaldevex.shortvideo.view.SectionProgressBar", "", "", "", "void"), 8);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Paint progressPaint = new Paint();
    private final Paint breakPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final LinkedList<Long> breakPointTimes = new LinkedList<>();
    private long totalTime;
    private int breakWidth;
    private State currentState = State.PAUSE;

    public SectionProgressBar(Context context) {
        super(context);
        init(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    static final void init_aroundBody0(SectionProgressBar self, Context context, JoinPoint joinPoint) {
        self.progressPaint.setColor(0xFFFFCC42);
        self.breakPaint.setColor(0xFFFFFFFF);
        self.backgroundPaint.setColor(0x66000000);
        self.breakWidth = Math.max(1, (int) (2 * context.getResources().getDisplayMetrics().density));
    }

    private void init(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            TraceAspect.aspectOf().around(new SectionProgressBar$AjcClosure1(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void reset_aroundBody2(SectionProgressBar self, JoinPoint joinPoint) {
        self.breakPointTimes.clear();
        self.currentState = State.PAUSE;
        self.invalidate();
    }

    public void reset() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new SectionProgressBar$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void setTotalTime_aroundBody4(SectionProgressBar self, Context context, long totalTime, JoinPoint joinPoint) {
        // The whole width stands for this many ms of recording.
        self.totalTime = totalTime;
        self.invalidate();
    }

    public void setTotalTime(Context context, long totalTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, context, Conversions.longObject(totalTime));
            TraceAspect.aspectOf().around(new SectionProgressBar$AjcClosure5(new Object[]{this, context, Conversions.longObject(totalTime), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void addBreakPointTime_aroundBody6(SectionProgressBar self, long time, JoinPoint joinPoint) {
        // A finished section: the bar fills up to this total time and gets a marker there.
        self.breakPointTimes.add(time);
        self.invalidate();
    }

    public void addBreakPointTime(long time) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(time));
            TraceAspect.aspectOf().around(new SectionProgressBar$AjcClosure7(new Object[]{this, Conversions.longObject(time), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void removeLastBreakPoint_aroundBody8(SectionProgressBar self, JoinPoint joinPoint) {
        if (!self.breakPointTimes.isEmpty()) {
            self.breakPointTimes.removeLast();
        }
        self.invalidate();
    }

    public void removeLastBreakPoint() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new SectionProgressBar$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    public void setCurrentState(State state) {
        currentState = state;
        invalidate();
    }

    public State getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        if (totalTime <= 0 || breakPointTimes.isEmpty()) {
            return;
        }
        float end = Math.min(1f, breakPointTimes.getLast() / (float) totalTime) * width;
        canvas.drawRect(0, 0, end, height, progressPaint);
        for (long time : breakPointTimes) {
            float x = Math.min(1f, time / (float) totalTime) * width;
            canvas.drawRect(x - breakWidth, 0, x, height, breakPaint);
        }
    }

    /** START while a section is being recorded, PAUSE between sections. */
    public enum State {
        START, PAUSE;

        static final State[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final State valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }
}
