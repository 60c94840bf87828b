/*
 * Callback carrying the job level string the user clicked.
 */
package com.gallera.personal.listeners;

public interface JobLevelClickListener {
    void onJobLevelClick(String jobLevel);
}
