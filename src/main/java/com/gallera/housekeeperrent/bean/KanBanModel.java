package com.gallera.housekeeperrent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One section of the customer dashboard (order/oUser/overview): a title, an optional tip and its
 * counters. The type picks how the section is drawn (1: two columns, 2: four columns, 3: a list;
 * anything else: two columns).
 */
public class KanBanModel implements MultiItemEntity {
    private int type;
    private String title;
    private String tips;
    private List<ItemsBean> items;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One counter: its label, its number and the list filters a tap on it opens the customer list
     * with.
     */
    public static class ItemsBean {
        private String desc;
        private int count;
        private List<ParamsBean> params;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ParamsBean> getParams() {
            return params;
        }

        public void setParams(List<ParamsBean> params) {
            this.params = params;
        }

        /** One filter of the customer list, as a key and its value. */
        public static class ParamsBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
