// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.service.MessageService): the push socket to the camera cloud; there is none here.
package com.qihoo.jiasdk.service;

import android.content.Context;

public final class MessageService {
    private static boolean running;

    public static void start(String usid, Context context) { running = true; }

    public static void stop() { running = false; }
}
