/*
 * Delete listener for the video list adapter whose onDelete is wrapped in TraceAspect's around
 * advice. The static part of the join point is built once when the class loads. Each call then
 * makes a join point carrying the position, packs it into a closure and hands that to the aspect.
 * When the aspect proceeds, onDelete_aroundBody0 runs and calls access$200 on the activity. The
 * body does not use the position.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.TraceAspect;
import com.zaldevex.shortvideo.ui.VideoListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class VideoEditActivity$3
        implements VideoListAdapter.OnDeleteListner
{
    /**
     * Shared by every instance and call; set only by initJoinPoints.
     */
    private static JoinPoint.StaticPart onDeleteJoinPoint;
    final VideoEditActivity videoEditActivity;

    static
    {
        initJoinPoints();
    }

    VideoEditActivity$3(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("VideoEditActivity.java", VideoEditActivity$3.class);
        onDeleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDelete", "com.zaldevex.shortvideo.VideoEditActivity$3", "int", "position", "", "void"), 139);
    }

    static final void onDelete_aroundBody0(VideoEditActivity$3 listener, int position, JoinPoint joinPoint)
    {
        // The position and join point are ignored here; only access$200 runs.
        VideoEditActivity.access$200(listener.videoEditActivity);
    }

    // The original body runs through the aspect's around advice.
    @Override
    public void onDelete(int position)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDeleteJoinPoint, this, this, Conversions.intObject(position));
            // The state order this, position, joinPoint must match the indices read in
            // VideoEditActivity$3$AjcClosure1.run.
            TraceAspect.aspectOf().around(new VideoEditActivity$3$AjcClosure1(new Object[] { this, Conversions.intObject(position), joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The advice can throw any Throwable, and this rethrows it unchanged even though
            // onDelete declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
