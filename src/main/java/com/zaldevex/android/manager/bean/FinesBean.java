/*
 * Maps a response whose data wraps a list of fines. Each fine holds the fined person's name, code
 * and type, plus the amount, time, reason and fine type, all as text.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 罚款明细实体类
 */
public class FinesBean extends BaseJson {
    public Data data;

    public class Data {
        public List<Fines> fines;

        public class Fines {
            public String bFinePersonName;
            /** 罚款金额 */
            public String amount;
            public String bFinePersonCode;
            public String bFinePersonType;
            public String createTime;
            public String reason;
            /** 罚款类型 */
            public String fineType;
        }
    }
}
