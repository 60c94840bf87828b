package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class QueryClewDetailByClewId extends BaseJson {

    /**
     * descr : 成功
     */
    public DataEntity data;


    /**
     * Values arrive as display text with labels attached, so they are not numeric. clewId is a
     * String here but a Long in QueryClewListByKeeper. The 19-digit sample 4487055982182303718
     * still fits in a long.
     */
    public class DataEntity {
        /**
         * clewNum : 线索92016042651609
         * trackCountNum : 跟进9次
         * lastTrackResultStr : 已经跟进
         * lastTrackPrice : 价格590元/月
         * lastTrackRemark : 跟进记录备注
         * lastTrackTime : 17小时前
         * clewId : 4487055982182303718
         * clewFirstSourceName : 线上渠道
         * clewSecondSourceName : 赶集网
         * clewCreateTime : 录入时间2016年07月29日
         * cancelReasonStr : 已失效置业再选购
         * cancelTime : 撤销时间
         * cancelName :
         * cancelRemark : 撤销备注
         */

        public String clewNum;
        public String trackCountNum;
        public String lastTrackResultStr;
        public String lastTrackPrice;
        public String lastTrackRemark;
        public String lastTrackTime;
        public String clewId;
        public String ownerTel;
        public String ownerName;
        public String ownerPhone;
        public String clewFirstSourceName;
        public String clewSecondSourceName;
        public String clewAddress;
        public String clewCreateTime;
        public String inputName;
        public String cancelReasonStr;
        public String cancelTime;
        public String cancelName;
        public String cancelRemark;
    }
}
