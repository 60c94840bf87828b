// Stand-in for the 360 sound-pairing library (com.qihoo360.voicebarcode.Sender): it has no sound encoder, so making the pairing sound fails with error -3.
package com.qihoo360.voicebarcode;

public final class Sender {
    private static int errorCode;

    public static boolean createWav(String payload, String wavPath) {
        errorCode = -3;
        return false;
    }

    public static int getErrorCode() { return errorCode; }
}
