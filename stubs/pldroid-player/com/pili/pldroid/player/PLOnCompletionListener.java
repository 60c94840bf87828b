// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLOnCompletionListener).
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
