/*
 * Maps an air cleaner's attribute set onto public fields. Each field holds a small nested bean
 * with a single notify string. Separate nested types per attribute keep the field shapes
 * independent of one another, though all eleven have the same single member.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceAirCleanerAttrBean {

    /**
     * An attribute that is absent leaves its field null, so callers must check it before reading
     * notify.
     */
    public AircleanerAirqualityBean aircleaner_airquality;
    public AircleanerIndoorhumidityBean aircleaner_indoorhumidity;
    public AircleanerChildlockBean aircleaner_childlock;
    public AircleanerTimerhourBean aircleaner_timerhour;
    public AircleanerModelBean aircleaner_model;
    public AircleanerIndoorpm25Bean aircleaner_indoorpm25;
    public AircleanerSpeedBean aircleaner_speed;
    public AircleanerTimerminuteBean aircleaner_timerminute;
    public AircleanerAnionBean aircleaner_anion;
    public AircleanerPowerstateBean aircleaner_powerstate;
    public AircleanerTimersetBean aircleaner_timerset;

    /**
     * notify is a String, so any numeric reading has to be parsed by the caller.
     */
    public static class AircleanerAirqualityBean {
        public String notify;
    }

    public static class AircleanerIndoorhumidityBean {
        public String notify;
    }

    public static class AircleanerChildlockBean {
        public String notify;
    }

    public static class AircleanerTimerhourBean {
        public String notify;
    }

    public static class AircleanerModelBean {
        public String notify;
    }

    public static class AircleanerIndoorpm25Bean {
        public String notify;
    }

    public static class AircleanerSpeedBean {
        public String notify;
    }

    public static class AircleanerTimerminuteBean {
        public String notify;
    }

    public static class AircleanerAnionBean {
        public String notify;
    }

    public static class AircleanerPowerstateBean {
        public String notify;
    }

    public static class AircleanerTimersetBean {
        public String notify;
    }
}
