/*
 * Holds no fields or methods, so instances carry no data.
 */
package com.gallera.main.agentnew.model;

public class ZraFollowupInformationBean {
}
