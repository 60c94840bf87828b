/*
 * Exposes nine public fields with no accessors; serviceDiff, the only int, defaults to 0 and the
 * rest to null.
 */
package com.gallera.main.model;

public class ServiceScoreModel {

    public String serviceScoreToday;
    public String link;
    public String serviceScoreCityOrder;
    public String tip;
    public int serviceDiff;
    public String overRate;
    public String serviceScoreYestoday;

    public String keeperType;

    public String keeperCityName;
}
