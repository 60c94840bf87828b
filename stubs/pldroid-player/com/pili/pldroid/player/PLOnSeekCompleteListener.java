// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLOnSeekCompleteListener).
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
