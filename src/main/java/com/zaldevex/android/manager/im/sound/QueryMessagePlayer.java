/*
 * Asks the gateway whether an IM message is the first in a conversation, picks one of two raw
 * ringtones from the answer, and plays it on a caller-supplied MediaPlayer. Each step runs inside
 * TraceAspect's around advice: getNetData, startPlayFromCallback and startPlay each build a join
 * point and a closure holding their arguments, and that closure's run calls the matching static
 * worker if the advice proceeds. The call order is getNetData, requestQueryMessage, a network
 * callback that sets ringtoneResId, startPlayFromCallback, invokeStartPlay, startPlay, then
 * prepareAndStart, which reads that field.
 */
package com.zaldevex.android.manager.im.sound;

import android.media.MediaPlayer;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.mob.MobSDK;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.bean.QueryMessageFirstBean;
import com.zaldevex.android.manager.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMessagePlayer {
    /**
     * Shared instance, created by getInstance on its first call.
     */
    private static QueryMessagePlayer instance;
    /**
     * Static join point descriptions, filled once by initJoinPoints from the static initializer
     * and reused on every call to getNetData, startPlay and startPlayFromCallback respectively.
     */
    private static JoinPoint.StaticPart netDataJoinPoint = null;
    private static JoinPoint.StaticPart startPlayJoinPoint = null;
    static JoinPoint.StaticPart accessJoinPoint = null;
    /**
     * Raw resource id of the ringtone to play; written by the network callbacks just before
     * playback and read by prepareAndStart, so it is 0 until the first callback runs.
     */
    int ringtoneResId = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("QueryMessageFirst.java", QueryMessagePlayer.class);
        netDataJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getNetData", "com.zaldevex.android.manager.im.longring.QueryMessageFirst", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:android.media.MediaPlayer", "userId:roleType:friendUserId:friendUserRoleType:businessLineCode:sceneCode:messageId:mMediaPlayer", "", "void"), 44);
        startPlayJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2", "startPlay", "com.zaldevex.android.manager.im.longring.QueryMessageFirst", "android.media.MediaPlayer", "mMediaPlayer", "", "void"), 101);
        accessJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.im.longring.QueryMessageFirst", "com.zaldevex.android.manager.im.longring.QueryMessageFirst:android.media.MediaPlayer", "x0:x1", "", "void"), 26);
    }

    /**
     * Playback entry used by both network callbacks; it builds a join point with no this or
     * target, and InvokeStartPlayClosure then calls invokeStartPlay, which reaches the private
     * startPlay.
     */
    static void startPlayFromCallback(QueryMessagePlayer queryMessagePlayer, MediaPlayer mediaPlayer) {
        try {
            JoinPoint joinPoint = Factory.makeJP(accessJoinPoint, null, null, queryMessagePlayer, mediaPlayer);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {queryMessagePlayer, mediaPlayer, joinPoint};
            aspect.around(new InvokeStartPlayClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // aspect.around declares Throwable, so rethrow lets any failure leave this method as
            // is without a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void invokeStartPlay(QueryMessagePlayer queryMessagePlayer, MediaPlayer mediaPlayer, JoinPoint joinPoint) {
        queryMessagePlayer.startPlay(mediaPlayer);
    }

    public static QueryMessagePlayer getInstance() {
        if (instance == null) {
            instance = new QueryMessagePlayer();
        }
        return instance;
    }

    /**
     * Copies the seven strings into a JSON body (roleType is sent under the key userRoleType) and
     * posts it to the queryMessage endpoint under ApiUrls.toreadUrl, parsing the reply into
     * QueryMessageFirstBean.
     */
    static final void requestQueryMessage(final QueryMessagePlayer queryMessagePlayer, String userId, String roleType, String friendUserId, String friendUserRoleType, String businessLineCode, String sceneCode, String messageId, final MediaPlayer mediaPlayer, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", roleType);
        params.put("friendUserId", friendUserId);
        params.put("friendUserRoleType", friendUserRoleType);
        params.put("businessLineCode", businessLineCode);
        params.put("sceneCode", sceneCode);
        params.put("messageId", messageId);
        GateWayService.requestGateWayService(MobSDK.getContext(), ApiUrls.toreadUrl + "imApi/zmg/app/queryMessage.json", params, new ToastCallback<QueryMessageFirstBean>(new ResponseParser2<>(QueryMessageFirstBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int i, QueryMessageFirstBean queryMessageFirstBean) {
                super.onSuccess(i, queryMessageFirstBean);
                // A null bean ends the flow after a log line: nothing plays and ringtoneResId
                // keeps its previous value.
                if (queryMessageFirstBean == null) {
                    LogUtils.info("@@@", "mMediaPlayer ========== querymessagefirstbean null");
                    return;
                }
                if (queryMessageFirstBean.getIsFirstMessage()) {
                    LogUtils.info("@@@", "mMediaPlayer ========== querymessagefirstbean first");
                    // raw ringtone for the first message
                    queryMessagePlayer.ringtoneResId = R.raw.im_video_call_global_utils_raw_2;
                } else {
                    LogUtils.info("@@@", "mMediaPlayer ========== querymessagefirstbean normal");
                    // raw ringtone for a normal message
                    queryMessagePlayer.ringtoneResId = R.raw.query_message_player_raw;
                }
                // mediaPlayer must be non-null here, since isPlaying is called on it before
                // playback is handed on.
                LogUtils.info("@@@", "mMediaPlayer ========== querymessagefirstbean isPlaying  " + mediaPlayer.isPlaying());
                startPlayFromCallback(queryMessagePlayer, mediaPlayer);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                LogUtils.info("@@@", "mMediaPlayer ========== querymessagefirstbean failure   \n\n" + throwable.getMessage() + " \n\n");
                // A failed request still rings, using the normal-message ringtone.
                queryMessagePlayer.ringtoneResId = R.raw.query_message_player_raw;
                startPlayFromCallback(queryMessagePlayer, mediaPlayer);
            }
        });
    }

    /**
     * Public entry point: packs this and the eight arguments into a join point and a
     * QueryMessageClosure, so requestQueryMessage receives the same values in the same order,
     * ending with the MediaPlayer.
     */
    public void getNetData(String userId, String roleType, String friendUserId, String friendUserRoleType, String businessLineCode, String sceneCode, String messageId, MediaPlayer mediaPlayer) {
        try {
            JoinPoint joinPoint = Factory.makeJP(netDataJoinPoint, this, this, new Object[]{userId, roleType, friendUserId, friendUserRoleType, businessLineCode, sceneCode, messageId, mediaPlayer});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, roleType, friendUserId, friendUserRoleType, businessLineCode, sceneCode, messageId, mediaPlayer, joinPoint};
            aspect.around(new QueryMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startPlay(MediaPlayer mediaPlayer) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPlayJoinPoint, this, this, mediaPlayer);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, mediaPlayer, joinPoint};
            aspect.around(new StartPlayClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void prepareAndStart(QueryMessagePlayer queryMessagePlayer, MediaPlayer mediaPlayer, JoinPoint joinPoint) {
        // reset puts the player back in its idle state so a new data source can be set even if it
        // was already prepared or playing.
        mediaPlayer.reset();
        Uri uri = Uri.parse("android.resource://" + ZaldeVexManagerApplication.getInstance().getPackageName() + "/" + queryMessagePlayer.ringtoneResId);
        try {
            mediaPlayer.setDataSource(MobSDK.getContext(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
