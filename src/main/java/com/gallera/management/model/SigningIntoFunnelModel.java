/*
 * Public-field holder for a funnel card: title, update time, tips, a bottom description and a list
 * of text/value stages.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

/**
 * 信息流签约漏斗
 */
public class SigningIntoFunnelModel {
    public String title;
    public String updateTime;
    public List<DataListBean> dataList;//dataList [{text:名称;value:签约量},{text:名称;value:签约量}]
    public Object bottomDesc;
    public List<TipsModel> tips;//标题tips

    public static class DataListBean {
        /**
         * code, desc, jumpLink, unit, goalValue and goalText are typed Object, so callers must
         * check the runtime type before casting.
         */
        public Object code;
        public String text;
        public String value;
        public Object desc;
        public Object jumpLink;
        public Object unit;
        public Object goalValue;
        public Object goalText;
    }
}
