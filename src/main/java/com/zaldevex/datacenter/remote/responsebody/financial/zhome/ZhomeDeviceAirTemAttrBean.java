/*
 * Maps an air conditioner's attribute set onto public fields, each a nested bean that holds one
 * notify string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceAirTemAttrBean {

    public ConditionerNewwindstateBean conditioner_newwindstate;
    public ConditionerDirection2Bean conditioner_direction2;
    public ConditionerElectriheatstateBean conditioner_electriheatstate;
    public ConditionerPowerstateBean conditioner_powerstate;
    public ConditionerTemperBean conditioner_temper;
    /**
     * conditioner_indoortempre reuses ConditionerWindspeedBean instead of a type of its own. Every
     * nested type here holds only a notify string, so the shape is the same.
     */
    public ConditionerWindspeedBean conditioner_indoortempre;
    public ConditionerWindspeedBean conditioner_windspeed;
    public ConditionerDirection1Bean conditioner_direction1;
    public ConditionerHealthstateBean conditioner_healthstate;
    public ConditionerModelBean conditioner_model;
    public ConditionerLockstateBean conditioner_lockstate;

    public static class ConditionerNewwindstateBean {
        public String notify;
    }

    public static class ConditionerDirection2Bean {
        public String notify;
    }

    public static class ConditionerElectriheatstateBean {
        public String notify;
    }

    public static class ConditionerPowerstateBean {
        public String notify;
    }

    public static class ConditionerTemperBean {
        public String notify;
    }

    /**
     * Shared by conditioner_windspeed and conditioner_indoortempre, so a change here affects both
     * fields.
     */
    public static class ConditionerWindspeedBean {
        public String notify;
    }


    public static class ConditionerDirection1Bean {
        public String notify;
    }

    public static class ConditionerHealthstateBean {
        public String notify;
    }

    public static class ConditionerModelBean {
        public String notify;
    }

    public static class ConditionerLockstateBean {
        public String notify;
    }
}
