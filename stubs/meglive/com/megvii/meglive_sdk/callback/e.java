// Stand-in for the MegLive SDK under the shrinker's name com.megvii.meglive_sdk.callback.e (the detect-finish callback of the public facade k.a_2).
package com.megvii.meglive_sdk.callback;

public interface e {
    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data);
}
