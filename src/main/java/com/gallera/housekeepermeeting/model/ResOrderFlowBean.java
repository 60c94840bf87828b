package com.gallera.housekeepermeeting.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 新开例会流程bean
 */

public class ResOrderFlowBean {
    //	string	是	统计截止日期
    public String dataDate;
    //	string	是	楼盘/园区
    public String resblockType;
    //	ak_complete_unit	object	是	完成情况数据
    public List<AkResblockUnitBean> akCompleteUnit;
    public CompletedInfoBean completedInfo;
    //	ak_follow_unit	object	是	跟进情况数据
    public List<AkResblockUnitBean> akFollowUnit;
    public ResblockFollowInfoBean resblockFollowInfo;
    //	followResblockList
    public List<FollowResblockItemBean> followResblockList;


    /**
     * Returns the server list when present; otherwise builds three cards from completedInfo, or an
     * empty list when that is null too. The fallback list is rebuilt on every call, so changes
     * made to it are not kept.
     */
    public List<AkResblockUnitBean> getAkCompleteUnit() {
        if (akCompleteUnit != null) {
            return akCompleteUnit;
        } else if (completedInfo == null) {
            return new ArrayList<>();
        } else {
            List<AkResblockUnitBean> list = new ArrayList<>();
            AkResblockUnitBean bean = new AkResblockUnitBean();
            // resblockType is concatenated as is; a null value shows as the text "null".
            bean.name = resblockType + "盘量";
            bean.subName = "收房达成" + resblockType + "盘";
            bean.unit = "";
            bean.value = completedInfo.count;
            bean.subValue = completedInfo.hireCompleteCount;
            list.add(bean);

            AkResblockUnitBean bean1 = new AkResblockUnitBean();
            bean1.name = "本月收房量";
            bean1.subName = "本月目标";
            bean1.unit = "";
            bean1.value = completedInfo.hireCount;
            bean1.subValue = completedInfo.hireTarget;
            list.add(bean1);

            AkResblockUnitBean bean2 = new AkResblockUnitBean();
            bean2.name = "收房目标达成率";
            bean2.subName = "城市排名";
            // Only this card carries a unit; the other two use an empty unit.
            bean2.unit = "%";
            bean2.value = completedInfo.hireCompleteRate;
            bean2.subValue = completedInfo.ranking;
            list.add(bean2);

            return list;
        }
    }

    /**
     * Same fallback order as getAkCompleteUnit: server list, then two cards from
     * resblockFollowInfo, then an empty list.
     */
    public List<AkResblockUnitBean> getAkFollowUnit() {
        if (akFollowUnit != null) {
            return akFollowUnit;
        } else if (resblockFollowInfo == null) {
            return new ArrayList<>();
        } else {
            List<AkResblockUnitBean> list = new ArrayList<>();
            AkResblockUnitBean bean = new AkResblockUnitBean();
            // This card sets no unit, subName or subValue; they stay null.
            bean.name = "待跟进述盘";
            bean.value = resblockFollowInfo.waitFollowCount;
            list.add(bean);

            AkResblockUnitBean bean1 = new AkResblockUnitBean();
            bean1.name = "述盘任务完成/总量";
            bean1.value = resblockFollowInfo.completeTaskCount;
            // The unit carries the total, so a value of 3 with a total of 10 reads 3/10.
            bean1.unit = "/" + resblockFollowInfo.totalTaskCount;
            list.add(bean1);

            return list;
        }
    }

    public static class AkResblockUnitBean {
        //	name	string	是		名称 eg:检查量/检查盘
        public String name;
        //	subName	string	否		名称 eg:收账达成检查盘
        public String subName;
        //	unit	string	否	%	单位 eg:%
        public String unit;
        //	value	string	是		数据
        public String value;
        //	subValue	string	否		数据 检查量：盘数/盘数
        public String subValue;
    }

    public static class CompletedInfoBean {
        //	count	string	是	0	收账盘数 eg:13
        public String count;
        //	hireCount	string	是	0	收房量 eg:14
        public String hireCount;
        //	hireTarget	string	是	0	收房目标 eg:15盘
        public String hireTarget;
        //	ranking	string	是	0	城市排名 eg:14/55
        public String ranking;
        //	hireCompleteCount	string	是		收房达成盘数
        public String hireCompleteCount;
        //	hireCompleteRate	string	是		收房目标达成率
        public String hireCompleteRate;
        //	surveyCnt	string	是		检查盘数
        public String surveyCnt;
    }

    public static class ResblockFollowInfoBean {
        //	completeTaskCount	string	是	0	任务完成
        public String completeTaskCount;
        //	totalTaskCount	string	是	0	任务总量
        public String totalTaskCount;
        //	waitFollowCount	string	是	0	待进行数量
        public String waitFollowCount;
    }

    public static class FollowResblockItemBean {
        //	marketLevelName	string	是		竞争力
        public String marketLevelName;
        //	ratingLevelName	string	是		热门度
        public String ratingLevelName;
        //	resblockName	string	是		园区名称
        public String resblockName;
        //	narrateName	string	是		处于述盘阶段的中文名（若为拓客阶段显示为空）
        public String narrateName;
        //	narrateDays	string	是	3天		述盘阶段改变天数
        public String narrateDays;
        //	narrateHireCnt	string	是		收房盘数
        public String narrateHireCnt;
        //	hireTargetCnt	string	是		签约/目标量 eg:7/15
        public String hireTargetCnt;
        //	targetCompleteFlag	number	是	0 未完成	是否达成目标  0 未完成  1 已完成
        public int targetCompleteFlag;
        //	targetCompleteFlagName	string	是		是否达成目标名字
        public String targetCompleteFlagName;
        //	buttonShowName	string	是		跳转文案  eg:进展追踪  去新增
        public String buttonShowName;
        //	showUrl	string	否	小程序路径	跳转路径
        public String showUrl;
        //	buttonShowStatus	number	是	1 跳转详情	跳转按钮展示状态 0 去新增 1 跳转详情 2 && 0 跳转详情去新增
        public int buttonShowStatus;
        //	resblockId	string	是		园区id
        public String resblockId;
        //	narrateCnt	string	否	3	述盘次数
        public String narrateCnt;
        //	orderId	number	是		订单id
        public Long orderId;

        /**
         * Builds labels in the order rating, market, narration count. Empty names are skipped, and
         * a count of "0" adds nothing. Example: narrateCnt "3" adds 已述3次.
         */
        public List<String> getLabels() {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(ratingLevelName)) {
                list.add(ratingLevelName);
            }
            if (!TextUtils.isEmpty(marketLevelName)) {
                list.add(marketLevelName);
            }
            if (!TextUtils.isEmpty(narrateCnt) && !"0".equals(narrateCnt)) {
                list.add(String.format("已述%1$s次", narrateCnt));
            }
            return list;
        }
    }
}
