/*
 * Abstract base for a live-room API that also extends TRTCCloudListener, so subclasses receive
 * TRTC SDK callbacks. The two static entry points, sharedInstance and destroySharedInstance, do
 * not do their work directly. Each builds a JoinPoint from a static descriptor, wraps the real
 * body in an AroundClosure and hands it to TraceAspect.around. The closure then calls back into
 * sharedInstanceBody or destroySharedInstanceBody, which delegate to TRTCLiveRoomImpl. The
 * descriptors are filled once when the class initializes, so they exist before either entry point
 * runs.
 */
package com.zaldevex.arch.rentlive;

import android.content.Context;
import android.os.Handler;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class TRTCLiveRoomBase extends TRTCCloudListener {
    /**
     * Descriptor for sharedInstance join points; null until initStaticParts fills it from the
     * static block.
     */
    private static JoinPoint.StaticPart sharedInstancePart = null;
    private static JoinPoint.StaticPart destroySharedInstancePart = null;

    static {
        // This has to run at class initialization, because both entry points pass these
        // descriptors to Factory.makeJP.
        initStaticParts();
    }

    /**
     * Protected so that only subclasses construct instances; outside callers go through
     * sharedInstance.
     */
    protected TRTCLiveRoomBase()
    {
    }

    /**
     * Synchronized on the class, so concurrent callers are serialized through both the aspect and
     * the delegated TRTCLiveRoomImpl.sharedInstance call.
     */
    public static synchronized TRTCLiveRoomBase sharedInstance(Context context)
    {
        try {
            // The join point records the Context as its only argument, with null this and target
            // because the method is static.
            JoinPoint joinPoint = Factory.makeJP(sharedInstancePart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match SharedInstanceAdvice.run: the Context at index 0 and the join
            // point at index 1.
            Object[] closureState = {context, joinPoint};
            // Whatever the aspect returns is cast to TRTCLiveRoomBase, so a non-null value of
            // another type throws ClassCastException.
            return (TRTCLiveRoomBase) aspect.around(new SharedInstanceAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect escape unwrapped; the throw keyword only gives
            // the method no normal exit after sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called by SharedInstanceAdvice.run; the instance itself comes from
     * TRTCLiveRoomImpl.sharedInstance.
     */
    static final TRTCLiveRoomBase sharedInstanceBody(Context context, JoinPoint joinPoint) {
        return TRTCLiveRoomImpl.sharedInstance(context);
    }

    /**
     * Unlike sharedInstance this is not synchronized, but it follows the same join point, closure
     * and aspect path.
     */
    public static void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroySharedInstancePart, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Only the join point is captured because there are no arguments;
            // DestroySharedInstanceAdvice reads it from index 0.
            Object[] closureState = {joinPoint};
            aspect.around(new DestroySharedInstanceAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called by DestroySharedInstanceAdvice.run; it hands teardown to
     * TRTCLiveRoomImpl.destroySharedInstance.
     */
    static final void destroySharedInstanceBody(JoinPoint joinPoint) {
        TRTCLiveRoomImpl.destroySharedInstance();
    }

    /**
     * The abstract operations from here on form the room contract that concrete subclasses must
     * implement; this class supplies none of their behaviour.
     */
    public abstract void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate);

    public abstract void setDelegateHandler(Handler handler);

    public abstract void enterRoom(String sdkAppId, String userId, String userSig, int roomId, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom();

    public abstract boolean isEntered();

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract boolean switchCamera();

    public abstract boolean isFrontCamera();

    public abstract void startLocalAudio();

    public abstract void stopLocalAudio();

    public abstract void setAudioRoute(int route);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void startRemoteView(String userId, TXCloudVideoView view);

    public abstract void stopRemoteView(String userId);

    public abstract void stopAllRemoteView();

    public abstract void muteRemoteVideo(String userId, boolean mute);

    public abstract void muteAllRemoteVideo(boolean mute);

    public abstract void startPublishing(String streamId);

    public abstract void stopPublishing();

    public abstract void startMixed(String appId, String roomId, String streamId, IMLVBLiveRoomListener.StartMixedCallback callback);

    public abstract void stopMixed(String appId, String roomId, String streamId, IMLVBLiveRoomListener.StopMixedCallback callback);

    public abstract void setVideoEncParam(int encParam);

    public abstract TXBeautyManager getBeautyManager();

    public abstract void userSig(String sdkAppId, String userId, String secretKey, IMLVBLiveRoomListener.UserSigCallback callback);

    // Builds the join point descriptors used when the aspect wraps the static entry points.
    private static void initStaticParts() {
        // The signature strings name TRTCLiveRoom_V3, and that is the type the aspect sees when it
        // inspects these join points.
        Factory factory = new Factory("TRTCLiveRoom_V3.java", TRTCLiveRoomBase.class);
        sharedInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.rentlive.TRTCLiveRoom_V3", "android.content.Context", "context", "", "com.zaldevex.arch.rentlive.TRTCLiveRoom_V3"), 23);
        destroySharedInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "destroySharedInstance", "com.zaldevex.arch.rentlive.TRTCLiveRoom_V3", "", "", "", "void"), 27);
    }

    // Rethrows any throwable from the aspect unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
