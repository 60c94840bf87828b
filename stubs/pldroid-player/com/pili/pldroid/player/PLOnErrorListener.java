// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.PLOnErrorListener).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -5;
    int ERROR_CODE_OPEN_FAILED = -2;
    int ERROR_CODE_SEEK_FAILED = -4;

    boolean onError(int errorCode);
}
