/*
 * Single-method callback that hands over a LookHouseChooseData result.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.housekeeperrent.bean.LookHouseChooseData;

public interface LookHouseChooseCallback {
    void callBack(LookHouseChooseData data);
}
