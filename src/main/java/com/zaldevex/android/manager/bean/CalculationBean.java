package com.zaldevex.android.manager.bean;

import java.util.List;

/** Request of the meter trial calculation: the city and one entry per meter reading. */
public class CalculationBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String cityCode;
        private List<DeliveryTrailCals> deliveryTrailCals;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public List<DeliveryTrailCals> getDeliveryTrailCals() {
            return deliveryTrailCals;
        }

        public void setDeliveryTrailCals(List<DeliveryTrailCals> deliveryTrailCals) {
            this.deliveryTrailCals = deliveryTrailCals;
        }
    }
}
