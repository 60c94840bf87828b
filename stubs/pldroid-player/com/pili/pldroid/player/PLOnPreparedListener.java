// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLOnPreparedListener).
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
