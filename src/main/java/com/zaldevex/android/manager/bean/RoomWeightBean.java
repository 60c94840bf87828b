/*
 * Holds weighting inputs for a unit: the floor flag, a count of changed rooms and the living room
 * area.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class RoomWeightBean implements Serializable {

    //八字坏层
    public boolean isBadFloor;
    //更换过房间的数量
    public int changedRoomNum;
    //客厅的面积
    public float parlorArea;
}
