/*
 * Paged result of a customer's viewing orders, extending ApiResult. Each order groups a list of
 * houses with its completion status, and each house carries its appointment, price, status and
 * lock-log texts.
 */
package com.zaldevex.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.ArrayList;

public class CustomerTakeLookListBean extends ApiResult{
    public ArrayList<UserTakeLookOrderList> result;
    public int total;
    public int pageNum;
    public int pageSize;
    public int pages;
    public String tip;

    public static class UserTakeLookOrderList{
        public ArrayList<HouseListInfo> houseList;
        public String completeTime;
        public int completeStatus;
        public String completeStatusDesc;
        public String remark;
    }

    public static class HouseListInfo{
        public String houseSourceCode;		//房源码
        public String appointTime;		    // String	约看时间
        public String houseName;		    //房源名称
        public String housePhoto;		    //String	房源照片
        public int housePrice;		    // 房源价格
        public String orderKey;		        // String	约看key
        public String remark;		        // String	约看备注
        public int result;		            // Int	状态 0-待约看，1-已约看，2-已取消
        public String resultDesc;
        /**
         * Shares its name with UserTakeLookOrderList.completeStatus but selects which button the
         * house shows, so the two values are not interchangeable.
         */
        public int completeStatus;		    //按钮 1 上锁日志 0 修改备注 2 无按钮
        public String lockDetailTitle;//标题
        public String lockDetailDesc;//描述
        public String lockStatusDesc;//上锁日志
    }
}
