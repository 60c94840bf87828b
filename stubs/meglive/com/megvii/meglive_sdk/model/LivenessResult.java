// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.model.LivenessResult): the result code of loading liveness files.
package com.megvii.meglive_sdk.model;

public class LivenessResult {
    private final int resultCode;

    public LivenessResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() { return resultCode; }
}
