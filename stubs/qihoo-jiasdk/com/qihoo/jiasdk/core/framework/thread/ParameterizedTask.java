// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.core.framework.thread.ParameterizedTask): a Runnable that carries its parameters and can be paused.
package com.qihoo.jiasdk.core.framework.thread;

public abstract class ParameterizedTask implements Runnable {
    private final Object[] params;
    private volatile boolean paused;

    protected ParameterizedTask(Object... params) {
        this.params = params;
    }

    public abstract void execute(Object[] params);

    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }

    @Override
    public void run() {
        execute(params);
    }
}
