/*
 * Holds a keeper's list of leads, one static ItemDataEntity per lead with owner, house, source and
 * flag fields. Ids and sources are boxed Long and Integer, so they may be null, while the flags
 * are ints that read 0 when unset.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class QueryClewListByKeeper extends BaseJson {

    public List<ItemDataEntity> data;

    public static class ItemDataEntity {
        /**
         * remark : 1反反复复方法
         * clewId : 4487055982182303744
         * houseId : 1111
         * houseNum : MS-BJ-h5812018
         * clewNum : 线索92016041357201
         * clewFirstSource : 2
         * clewFirstSourceName : 线上渠道
         * clewSecondSource : 7
         * clewSecondSourceName : 自如寓
         */

        public Long clewId;
        public int hasSurveyPic;  //没有空值 不做判断
        public String ownerName;
        public String ownerPhone;
        public Long houseId;
        public String houseNum;
        public String address;//房源地址
        public String clewNum;
        public Integer clewFirstSource;
        public String clewFirstSourceName;
        public Integer clewSecondSource;
        public String clewSecondSourceName;
        public int isOutTime;//0：不超时, 1：超时 ;
        /**
         * The sense is opposite to isNew: isTop is 0 when pinned, while isNew is 1 when new.
         */
        public int isTop;//0：顶赞，1不是顶赞;
        public int isNew;//是否为新线索：1--是，0--不是;
        public String remark;//派单,舞线，有效线索置顶备注


        public Long busOppId;
    }
}
