/*
 * Holds one page of lead list data: a total count, a next-page flag and the rows. Each
 * ItemDataEntity row carries lead, owner and registrant details plus a countdown. setRemainTime
 * stores the remaining time and also an absolute end time taken from the current clock.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class NewClewListBean {
    public int dataCount;
    public int nextPageFlag;
    public List<ItemDataEntity> dataList;

    public static class ItemDataEntity {
        public String address; //地址
        public long clewId; //线索id
        public String clewNum; //线索编号
        public String createTime; //创建时间
        public String clewFirstSource; //线索第一来源编码
        public String clewFirstSourceName; //线索第一来源名称
        public String clewSecondSource; //线索第二来源编码
        public String clewSecondSourceName; //线索第二来源名称
        public Long busOppId;//商机Id
        public List<String> markList; //线索标记数组
        public String ownerTel;//客户联系电话
        public String ownerName; //客户名称
        public String inputPhone; //登记人电话
        public String clewStatus; //线索状态
        public String inputCode; //登记人ID
        public String inputName; //登记人名称
        /**
         * The validity value is a long with no stated unit. Unlike remainTime, it does not feed
         * the timer end time.
         */
        public long clewValidTime; //线索有效期
        public long remainTime; //剩余时间
        public int isNew; //是否新线索
        public int isOutTime; //是否超时
        public int topFlag;
        public String remark; //线索备注
        /**
         * Private and changed only through its setter or setRemainTime, so assigning the public
         * remainTime field directly leaves it stale.
         */
        private long timerEndTime;
        public String isFirstOutTime;//是否首次超时
        public int isTop;//是否置顶
        public String timeoutReason;//超时原因
        public String busRemark;//商机备注
        public String isWorkOn;// 是否在职
        public Long houseId;//房源id
        public String ownerPhone;

        public long getTimerEndTime() {
            return timerEndTime;
        }

        public void setTimerEndTime(long timerEndTime) {
            this.timerEndTime = timerEndTime;
        }

        public long getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(long remainTime) {
            // The end time is the current clock plus the remaining time, so the value is
            // meaningful only in milliseconds; for example 30000 at clock 500000 gives
            // timerEndTime 530000.
            setTimerEndTime(remainTime + System.currentTimeMillis());
            this.remainTime = remainTime;
        }
    }
}
