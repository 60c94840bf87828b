// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechSynthesizer): keeps its parameters; with no speech engine here, speaking and synthesizing end at once with error 20001 (no network engine).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int ERROR_NO_ENGINE = 20001;

    private final Map<String, String> params = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        if ("params".equals(key) && value == null) params.clear();
        else params.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        return fail(listener);
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        return fail(listener);
    }

    private int fail(final SynthesizerListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(new SpeechError(ERROR_NO_ENGINE, "no speech engine")));
        }
        return ERROR_NO_ENGINE;
    }

    public boolean isSpeaking() { return false; }

    public void stopSpeaking() { }
}
