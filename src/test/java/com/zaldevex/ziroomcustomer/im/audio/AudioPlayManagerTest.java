package com.zaldevex.ziroomcustomer.im.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Voice messages, downloaded from the local server and played by Robolectric's player. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayManagerTest {

    /** What the voice message's row hears, in order. */
    private static FileLoadListener record(List<String> events) {
        return new FileLoadListener() {
            @Override
            public void onStart(Uri uri) {
                events.add("start");
            }

            @Override
            public void onProgress(int current, int total) {
            }

            @Override
            public void onLoadSuccess() {
                events.add("loaded");
            }

            @Override
            public void onLoadError() {
                events.add("load error");
            }

            @Override
            public void onStop(Uri uri) {
                events.add("stop");
            }

            @Override
            public void onComplete(Uri uri) {
                events.add("complete");
            }
        };
    }

    @Test
    public void aVoiceStoppedWhileItDownloadsDoesNotPlay() throws Exception {
        StartSupport.useLocalServer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        String url = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY) + "voice/stopped.amr";
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        AudioPlayManager manager = AudioPlayManager.getInstance();
        manager.addListener(url, record(events));

        manager.play(app, url);
        manager.stopPlay();
        StartSupport.idle(2000);

        assertEquals(List.of(), events);
        assertNull(manager.getPlayingUri());
    }

    @Test
    public void aPlaybackErrorStopsTheVoice() throws Exception {
        StartSupport.useLocalServer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            info.scheduleErrorAtOffset(200, 1, 0);
            return info;
        });
        Application app = RuntimeEnvironment.getApplication();
        String url = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY) + "voice/broken.amr";
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        AudioPlayManager manager = AudioPlayManager.getInstance();
        manager.addListener(url, record(events));

        manager.play(app, url);

        assertTrue(StartSupport.waitFor(() -> events.contains("stop"), 3000));
        assertEquals(List.of("start", "loaded", "stop"), events);
    }
}
