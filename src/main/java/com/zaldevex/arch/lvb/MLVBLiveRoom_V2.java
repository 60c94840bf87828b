/*
 * Declares the abstract live-room API (login, rooms, anchor join and PK requests, messaging, local
 * and remote video, beauty and BGM) and provides static entry points that obtain and release a
 * shared instance. Each entry point builds an AspectJ join point from a static part prepared once
 * at class load, wraps the real body in a closure, and passes it to TraceAspect's around advice.
 * The closure carries its inputs in an Object array that it unpacks by position. The real bodies
 * delegate to MLVBLiveRoomImpl_V2.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.commondef.LoginInfo;
import com.zaldevex.arch.lvb.commondef.MLVBCommonDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class MLVBLiveRoom_V2 {
    /**
     * Static parts describing the executions of the two static methods, assigned by ajc$preClinit.
     * The static block must come after these declarations, because static initializers run in
     * textual order and these null initializers would otherwise overwrite the assigned values.
     */
    private static JoinPoint.StaticPart sharedInstancePoint = null;
    private static JoinPoint.StaticPart destroySharedInstancePoint = null;

    public abstract void createRoom(String roomId, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback createRoomCallback);

    public abstract boolean enableTorch(boolean enable);

    public abstract void enterRoom(String roomId, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback enterRoomCallback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback exitRoomCallback);

    public abstract void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback getAudienceListCallback);

    public abstract int getBGMDuration(String path);

    public abstract TXBeautyManager getBeautyManager();

    public abstract void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback getCustomInfoCallback);

    public abstract void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback getRoomListCallback);

    public abstract boolean isFrontCamera();

    public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback joinAnchorCallback);

    public abstract void kickoutJoinAnchor(String userId);

    /**
     * Overloaded with the next method: one form takes a LoginInfo, the other a user id and
     * signature separately, and both report through a LoginCallback.
     */
    public abstract void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback loginCallback);

    public abstract void login(String userId, String userSig, IMLVBLiveRoomListener.LoginCallback loginCallback);

    public abstract void logout();

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void pauseBGM();

    public abstract boolean playBGM(String path);

    public abstract void prepareWithPureAudio();

    public abstract void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback quitAnchorCallback);

    public abstract void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback quitRoomPKCallback);

    public abstract void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback requestJoinAnchorCallback);

    public abstract void requestRoomPK(String userId, IMLVBLiveRoomListener.RequestRoomPKCallback requestRoomPKCallback);

    public abstract int responseJoinAnchor(String userId, boolean agree, String reason);

    public abstract int responseRoomPK(String userId, boolean agree, String reason);

    public abstract void resumeBGM();

    public abstract void sendRoomCustomMsg(String command, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback sendRoomCustomMsgCallback);

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback sendRoomTextMsgCallback);

    public abstract void setBGMNofify(TXLivePusher.OnBGMNotify onBGMNotify);

    public abstract void setBGMPitch(float pitch);

    public abstract boolean setBGMPosition(int position);

    public abstract void setBGMVolume(int volume);

    /**
     * Deprecated beauty setters such as this one are still abstract, so every concrete subclass
     * must keep implementing them.
     */
    @Deprecated
    public abstract boolean setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel);

    public abstract void setCameraMuteImage(int imageId);

    public abstract void setCameraMuteImage(Bitmap bitmap);

    @Deprecated
    public abstract void setChinLevel(int level);

    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp customFieldOp, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback setCustomInfoCallback);

    public abstract void setExposureCompensation(float value);

    @Deprecated
    public abstract void setEyeScaleLevel(int level);

    @Deprecated
    public abstract void setFaceShortLevel(int level);

    @Deprecated
    public abstract void setFaceSlimLevel(int level);

    @Deprecated
    public abstract void setFaceVLevel(int level);

    public abstract void setFilter(Bitmap bitmap);

    public abstract void setFilterConcentration(float concentration);

    public abstract boolean setGreenScreenFile(String path);

    public abstract void setListenerHandler(Handler handler);

    public abstract void setMicVolumeOnMixing(int volume);

    @Deprecated
    public abstract void setMotionTmpl(String path);

    @Deprecated
    public abstract void setNoseSlimLevel(int level);

    public abstract void setReverbType(int type);

    public abstract void setRoomStateListener(IMLVBLiveRoomListener listener);

    public abstract void setSelfProfile(String userName, String userAvatar);

    public abstract void setVoiceChangerType(int type);

    public abstract void setWatermark(Bitmap image, float x, float y, float width);

    public abstract boolean setZoom(int distance);

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView);

    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback playCallback);

    public abstract void startScreenCapture();

    public abstract void stopBGM();

    public abstract void stopLocalPreview();

    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    public abstract void stopScreenCapture();

    public abstract void switchCamera();

    public abstract void userSig(String userId, String userName, IMLVBLiveRoomListener.UserSigCallback userSigCallback);

    /**
     * Builds both static parts once. The Factory is given this file name and class so that each
     * join point can report where it came from.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoom_V2.java", MLVBLiveRoom_V2.class);
        sharedInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sharedInstance", "com.zaldevex.arch.lvb.MLVBLiveRoom_V2", "android.content.Context", "context", "", "com.zaldevex.arch.lvb.MLVBLiveRoom_V2"), 57);
        destroySharedInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "destroySharedInstance", "com.zaldevex.arch.lvb.MLVBLiveRoom_V2", "", "", "", "void"), 66);
    }

    static {
        // Runs when the class loads, so the static parts are set before sharedInstance or
        // destroySharedInstance can read them.
        ajc$preClinit();
    }

    /**
     * Returns whatever the around advice returns, cast to MLVBLiveRoom_V2. If the advice proceeds,
     * AjcClosure1 calls sharedInstance_aroundBody0, which supplies the real instance.
     */
    public static MLVBLiveRoom_V2 sharedInstance(Context context) {
        try {
            // The state array holds the context and then the join point, which is the order
            // AjcClosure1 reads. The join point has null this and target because the method is
            // static, and context is its only argument.
            return (MLVBLiveRoom_V2) TraceAspect.aspectOf().around(new MLVBLiveRoom_V2$AjcClosure1(new Object[]{context, Factory.makeJP(sharedInstancePoint, null, null, context)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, propagates unchanged rather
            // than wrapped. rethrow never returns normally; the throw keyword only satisfies
            // Java's rule that the method must end in a return or throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Real body of sharedInstance, reached through the closure. The lookup itself is left to
     * MLVBLiveRoomImpl_V2.
     */
    static MLVBLiveRoom_V2 sharedInstance_aroundBody0(Context context, JoinPoint joinPoint) {
        return MLVBLiveRoomImpl_V2.sharedInstance(context);
    }

    /**
     * Follows the same pattern as sharedInstance, but uses a one-element state array holding only
     * the join point and discards the advice's result.
     */
    public static void destroySharedInstance() {
        try {
            TraceAspect.aspectOf().around(new MLVBLiveRoom_V2$AjcClosure3(new Object[]{Factory.makeJP(destroySharedInstancePoint, null, null)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real body, reached through AjcClosure3; the release is delegated to MLVBLiveRoomImpl_V2.
     */
    static void destroySharedInstance_aroundBody2(JoinPoint joinPoint) {
        MLVBLiveRoomImpl_V2.destroySharedInstance();
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
