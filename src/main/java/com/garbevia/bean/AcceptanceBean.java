/*
 * Holds a quality-acceptance response: a Data block with a list of Detail records, a type code and
 * two paging numbers.
 */
package com.garbevia.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 品质验收的bean
 */
public class AcceptanceBean extends BaseJson{

    public Data data;

    public class Data {
        public ArrayList<Detail> detail;
        public int type;

        /**
         * Both paging counters are ints, so they stay 0 if never set.
         */
        public int totalpage;
        public int currentpage;

    }

    public class Detail {

        public String hoursecontractcode;
        public String administrativeaddress;
        public String confingerphone;
        public String confingername;
        public String overreason;
        /**
         * The cost is a double, so decimal amounts may not be held exactly.
         */
        public double confingetotalcost;
        public String hoursesourcecode;
        public int overdays;
        public String dispatchorderid;

        public int confingerdays;
    }
}
