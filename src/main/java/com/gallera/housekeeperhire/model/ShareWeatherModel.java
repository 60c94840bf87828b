package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class ShareWeatherModel implements Serializable {
    private List<String> backgroundUrl;
    private WeatherForecast weatherForecast;
    private int keeperFlag;
    private KeeperInfo keeperInfo;
    private String shareQrCode;

    public List<String> getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(List<String> backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public WeatherForecast getWeatherForecast() {
        return weatherForecast;
    }

    public void setWeatherForecast(WeatherForecast weatherForecast) {
        this.weatherForecast = weatherForecast;
    }

    public int getKeeperFlag() {
        return keeperFlag;
    }

    public void setKeeperFlag(int keeperFlag) {
        this.keeperFlag = keeperFlag;
    }

    public KeeperInfo getKeeperInfo() {
        return keeperInfo;
    }

    public void setKeeperInfo(KeeperInfo keeperInfo) {
        this.keeperInfo = keeperInfo;
    }

    public String getShareQrCode() {
        return shareQrCode;
    }

    public void setShareQrCode(String shareQrCode) {
        this.shareQrCode = shareQrCode;
    }

    public static class WeatherForecast implements Serializable {
        private String temperatureRange;
        private String date;
        private String week;
        private String lunarCalendar;
        private String city;
        private String tailNumber;
        private String weatherIcon;
        private String airQualityIcon;

        public String getTemperatureRange() {
            return temperatureRange;
        }

        public void setTemperatureRange(String temperatureRange) {
            this.temperatureRange = temperatureRange;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getLunarCalendar() {
            return lunarCalendar;
        }

        public void setLunarCalendar(String lunarCalendar) {
            this.lunarCalendar = lunarCalendar;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTailNumber() {
            return tailNumber;
        }

        public void setTailNumber(String tailNumber) {
            this.tailNumber = tailNumber;
        }

        public String getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(String weatherIcon) {
            this.weatherIcon = weatherIcon;
        }

        public String getAirQualityIcon() {
            return airQualityIcon;
        }

        public void setAirQualityIcon(String airQualityIcon) {
            this.airQualityIcon = airQualityIcon;
        }
    }

    public static class KeeperInfo implements Serializable {
        private String keeperAvatarUrl;
        private String keeperName;
        private String keeperTag;
        private String keeperPhone;
        private String qyWechatQrUrl;

        public String getKeeperAvatarUrl() {
            return keeperAvatarUrl;
        }

        public void setKeeperAvatarUrl(String keeperAvatarUrl) {
            this.keeperAvatarUrl = keeperAvatarUrl;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getKeeperTag() {
            return keeperTag;
        }

        public void setKeeperTag(String keeperTag) {
            this.keeperTag = keeperTag;
        }

        public String getKeeperPhone() {
            return keeperPhone;
        }

        public void setKeeperPhone(String keeperPhone) {
            this.keeperPhone = keeperPhone;
        }

        public String getQyWechatQrUrl() {
            return qyWechatQrUrl;
        }

        public void setQyWechatQrUrl(String qyWechatQrUrl) {
            this.qyWechatQrUrl = qyWechatQrUrl;
        }
    }
}
