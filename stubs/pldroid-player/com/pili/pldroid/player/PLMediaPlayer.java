// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLMediaPlayer): plays through the platform MediaPlayer and reports in the PLDroid listener forms.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

public class PLMediaPlayer {
    private final Context context;
    private final MediaPlayer player = new MediaPlayer();
    private long prepareStart;

    public PLMediaPlayer(Context context) {
        this.context = context;
    }

    public PLMediaPlayer(Context context, AVOptions options) {
        this(context);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        player.setDataSource(context, Uri.parse(path), headers);
    }

    public void setDataSource(Context ctx, Uri uri) throws IOException {
        player.setDataSource(ctx, uri);
    }

    public void prepareAsync() {
        prepareStart = System.currentTimeMillis();
        player.prepareAsync();
    }

    public void start() { player.start(); }
    public void pause() { player.pause(); }
    public void stop() { player.stop(); }
    public void release() { player.release(); }
    public void reset() { player.reset(); }
    public void seekTo(long msec) { player.seekTo((int) msec); }
    public long getCurrentPosition() { return player.getCurrentPosition(); }
    public long getDuration() { return player.getDuration(); }
    public boolean isPlaying() { return player.isPlaying(); }
    public void setLooping(boolean looping) { player.setLooping(looping); }
    public boolean isLooping() { return player.isLooping(); }
    public void setVolume(float left, float right) { player.setVolume(left, right); }
    public void setWakeMode(Context ctx, int mode) { player.setWakeMode(ctx, mode); }
    public void setSurface(Surface surface) { player.setSurface(surface); }
    public int getVideoWidth() { return player.getVideoWidth(); }
    public int getVideoHeight() { return player.getVideoHeight(); }

    /** The audio timestamp of a live stream; for this player, the playback position. */
    public long getRtmpAudioTimestamp() { return player.getCurrentPosition(); }

    public void setOnPreparedListener(final PLOnPreparedListener l) {
        player.setOnPreparedListener(l == null ? null : mp -> l.onPrepared((int) (System.currentTimeMillis() - prepareStart)));
    }

    public void setOnCompletionListener(final PLOnCompletionListener l) {
        player.setOnCompletionListener(l == null ? null : mp -> l.onCompletion());
    }

    public void setOnErrorListener(final PLOnErrorListener l) {
        player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(what == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_IO
                ? PLOnErrorListener.ERROR_CODE_IO_ERROR : PLOnErrorListener.ERROR_CODE_OPEN_FAILED));
    }

    public void setOnInfoListener(final PLOnInfoListener l) {
        player.setOnInfoListener(l == null ? null : (mp, what, extra) -> {
            l.onInfo(what, extra);
            return true;
        });
    }

    public void setOnBufferingUpdateListener(final PLOnBufferingUpdateListener l) {
        player.setOnBufferingUpdateListener(l == null ? null : (mp, percent) -> l.onBufferingUpdate(percent));
    }

    public void setOnSeekCompleteListener(final PLOnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l == null ? null : mp -> l.onSeekComplete());
    }

    public void setOnVideoSizeChangedListener(final PLOnVideoSizeChangedListener l) {
        player.setOnVideoSizeChangedListener(l == null ? null : (mp, w, h) -> l.onVideoSizeChanged(w, h));
    }

    /** The platform player hands out no raw frames, so frame listeners are kept only. */
    public void setOnVideoFrameListener(PLOnVideoFrameListener l) { }

    public void setOnAudioFrameListener(PLOnAudioFrameListener l) { }

    public void setPlaySpeed(float speed) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                // A platform player with no native side (the JVM) hands out no params.
                android.media.PlaybackParams params = player.getPlaybackParams();
                if (params != null) player.setPlaybackParams(params.setSpeed(speed));
            } catch (IllegalStateException | IllegalArgumentException ignored) {
            }
        }
    }
}
