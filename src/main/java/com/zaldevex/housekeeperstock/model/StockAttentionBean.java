package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * The stock attention page: a title, the attention items and the notes under them.
 */
public class StockAttentionBean {
    private String title;
    private List<String> notes;
    private List<ItemsDTO> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * One attention item: its text, an optional tip and the rent units it names.
     */
    public static class ItemsDTO {
        private String desc;
        private String tip;
        private List<String> rentUnits;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public List<String> getRentUnits() {
            return rentUnits;
        }

        public void setRentUnits(List<String> rentUnits) {
            this.rentUnits = rentUnits;
        }
    }
}
