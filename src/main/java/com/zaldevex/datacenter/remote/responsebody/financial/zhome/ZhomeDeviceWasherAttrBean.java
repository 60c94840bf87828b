/*
 * Maps a washing machine's attribute set onto eleven public fields, each a nested bean whose only
 * member is a notify string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceWasherAttrBean {

    /**
     * Each field stays null when its attribute is absent from the source data, so callers must
     * check each one before touching notify.
     */
    public WasherRunoffBean washer_runoff;
    public WasherRinsetimesBean washer_rinsetimes;
    public WasherWaterlevelBean washer_waterlevel;
    public WasherWarningBean washer_warning;
    public WasherPowerstateBean washer_powerstate;
    public WasherWinddryingtimeBean washer_winddryingtime;
    public WasherDoorstateBean washer_doorstate;
    public WasherRunstateBean washer_runstate;
    public WasherRunonBean washer_runon;
    public WasherWashingmodelBean washer_washingmodel;
    public WasherSpeedBean washer_speed;

    /**
     * The nested types are static, so they can be created without an outer instance.
     */
    public static class WasherRunoffBean {
        public String notify;
    }

    public static class WasherRinsetimesBean {
        public String notify;
    }

    public static class WasherWaterlevelBean {
        /**
         * 水位
         */

        public String notify;
    }

    /**
     * The notify text is kept raw, and turning it into a description is left to the caller.
     */
    public static class WasherWarningBean {
        /**
         * 故障码
         */

        public String notify;
    }

    public static class WasherPowerstateBean {
        /**
         * 设备状态
         */

        public String notify;
    }

    public static class WasherWinddryingtimeBean {
        /**
         * 风干模式
         */

        public String notify;
    }

    public static class WasherDoorstateBean {
        /**
         * 门锁状态
         */

        public String notify;
    }

    public static class WasherRunstateBean {
        /**
         * 洗涤器状态
         */

        public String notify;
    }

    public static class WasherRunonBean {
        public String notify;
    }

    public static class WasherWashingmodelBean {
        public String notify;
    }

    public static class WasherSpeedBean {
        /**
         * 转速
         */

        public String notify;
    }
}
