package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A target's comparison with the past: the text and value shown, the rate, its colour and direction ("up" or "down"), and whether the index counts forward or in reverse.
 */
public class CompareBean implements Serializable {
    private String text;
    private String value;
    private String rate;
    private String color;
    private String direction;
    private boolean forwardOrReverse;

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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public boolean isForwardOrReverse() {
        return forwardOrReverse;
    }

    public void setForwardOrReverse(boolean forwardOrReverse) {
        this.forwardOrReverse = forwardOrReverse;
    }
}
