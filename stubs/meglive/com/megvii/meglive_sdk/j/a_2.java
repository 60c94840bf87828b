// Stand-in for the MegLive SDK under the shrinker's name com.megvii.meglive_sdk.j.a_2 (the pre-detect callback of the public facade k.a_2).
package com.megvii.meglive_sdk.j;

public interface a_2 {
    void onPreStart();

    void onPreFinish(String bizToken, int errorCode, String errorMessage);
}
