package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The other (linked) KR of an OKR and its table.
 */
public class OtherKr implements Serializable {
    private String desc;
    private String targetName;
    private DetailDTO detail;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public DetailDTO getDetail() {
        return detail;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    public static class DetailDTO implements Serializable {
        private List<List<DataDTO>> data;

        public List<List<DataDTO>> getData() {
            return data;
        }

        public void setData(List<List<DataDTO>> data) {
            this.data = data;
        }

        public static class DataDTO implements Serializable {
            private String text;
            private String goal;
            private String unit;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getGoal() {
                return goal;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
