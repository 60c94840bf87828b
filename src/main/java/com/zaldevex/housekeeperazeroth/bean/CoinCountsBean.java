/*
 * Holds two coin amounts as strings, one for the user and one for the other side.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CoinCountsBean extends BaseJson {

    public String userCoin;

    public String otherSideCoin;

}
