package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/** The variance overview: its title and the top figures. */
public class GainVarianceOverviewModel implements Serializable {
    private String title;
    private List<DataDTO> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /** A top figure: its name, value and the note under it. */
    public static class DataDTO implements Serializable {
        private String name;
        private String value;
        private String param;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }
}
