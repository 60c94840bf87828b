// Stand-in for the 360 smart-camera SDK "jiasdk" (the stream manager a player holds): the stream it would pull; there is none here.
package com.qihoo.jiasdk.play;

public class StreamManager {
    private boolean running;

    void start() { running = true; }

    public void stop() { running = false; }

    public boolean isRunning() { return running; }
}
