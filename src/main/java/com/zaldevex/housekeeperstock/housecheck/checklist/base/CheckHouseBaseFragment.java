/*
 * Base for house-check fragments: getLayoutInfo returns null unless a subclass overrides it, and
 * each subclass must build its upload JSON in submit.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.base;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;

/**
 * 查房基础类
 */
public abstract  class CheckHouseBaseFragment<T> extends GodFragment<T> {
    /**
     * 获取户型信息实体类
     * @return
     */
    public CheckListHouseBean getLayoutInfo(){
        return null;
    }



    /**
     * 创建最后的上传实体类
     * @return
     */
    public  abstract JSONObject submit();

}
