/*
 * Tracks audio playback for one audio message row and mirrors it on the holder's progress bar pb.
 * Each FileLoadListener method builds an AspectJ join point and passes it, with its arguments, to
 * TraceAspect's around advice; the bar updates live in static methods that take the same values as
 * the closure arrays. Start resets the bar to 0, progress sets it to a percentage, and stop and
 * complete both reset it to 0 and set its tag to false. The load success and error bodies,
 * handleLoadSuccess and handleLoadError, are empty.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.audio.FileLoadListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the adapter and the audio holder; every row update goes to val$holder.pb.
 */
class MessageAdapter$5 implements FileLoadListener {
    /**
     * Six static join-point parts, one per listener method, set once by initJoinPoints from the
     * static block.
     */
    private static JoinPoint.StaticPart onLoadSuccessPart;
    private static JoinPoint.StaticPart onLoadErrorPart;
    private static JoinPoint.StaticPart onStartPart;
    private static JoinPoint.StaticPart onStopPart;
    private static JoinPoint.StaticPart onCompletePart;
    private static JoinPoint.StaticPart onProgressPart;
    final MessageAdapter this$0;
    final MessageAdapter.AudioViewHolder val$holder;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$5.class);
        onLoadSuccessPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLoadSuccess", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "", "", "", "void"), 1588);
        onLoadErrorPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLoadError", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "", "", "", "void"), 1592);
        onStartPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onStart", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "android.net.Uri", "var1", "", "void"), 1596);
        onStopPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onStop", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "android.net.Uri", "var1", "", "void"), 1601);
        onCompletePart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onComplete", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "android.net.Uri", "var1", "", "void"), 1607);
        onProgressPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onProgress", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$13", "int:int", "currentPosition:duration", "", "void"), 1613);
    }

    MessageAdapter$5(MessageAdapter adapter, MessageAdapter.AudioViewHolder audioViewHolder) {
        this.this$0 = adapter;
        this.val$holder = audioViewHolder;
    }

    /**
     * No arguments, so the join point and closure carry only this.
     */
    @Override
    public void onLoadSuccess() {
        try {
            JoinPoint makeJP = Factory.makeJP(onLoadSuccessPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5Closure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLoadError() {
        try {
            JoinPoint makeJP = Factory.makeJP(onLoadErrorPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5OtherClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStart(Uri uri) {
        try {
            // The Uri is carried into the join point, but the row update ignores it.
            JoinPoint makeJP = Factory.makeJP(onStartPart, this, this, uri);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5UriClosure(new Object[]{this, uri, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike stop and complete, start leaves the bar's tag as it is.
     */
    static final void resetProgressOnStart(MessageAdapter$5 listener, Uri uri, JoinPoint joinPoint) {
        listener.val$holder.pb.setProgress(0);
    }

    @Override
    public void onStop(Uri uri) {
        try {
            JoinPoint makeJP = Factory.makeJP(onStopPart, this, this, uri);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5UriBClosure(new Object[]{this, uri, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resetProgressOnStop(MessageAdapter$5 listener, Uri uri, JoinPoint joinPoint) {
        // The Boolean false goes into pb's tag, the same value onComplete uses, so both end states
        // look alike to any reader of the tag.
        listener.val$holder.pb.setTag(false);
        listener.val$holder.pb.setProgress(0);
    }

    @Override
    public void onComplete(Uri uri) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCompletePart, this, this, uri);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5UriCClosure(new Object[]{this, uri, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Identical to resetProgressOnStop, so a finished and a stopped clip leave pb the same.
     */
    static final void resetProgressOnComplete(MessageAdapter$5 listener, Uri uri, JoinPoint joinPoint) {
        listener.val$holder.pb.setTag(false);
        listener.val$holder.pb.setProgress(0);
    }

    @Override
    public void onProgress(int currentPosition, int duration) {
        try {
            // Both ints are boxed because join-point arguments are Objects.
            JoinPoint makeJP = Factory.makeJP(onProgressPart, this, this, Conversions.intObject(currentPosition), Conversions.intObject(duration));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter5IntClosure(new Object[]{this, Conversions.intObject(currentPosition), Conversions.intObject(duration), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateProgress(MessageAdapter$5 listener, int currentPosition, int duration, JoinPoint joinPoint) {
        // Float division, then times 100, truncated to int: position 1500 of duration 6000 gives
        // 0.25 times 100, so 25. A duration of 0 gives Infinity or NaN, which the int cast turns
        // into Integer.MAX_VALUE or 0.
        listener.val$holder.pb.setProgress((int) (((float) currentPosition) / ((float) duration) * 100.0f));
    }

    /**
     * Load success and load error pass through the advice but change nothing on the row.
     */
    static final void handleLoadSuccess(MessageAdapter$5 listener, JoinPoint joinPoint) {
    }

    static final void handleLoadError(MessageAdapter$5 listener, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
