/*
 * Rank growth data: current and target level, update time, counts and tips. A keep section and an
 * upgrade section each reuse Bean for a value against its goal, and ListBean for title/content
 * rows.
 */
package com.gallera.personal.bean;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class RankGrowthBean {
    public String targetleave = "";          //当前等级目标 例：L4
    public String currentleave = "";         //当前等级名称 例：L1
    public String copywritingSecond = "";	//不达标提示文案1
    public String copywritingFirst = "";   //升级提示文案2
    public String leaveUpdateTime = "";   //等级更新时间
    public String currentValue = "";   //当前N天在租心数
    public String levelCopywriting = "";   //等级类型 订单量/在租心数
    public String targetValue = "";   //目标数值
    public List<TipsModel> growUpTips;

    public KeepDataVoBean keepDataVo;

    /**
     * A plain int, so it reads 0 (not met) when no value is assigned.
     */
    public int leaveStatus;// 维护保达标标志 0:未达标 1：达标

    public UpDataVoBean upDataVo;

    /**
     * Unlike UpDataVoBean, its string fields have no empty-string defaults and stay null if unset.
     */
    public static class KeepDataVoBean {
        public String keepTitle;//维护标题
        public String keepUpdateTime;  //维护保等级结束时间
        public List<TipsModel> keepTips;//维护保tips
        public List<ListBean> threeMonthOrderNumList; //维护保信息
        public Bean threeMonthOrderNum;
    }

    public static class UpDataVoBean {
        public String upTitle = "";           //升级标题
        public String upUpdateTime = "";  //日期
        public Bean heartCount;
        public Bean orderNum;
        public List<TipsModel> upTips;//升级说明

        public List<ListBean> heartCountList; //在租心
        public List<ListBean> orderNumList;// 订单量
    }

    /**
     * A shared value/goal record used by threeMonthOrderNum, heartCount and orderNum.
     */
    public static class Bean {
        public String value = "";//当前数值
        public String goalText = "";//等级类型 订单量/在租心数
        public String goalValue = "";//目标数值
        public String text = "";

    }

    public static class ListBean {
        public String title = "";//标题
        public String content = "";
    }
}
