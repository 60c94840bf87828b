/*
 * Callback with separate cancel and confirm paths for dialogs.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

public interface RoomTypeChangeListener {
    /**取消事件*/
    void onCancel();

    void onSelect();
}
