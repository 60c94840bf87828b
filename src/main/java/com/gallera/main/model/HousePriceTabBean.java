package com.gallera.main.model;

/**
 * One tab of the rent records page: its title and whether it is the selected one.
 */
public class HousePriceTabBean {

    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
