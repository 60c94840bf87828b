package com.calbero.utils;

/**
 * Live SDK identity shared by the screens that open a live room. sdkAppId stays 0 until the live
 * module sets it, the same default LiveRoomManager reads from an intent without one.
 */
public class UserSigUtil {
    public static int sdkAppId;
}
