/*
 * Starts a live push once a user signature is available. startEnterRoom applies videoEncParam to
 * RentLiveRoom's room client, then enters the room with the owner name and cover URL from the
 * room's current config plus the signature. It hands the result to an
 * EnterRoomStartPublishCallback that later starts publishing to pushUrl and reports to
 * startLiveCallback. notifyError forwards a failure to startLiveCallback when one is set. Each
 * override builds a JoinPoint and runs its work through TraceAspect's around advice.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type User sig enter room callback.
 */
class UserSigEnterRoomCallback implements IMLVBLiveRoomListener.UserSigCallback {
    /**
     * The Rent live room.
     */
    final RentLiveRoom rentLiveRoom;
    /**
     * The Video enc param.
     */
    final int videoEncParam;
    /**
     * The Push url.
     */
    final String pushUrl;
    /**
     * The Start live callback.
     */
    final IMLVBLiveRoomListener.StartLiveCallback startLiveCallback;

    /**
     * Instantiates a new User sig enter room callback.
     *
     * @param rentLiveRoom      the rent live room
     * @param videoEncParam     the video enc param
     * @param pushUrl           the push url
     * @param startLiveCallback the start live callback
     */
    UserSigEnterRoomCallback(RentLiveRoom rentLiveRoom, int videoEncParam, String pushUrl, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.rentLiveRoom = rentLiveRoom;
        this.videoEncParam = videoEncParam;
        // pushUrl may be null or empty. EnterRoomStartPublishCallback then skips publishing but
        // still reports success.
        this.pushUrl = pushUrl;
        this.startLiveCallback = startLiveCallback;
    }

    final static void startEnterRoom(final UserSigEnterRoomCallback $this, String userSig, JoinPoint joinPoint) {


        // The encoder setting is applied first, so it is already on the client when enterRoom
        // runs.
        RentLiveRoom.getRoomClient($this.rentLiveRoom).setVideoEncParam($this.videoEncParam);

        // ownerName and coverUrl are read from the room's config at call time, not from this
        // object. userSig is the signature passed in. The new EnterRoomStartPublishCallback holds
        // this instance to reach pushUrl and startLiveCallback.
        RentLiveRoom.getRoomClient($this.rentLiveRoom).enterRoom(
                RentLiveRoom.getRoomConfig($this.rentLiveRoom).ownerName,
                RentLiveRoom.getRoomConfig($this.rentLiveRoom).coverUrl,
                userSig, 20, new EnterRoomStartPublishCallback($this));
    }

    @Override
    public void onSuccess(String sig) {
        // The body runs inside the aspect's around advice.
        try {
            // The signature string is the join point's only recorded argument, matching the
            // parameter name sig declared below.
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, signature, join point, matching startEnterRoom's parameter
            // list.
            Object[] args = {this, sig, joinPoint};
            aspect.around(new RemoteJoinAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    final static void notifyError(final UserSigEnterRoomCallback $this, int errCode, String errInfo, JoinPoint joinPoint) {
        // A null startLiveCallback means the failure is dropped without any report.
        if ($this.startLiveCallback != null) {
            $this.startLiveCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, boxed code, message, join point, matching notifyError.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new RemoteEventAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable, checked or not, leave the override
        // unchanged.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Both static parts are set before any signature result can arrive.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", UserSigEnterRoomCallback.class);
        // The success signature records one java.lang.String parameter named sig; both name the
        // declaring type string given here.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$1", "java.lang.String", "sig", "", "void"), 106);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 129);
    }
}
