/*
 * Callback contract for being told, by name, which activity has gained focus.
 */
package com.zaldevex.ziroombi.base;

public interface IAppMethodProcessed {

    void onActivityFocused(String activityName);
}
