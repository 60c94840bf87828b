/*
 * Bundles several sections of one search result into a single object. Each section is a public
 * nested static class of plain fields with no logic. The visits list reuses visitsModel from the
 * same package.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchAllInfo {

  /**
   * 合同信息
   */
  public itemModel item;
  /**
   * 回访列表
   */
  public ArrayList<visitsModel> visits;

  /**
   * 投诉
   */
  public complainModel complain;

  /**
   * 账单信息
   */
  public billModel bill;

  /**
   * 维修管家和管家信息
   */
  public maintenanceKeeperModel maintenanceKeeper;

  public rentFormModel rentForm;


  /**
   * All of the rent form's fields are strings, including the date and the order id.
   */
  public static class rentFormModel {
    public String upstate;

    public String address;

    public String orderType;

    public String orderId;

    public String distributeDate;

  }


  /**
   * Holds three pairs of int counters. Any counter left unassigned reads as 0, so a 0 cannot be
   * told apart from a missing value.
   */
  public static class billModel {

    public int rentNotPay;

    public int rentCount;

    public int livingNotPay;

    public int livingCount;

    public int penaltyNotPay;

    public int penaltyCount;


  }

  public static class complainModel {

    public String complainTime;

    public String complainContent;

    public String complainStatus;

    /**
     * 工单Id
     */
    public String orderId;
  }


  /**
   * Most contract fields are strings, including prices, day counts and dates, so any arithmetic
   * needs parsing first. followUpType is the only int field. labelNames and labels are two
   * separate lists.
   */
  public static class itemModel {

    public int followUpType;

    public String cydetecRenter;

    public List<String> labelNames;

    public String roomCode;

    public String jointerName;

    public String address;

    public String houseId;

    public String zaldevexRenter;

    public String contractCode;

    public String overPlusDays;

    public String contractState;
    public String dayPrice;
    public String backRentOrderId;
    public String roomName;
    public String stopDate;
    public String oldContractCode;
    public List<String> labels;
    public String mothPrice;
    public String mothPriceDesc;
    public String dayPriceDesc;
    public String paymentCycleDesc;
    public String paymentCycle;
    public String startDate;
    public String houseSourceCode;
    public String certType;
    public String certNum;
    public String continueRentDay;
    public String custPhone;
    public String jointerPhone;
  }

  /**
   * Holds two int counts, each 0 when unassigned.
   */
  public static class maintenanceKeeperModel {
    public int maintenanceCount;
    public int housekeeperCount;
  }
}
