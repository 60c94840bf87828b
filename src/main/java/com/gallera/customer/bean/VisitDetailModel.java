/*
 * Holds visit detail text with contract and house codes, plus user tags of type
 * HouseSourceCodeAndTag.UserTag.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

public class VisitDetailModel {

  public String contractCode;

  public String houseSourceCode;

  public String content;

  public ArrayList<HouseSourceCodeAndTag.UserTag> userTag;
}
