package com.gallera.housekeeperstore.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class StoreDataBean implements Serializable {
    private List<Module> modules;

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    /**
     * One module of the store data page. itemType 1 shows the first item's data as a header row,
     * 2 shows the items as a table; labelName is its title, tips and modulePoint explain it.
     */
    public static class Module implements Serializable, MultiItemEntity {
        private int itemType;
        private String labelName;
        private String modulePoint;
        private List<TipsModel> tips;
        private List<LabelItem> items;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getModulePoint() {
            return modulePoint;
        }

        public void setModulePoint(String modulePoint) {
            this.modulePoint = modulePoint;
        }

        public List<TipsModel> getTips() {
            return tips;
        }

        public void setTips(List<TipsModel> tips) {
            this.tips = tips;
        }

        public List<LabelItem> getItems() {
            return items;
        }

        public void setItems(List<LabelItem> items) {
            this.items = items;
        }

        /** A row of the module: its cells in column order. */
        public static class LabelItem implements Serializable {
            private List<ItemData> data;

            public List<ItemData> getData() {
                return data;
            }

            public void setData(List<ItemData> data) {
                this.data = data;
            }

            /** A cell: the name shown and its value (a store code or phone number in some columns). */
            public static class ItemData implements Serializable {
                private String name;
                private String value;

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
            }
        }
    }
}
