package com.gallera.housekeeperhire.utils.text;

import com.gallera.housekeeperhire.model.ConfigurationBean;

import java.util.List;

/**
 * Receives the configuration item list ConfigDataLoader.getExData loads (its exChildren).
 */
public interface ConfigCallback {
    void onResult(List<ConfigurationBean> exChildren);
}
