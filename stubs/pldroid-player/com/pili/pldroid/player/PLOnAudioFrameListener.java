// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLOnAudioFrameListener).
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int dataWidth, long ts);
}
