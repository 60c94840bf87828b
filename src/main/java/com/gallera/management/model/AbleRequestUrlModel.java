/*
 * Holds a single public cardName string, null until assigned.
 */
package com.gallera.management.model;

public class AbleRequestUrlModel {

    public String cardName;
}
