package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;

public class BankCityModel implements Serializable {
    private String provinceList;

    public String getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(String provinceList) {
        this.provinceList = provinceList;
    }

    public static class Province implements Serializable {
        private String name;
        private String cityList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityList() {
            return cityList;
        }

        public void setCityList(String cityList) {
            this.cityList = cityList;
        }
    }

    public static class City implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
