/*
 * Name/value pair; per its comment, value holds the management type code as a String.
 */
package com.gallera.housekeeperhire.model;

public class ManageKanban2 {
    public String name;
    public String value;//管理类型（1:BUS  2:集团体系  ）
}
