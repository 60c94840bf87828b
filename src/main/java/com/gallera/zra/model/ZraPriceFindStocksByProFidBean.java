package com.gallera.zra.model;

import java.util.List;

/**
 * A building of a project for the price application, with its floors and rooms (three levels: building, floor, room), each with text, value and a selected flag.
 */
public class ZraPriceFindStocksByProFidBean {
    private String text;
    private String value;
    private boolean select;
    private List<ChildrenBeanX> children;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * A floor: text, value, its number, selected flag and rooms.
     */
    public static class ChildrenBeanX {
        private String text;
        private String value;
        private int number;
        private boolean select;
        private List<ChildrenBean> children;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A room of the floor: text (its number), value (its stock fid), selected flag, building and floor.
         */
        public static class ChildrenBean {
            private String text;
            private String value;
            private boolean select;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            private String buildingName;
            private String houseFloorNumber;

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getHouseFloorNumber() {
                return houseFloorNumber;
            }

            public void setHouseFloorNumber(String houseFloorNumber) {
                this.houseFloorNumber = houseFloorNumber;
            }
        }
    }

}
