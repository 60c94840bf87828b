/*
 * Carries the customer-search filter options as a BaseJson response, with the payload in data.
 * Each filter category in CustomerSearchParamsData is a separate list of Status options. In each
 * option, value is the code, remark is the label and check is the selection state. Because the
 * seven categories are independent lists, changing an option in one leaves the others untouched.
 * Option codes are strings. In the example payload some categories start at 0 and others at 1, so
 * code must not assume a starting index.
 */
package com.gallera.workorder.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 *
 * @desc:客户管理--搜索条件实体类
 */

public class CustomerSearchParams extends BaseJson{

    /**
     * appointStatus : [{"value":"1","check":false,"remark":"不语"},{"value":"2","check":false,"remark":"未约看"},{"value":"3","check":false,"remark":"约定看房"},{"value":"4","check":false,"remark":"看房后跟进"},{"value":"5","check":false,"remark":"打包"}]
     * circle : [{"value":"1","check":false,"remark":"南坪"},{"value":"2","check":false,"remark":"北坪"},{"value":"3","check":false,"remark":"集地"},{"value":"4","check":false,"remark":"市地"},{"value":"5","check":false,"remark":"区地"},{"value":"6","check":false,"remark":"限定仔"}]
     * customerSource : [{"value":"1","check":false,"remark":"自己"},{"value":"2","check":false,"remark":"qce"},{"value":"3","check":false,"remark":"网络"},{"value":"4","check":false,"remark":"转介绍"},{"value":"5","check":false,"remark":"其他"}]
     * lease : [{"value":"0","check":false,"remark":"1000以下"},{"value":"1","check":false,"remark":"1000-2000"},{"value":"2","check":false,"remark":"2000-3000"},{"value":"3","check":false,"remark":"3000-4000"}]
     * orderStatus : [{"value":"0","check":false,"remark":"不限"},{"value":"1","check":false,"remark":"无单"},{"value":"2","check":false,"remark":"正常提交"},{"value":"3","check":false,"remark":"提交再议"},{"value":"4","check":false,"remark":"资料补充后再提交"}]
     * psychoPrice : [{"value":"1","check":false,"remark":"不越线"},{"value":"2","check":false,"remark":"一般"},{"value":"3","check":false,"remark":"强烈要求租到同价位"},{"value":"4","check":false,"remark":"最多超15%"},{"value":"5","check":false,"remark":"最多30%"}]
     * userStatus : [{"value":"0","check":false,"remark":"不限"},{"value":"1","check":false,"remark":"最新"},{"value":"2","check":false,"remark":"未找房"},{"value":"3","check":false,"remark":"找房有效期内"},{"value":"4","check":false,"remark":"找房过期"},{"value":"5","check":false,"remark":"公海"}]
     */

    public CustomerSearchParamsData data;

    /**
     * Status is a non-static inner class, so each instance is tied to an enclosing
     * CustomerSearchParams, and creating one outside this class needs an outer instance.
     */
    public class Status{

        /**
         * value : 1
         * check : false
         * remark : 不语
         */

        public String value;
        /**
         * check holds the selection state; as a Java boolean field it reads false until something
         * sets it, matching the false in every example entry.
         */
        public boolean check;
        public String remark;
    }

    public class CustomerSearchParamsData{
        /**
         * Each category list starts as null and stays that way unless something assigns it, so
         * readers must allow for a missing category before iterating.
         */
        public ArrayList<Status> appointStatus;
        public ArrayList<Status> circle;
        public ArrayList<Status> customerSource;
        public ArrayList<Status> lease;
        public ArrayList<Status> orderStatus;
        public ArrayList<Status> psychoPrice;
        public ArrayList<Status> userStatus;

    }
}
