/*
 * Single confirm callback fired from a dialog button.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

public interface SelectListener {

    void onSelect();
}
