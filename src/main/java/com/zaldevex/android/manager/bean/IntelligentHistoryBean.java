/*
 * A house code and address pair, set only through the constructor; there is no no-arg constructor.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class IntelligentHistoryBean extends BaseJson {
    public IntelligentHistoryBean(String houseCode, String houseAddress){
        this.houseCode = houseCode;
        this.houseAddress = houseAddress;
    }
    public String houseCode;
    public String houseAddress;
}
