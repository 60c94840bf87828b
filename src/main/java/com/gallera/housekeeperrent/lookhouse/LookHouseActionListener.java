/*
 * Reports a house action with one int and three string identifiers.
 */
package com.gallera.housekeeperrent.lookhouse;

public interface LookHouseActionListener {
    void onClick(int addHouse, String roomId,String recommendLabels, String houseId);
}
