/*
 * Holds user entries with a separate count field not derived from the list.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FriendsListBean extends BaseJson {
    public List<SearchFriendsBean> arenaUserInfoList;
    public int count;
}
