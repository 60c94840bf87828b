/*
 * Empty class with only an explicit public no-argument constructor; its instances hold no state.
 */
package com.gallera.housekeeperrent.bean;

public class NullBean {
    public NullBean(){}
}
