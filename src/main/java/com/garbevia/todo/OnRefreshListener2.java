package com.garbevia.todo;

/**
 * Fired when the list refreshes; the main screen then reloads its counts.
 */
public interface OnRefreshListener2 {

    void onRefresh();
}
