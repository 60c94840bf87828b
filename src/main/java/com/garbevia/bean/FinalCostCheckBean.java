package com.garbevia.bean;

import java.util.List;

/**
 * Money values here are strings, so sums and percentages need parsing first. The flags mix int and
 * String types.
 */
public class FinalCostCheckBean {


    /**
     * isShowCost : 1 任务是否显示费用(0:不显示 1:显示)
     * estimateMoney : 未返工工单完成扣除系数后费用之和(估算费用) double 32.88
     * isMidAir : 0 是否在天花板施工(0是 1否)
     * designCost : 设计费用 double 122.2
     * modePriceCost : 模板费用 double 32.88
     * diffCost : 额外产生费用(修改木作 费用、增减项目 费用等) double 32.88
     * forecastTotalCost : 预估总费用 estimateMoney + designCost + modePriceCost
     * diffCostPersent : 预算内/超 ：额外产生费用/模板费用 * 100% double 32.88
     * isHasGas : 是否带有燃气(0:不带,1:带)
     * isOverCost : 0:预算内 1:超预算
     * costRejectCount : 费用已驳回次数(可能多轮费用驳回)
     * lastRejectRecord : 费用最后一次驳回记录LastRejectRecord
     * acceptCostVoList:验收单费用列表 AcceptCostVoList
     * orderVersion 1:家配 2:住范
     */


    public String isShowCost;
    public String estimateMoney;
    /**
     * The coding is inverted: 0 means on the ceiling and 1 means not, unlike isHasGas, where 1
     * means yes.
     */
    public int isMidAir;
    public String designCost;
    public String modePriceCost;
    public String diffCost;
    /**
     * With the sample values, 32.88 + 122.2 + 32.88 gives 187.96.
     */
    public String forecastTotalCost;
    /**
     * With the sample values, 32.88 / 32.88 * 100 gives 100, so the extra cost equals the template
     * cost.
     */
    public String diffCostPersent;
    public int isHasGas;
    /**
     * Text, so check it against "1", not the int 1.
     */
    public String isOverCost;
    public String costRejectCount;
    public LastRejectRecord lastRejectRecord;
    public int orderVersion;
    /**
     * 业主构配方案编码
     */
    public String configurationProgramCodes;
    /**
     * Unlike the public fields around it, this list is private and reached only through its
     * accessors.
     */
    private List<AcceptCostVoList> acceptCostVoList;
    /**
     * 木作费用
     */
    public String constructionItemCost;

    /**
     * isBandFirst : 1 是否关联一口价
     * isBandHandle : 0 是否关联手工
     * roomCostList : [{"roomId":1,"roomName":"房间","roomStyleCode":"xxxx","roomStyleName":"xxxx","usageArea":"13.65","bathRoomArea":"0","balconyArea":"0","isBathroom":0,"isHeating":0,"isAirCon":0,"balconyType":0,"balconyTypeName":"0","compartmentFace":"0","cost":"32.88"}]
     */
    public int isBandFirst;
    public int isBandHandle;
    /**
     * 费用明细
     */
    public List<RoomCostList> roomCostList;
    /**
     * 方案编码
     */
    public String styleCode;
    /**
     * 方案名称
     */
    public String styleName;

    public List<AcceptCostVoList> getAcceptCostVoList() {
        return acceptCostVoList;
    }

    public void setAcceptCostVoList(List<AcceptCostVoList> acceptCostVoList) {
        this.acceptCostVoList = acceptCostVoList;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * FinalCostCheckBean and cannot be created without one.
     */
    public class LastRejectRecord {
        public String rejectUser;//操作人
        public String rejectReason;//驳回原因+驳回说明
        public String rejectReasonType;//驳回原因类型 1:选择原因 2:输入原因
        public String rejectDateStr;//操作时间 yyyy-MM-dd HH:mm:ss

    }


    /**
     * Also non-static. roomId is text here but a long in RoomListBean, so convert before matching
     * rooms.
     */
    public class RoomCostList {
        public String roomId;                 //房间id
        public String roomName;               //房间 名称
        public String roomStyleCode;          //房间方案编码
        public String roomStyleName;          //房间 方案名称
        public String usageArea;              //可用/建筑 面积
        public String bathRoomArea;           //卫生间面积
        public String balconyArea;            //阳台 面积
        public int isBathroom;                //是否卫生间实铺 面积费用(0:否 1:是)
        public int isHeating;                 //是否采暖 (0:否 1:是)
        public int isAirCon;                  //是否空调(0:否,1:带)
        public String balconyType;            //阳台类型
        public String balconyTypeName;        //阳台名称
        public String compartmentFace;        //房间 -》间面个数
        public String cost;                   //费用
    }


    /**
     * Static, so items can be created without a FinalCostCheckBean instance.
     */
    public static class AcceptCostVoList {

        /**
         * identifier : buildingCost
         * name : 土建费
         * value : 600
         * sort : 1
         */

        private String identifier;//字段标识
        private String name;//名称
        private String value;//值
        private int sort;//字段排序
        /**
         * 正常展开的项目：value 显示具体的数值，正常存在值。
         * 折叠展开的项目：
         * 1、value=-1 不显示。
         * 2、value=0 首次显示数值为 0，再次进入价格为之前录入的价格
         */

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Text, so the -1 and 0 cases above must be matched as the strings "-1" and "0".
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Primitive, so it reads 0 until set and ties with any item that really has sort 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
