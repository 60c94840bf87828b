/*
 * Holds a list of DataDGJ records, each with an old contract code, customer identity and
 * certificate fields, a house address and a stop date.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class GetRenewList extends BaseJson {

    public List<DataDGJ> data;


    /**
     * Static nested and serializable, so entries can be built and written without a GetRenewList
     * around them.
     */
    public static class DataDGJ implements Serializable {
        private static final long serialVersionUID = 1L;

        public String oldContractCode;
        public String certNum;
        public String certType;
        public String customerPhone;
        public String customerUid;
        public String customerName;
        public String houseAddress;
        public String stopDate;
        public String tillRows;
        public int read;
        public int fllowUpType;

    }
}
