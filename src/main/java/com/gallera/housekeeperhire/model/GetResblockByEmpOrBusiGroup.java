/*
 * Pairs a resblock id with its display name as two public fields with no behaviour.
 */
package com.gallera.housekeeperhire.model;

public class GetResblockByEmpOrBusiGroup {
    public String resblockId;
    public String resblockName;
}
