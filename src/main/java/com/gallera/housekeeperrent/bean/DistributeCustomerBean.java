/*
 * Holds one keeper's id and name plus two int flags for rest and loss; both flags read 0 until
 * assigned.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class DistributeCustomerBean extends BaseJson{

    /**
     * isRest : 0         //管家是否休假，0-否，1-是
     * isLost : 0         //管家是否流失，0-否，1-是
     */

    public String keeperId;
    public String keeperName;
    public int isRest;
    public int isLost;
}
