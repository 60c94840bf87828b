/*
 * Contract for uploaders that receive events. MAX_COUNT of 300 is the base from which BaseUploader
 * derives its default batch count of 100.
 */
package com.zaldevex.ziroombi.base;

import com.zaldevex.ziroombi.ZBIStrategySetBean;

public interface IUploader {
    int MAX_COUNT = 300;

    void setUrl(String url);

    void setStrategy(ZBIStrategySetBean strategy);

    void saveEvent(BaseBean basePb);

    void trackEvent(BaseBean bean);
}
