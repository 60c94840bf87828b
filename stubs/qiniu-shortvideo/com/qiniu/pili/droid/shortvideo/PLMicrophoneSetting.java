// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    private int audioSource;
    private int channelConfig;

    public PLMicrophoneSetting setAudioSource(int source) { audioSource = source; return this; }
    public PLMicrophoneSetting setChannelConfig(int config) { channelConfig = config; return this; }
}
