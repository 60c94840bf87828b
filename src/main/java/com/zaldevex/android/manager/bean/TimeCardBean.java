package com.zaldevex.android.manager.bean;

/**
 * 打卡: what a web page's getLocation / Wi-Fi request gets back through getLocationFinished. status
 * takes the codes of WifiInfoBean ("200" done, "101" no location permission, "102" location not
 * started, "103" Wi-Fi off, "104" unknown error); data holds the position or the Wi-Fi found.
 */
public class TimeCardBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One position (latitude, longitude, address) or one Wi-Fi network (wifiName, wifiMac).
     */
    public static class DataBean {
        private double latitude;
        private double longitude;
        private String address;
        private String wifiName;
        private String wifiMac;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWifiMac() {
            return wifiMac;
        }

        public void setWifiMac(String wifiMac) {
            this.wifiMac = wifiMac;
        }
    }
}
