/*
 * Holds a resblock id and name as public strings.
 */
package com.gallera.maintenance.delivery.model;

/**
 * @description: 公寓编码
 */
public class GetResblockByEmpOrBusiGroup {

    public String resblockId;
    public String resblockName;
}
