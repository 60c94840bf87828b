/*
 * Plays a looping sound resource through one shared MediaPlayer. getInstance returns the single
 * instance held by SingletonHolder. initPlayer, startPlay and stopPlay each build a join point,
 * wrap their arguments in a closure and route it through TraceAspect's around advice, which runs
 * the static body when it proceeds. The bodies expect initPlayer, then startPlay, then stopPlay.
 * Because stopPlay releases the player, another initPlayer is needed before the next startPlay
 * makes any sound.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.Context;
import android.media.MediaPlayer;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MediaPlayerUtil {
    /**
     * Join-point descriptions for initPlayer, startPlay and stopPlay. The static block fills them
     * through preClinit before any instance exists.
     */
    private static JoinPoint.StaticPart initPlayerStaticPart = null;
    private static JoinPoint.StaticPart startPlayStaticPart = null;
    private static JoinPoint.StaticPart stopPlayStaticPart = null;

    /**
     * Null until initPlayer runs, and again after stopPlay. startPlay and stopPlay do nothing while it is null.
     */
    private MediaPlayer mediaPlayer;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("MediaPlayerUtil.java", MediaPlayerUtil.class);
        initPlayerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initPlayer", "com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil", "android.content.Context:int", "context:resId", "", "void"), 29);
        startPlayStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startPlay", "com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil", "", "", "", "void"), 35);
        stopPlayStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopPlay", "com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil", "", "", "", "void"), 41);
    }

    /**
     * Private, so SingletonHolder's static block is the only place an instance is created.
     */
    private MediaPlayerUtil() {
        this.mediaPlayer = null;
    }

    /**
     * Touching SingletonHolder triggers its class initialization the first time, which creates the
     * single instance exactly once. The value itself comes back through accessInstance and the
     * around advice.
     */
    public static MediaPlayerUtil getInstance() {
        return SingletonHolder.accessInstance();
    }

    // Body of initPlayer, run through the aspect's around advice.
    static final void setUpPlayer(MediaPlayerUtil util, Context context, int resId, JoinPoint joinPoint) {
        // A repeat call releases and replaces the earlier player. Looping keeps the sound going until stopPlay.
        if (util.mediaPlayer != null) {
            util.mediaPlayer.release();
        }
        // resId must name a resource MediaPlayer.create can prepare, because create returns null
        // otherwise and the next line needs a player.
        util.mediaPlayer = MediaPlayer.create(context, resId);
        util.mediaPlayer.setLooping(true);
    }

    public void initPlayer(Context context, int resId) {
        try {
            // This is an instance method, so this is both the join point's this and its target.
            // The resource id is boxed for the argument list.
            JoinPoint joinPoint = Factory.makeJP(initPlayerStaticPart, this, this, context, Conversions.intObject(resId));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order is this, context, boxed resId, join point, matching what
            // MediaPlayerInitClosure unpacks.
            Object[] state = {this, context, Conversions.intObject(resId), joinPoint};
            aspect.around(new MediaPlayerInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Body of startPlay, run through the aspect's around advice.
    static final void startPlayBody(MediaPlayerUtil util, JoinPoint joinPoint) {
        // Before any initPlayer, or after stopPlay, the field is null and start is skipped.
        MediaPlayer player = util.mediaPlayer;
        if (player != null) {
            player.start();
        }
    }

    public void startPlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPlayStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MediaPlayerStartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Body of stopPlay, run through the aspect's around advice.
    static final void stopPlayBody(MediaPlayerUtil util, JoinPoint joinPoint) {
        MediaPlayer player = util.mediaPlayer;
        // Only a player that is currently playing gets stop. The release below frees the player
        // whether or not it was playing.
        if (player != null && player.isPlaying()) {
            util.mediaPlayer.stop();
        }
        // Clearing the field after release turns later startPlay and stopPlay calls into no-ops
        // until initPlayer runs again.
        if (player != null) {
            player.release();
            util.mediaPlayer = null;
        }
    }

    public void stopPlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopPlayStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MediaPlayerStopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable from the advice unchanged, using an unchecked cast to the type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the single MediaPlayerUtil. Java runs this class's static block once, on first use, so
     * the instance is created lazily and only once.
     */
    static class SingletonHolder {
        private static JoinPoint.StaticPart accessStaticPart = null;
        private static MediaPlayerUtil instance;

        static {
            preClinit();
            // preClinit runs first, so the join-point description exists before accessInstance can
            // use it.
            instance = new MediaPlayerUtil();
        }

        private static void preClinit() {
            Factory factory = new Factory("MediaPlayerUtil.java", SingletonHolder.class);
            accessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil$SingletonHolder", "", "", "", "com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil"), 18);
        }

        private SingletonHolder() {
        }

        // Hands out the singleton through the aspect's around advice.
        static MediaPlayerUtil accessInstance() {
            // The closure returns getSingleton's result, and the advice's return value is cast to
            // MediaPlayerUtil. The advice must therefore hand back the proceeded value for callers
            // to get the instance.
            try {
                JoinPoint joinPoint = Factory.makeJP(accessStaticPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                return (MediaPlayerUtil) aspect.around(new GetInstanceClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Returns the instance created in the static block; the join point parameter is not used.
         */
        static final MediaPlayerUtil getSingleton(JoinPoint joinPoint) {
            return instance;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
