/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.gallera.housekeeperrent.bean;

public class MangerStatisticsModel {

}
