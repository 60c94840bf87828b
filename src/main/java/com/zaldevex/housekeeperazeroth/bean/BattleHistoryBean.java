package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * One page of the user's past PK battles (the challenge record list), one BattlerDescBean a
 * battle.
 */
public class BattleHistoryBean extends BaseJson {

    private List<BattlerDescBean> list;

    public List<BattlerDescBean> getList() {
        return list;
    }

    public void setList(List<BattlerDescBean> list) {
        this.list = list;
    }
}
