/*
 * Base for tasks: a task starts disabled and setEnabled stores whatever flag it receives.
 */
package com.zaldevex.ziroombi.base;

public abstract class BaseTask implements ITask {
    protected boolean mIsEnabled = false;

    public void setEnabled(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }
}
