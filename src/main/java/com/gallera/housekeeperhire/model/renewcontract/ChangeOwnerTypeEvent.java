/*
 * Event object that carries the owner type chosen when switching identity. The type is set by the
 * constructor but held in a public, non-final field.
 */
package com.gallera.housekeeperhire.model.renewcontract;

/**
 * 切换业主身份事件
 *
 */

public class ChangeOwnerTypeEvent {

    //0-业主本人,1-业主方社员
    public int ownerType;

    public ChangeOwnerTypeEvent(int ownerType){
        this.ownerType = ownerType;
    }
}
