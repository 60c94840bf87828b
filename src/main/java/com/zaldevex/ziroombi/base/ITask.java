/*
 * Lifecycle contract for each tracking task: start, enable switch, stop, and saving an event bean.
 */
package com.zaldevex.ziroombi.base;

public interface ITask {
    void startWork();

    void setEnabled(boolean isEnabled);

    boolean isEnabled();

    void stop();

    void saveInfo(BaseBean bean);
}
