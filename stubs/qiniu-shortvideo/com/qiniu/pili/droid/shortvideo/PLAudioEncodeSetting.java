// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private int channels = 1;
    private boolean hwCodec = true;

    public PLAudioEncodeSetting setChannels(int channels) { this.channels = channels; return this; }
    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) { hwCodec = enabled; return this; }
}
