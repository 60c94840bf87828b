// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.DetectError): the error codes a detection finishes with.
package com.megvii.meglive_sdk.utils;

public enum DetectError {
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER: %s"),
    NO_CAMERA_PERMISSION(1002, "NO_CAMERA_PERMISSION"),
    NETWORK_ERROR(1004, "NETWORK_ERROR"),
    LIVENESS_UNKNOWN_ERROR(3000, "LIVENESS_UNKNOWN_ERROR");

    public final int code;
    public final String message;

    DetectError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
