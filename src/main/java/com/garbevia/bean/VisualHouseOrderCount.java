/*
 * Pairs an int stage code with a name and a count, and carries in OrderTypes the ten known codes
 * and a lookup from code to a Chinese label. The type field is a plain int, so nothing ties it to
 * those codes or keeps name equal to getTypeName(type). Callers must set both themselves.
 */
package com.garbevia.bean;

public class VisualHouseOrderCount {

    private int type;
    private String name;
    /**
     * Defaults to 0 when unset, and toString prints it beside type and name.
     */
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "VisualHouseOrderCount{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", count=" + count +
                '}';
    }


    /**
     * The codes run from 5 to 50 in steps of 5, and getTypeName has one case for each of the ten.
     */
    public static class OrderTypes{
        public static final int TYPE_XIAODAN = 5;
        public static final int TYPE_LIANGFANG = 10;
        public static final int TYPE_SHEJI = 15;
        public static final int  TYPE_SHIGONGJIHUA = 20;
        public static final int TYPE_SHIGONGJIEDUAN = 25;
        public static final int TYPE_YANSHOU = 30;
        public static final int TYPE_YIJUNGONG = 35;
        public static final int TYPE_DAISHENPI = 40;
        public static final int TYPE_PEIZHICHAOQI = 45;
        public static final int TYPE_PEIZHIYICHANG = 50;

        /**
         * Every path reassigns name, so the starting value is only seen for 5, which sets the same
         * label again. A code outside the ten, such as 12 or 0, reaches default and yields null,
         * while 10 yields the label for TYPE_LIANGFANG.
         */
        public static String getTypeName(int type){
            String name="下单阶段";
            switch (type){
                case TYPE_XIAODAN:
                    name="下单阶段";
                    break;
                case TYPE_LIANGFANG:
                    name="量房阶段";
                    break;
                case TYPE_SHEJI:
                    name="设计阶段";
                    break;
                case TYPE_SHIGONGJIHUA:
                    name="施工计划";
                    break;
                case TYPE_SHIGONGJIEDUAN:
                    name="施工阶段";
                    break;
                case TYPE_YANSHOU:
                    name="验收阶段";
                    break;
                case TYPE_YIJUNGONG:
                    name="已竣工";
                    break;
                case TYPE_DAISHENPI:
                    name="待审批";
                    break;
                case TYPE_PEIZHICHAOQI:
                    name="配置超期";
                    break;
                case TYPE_PEIZHIYICHANG:
                    name="配置异常";
                    break;
                default:
                    name=null;
                    break;
            }
            return name;
        }
    }


}
