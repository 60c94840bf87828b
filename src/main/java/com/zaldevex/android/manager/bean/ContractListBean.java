/*
 * Maps a response whose data wraps a list of contract codes held as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 合同号列表实体
 */
public class ContractListBean extends BaseJson {

    public Data data;

    public class Data {
        public ArrayList<String> contractList;

    }

}
