package com.gallera.main.model;

import java.util.List;

/**
 * 待办一级类型列表(v2), data 每项为类型编码、名称与数量
 */
public class TodoZoConditionV2Resp {
    private List<TZCV2_Bean> data;

    public List<TZCV2_Bean> getData() {
        return data;
    }

    public void setData(List<TZCV2_Bean> data) {
        this.data = data;
    }

    /**
     * 一个待办类型
     */
    public static class TZCV2_Bean {
        private String code;
        private String name;
        private int count;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
