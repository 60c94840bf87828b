package com.zaldevex.ziroombi.fps;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseTask;
import com.zaldevex.ziroombi.base.Constant;

/**
 * Task of the performance (page stop) records; they are handed in through saveInfo and go to the uploader of Constant.TYPE_PERFORMANCE while the
 * strategy enables it.
 */
public class PerformanceTask extends BaseTask {

    @Override
    public void startWork() {
        Logger.i("PerformanceTask start work");
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void stop() {
    }

    @Override
    public void saveInfo(BaseBean bean) {
        if (!isEnabled() || ZaldevexBI.getInstance().getmTaskManager() == null) {
            return;
        }
        ZaldevexBI.getInstance().getmTaskManager().trackEvent(Constant.TYPE_PERFORMANCE, bean);
    }
}
