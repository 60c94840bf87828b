package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 合同的物品清单（rentapi/zo/propertyKeeperIm/getGoodsInfo）：标题与按类分组的物品
 */
public class GoodsListBean {

    private String title;
    private List<GoodsList> propertyInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoodsList> getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(List<GoodsList> propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    /** One kind of goods and its items. */
    public static class GoodsList {
        private String name;
        private List<Good> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Good> getList() {
            return list;
        }

        public void setList(List<Good> list) {
            this.list = list;
        }

        /** An item: its name, its state and how many there are. */
        public static class Good {
            private String name;
            private String state;
            private String number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
