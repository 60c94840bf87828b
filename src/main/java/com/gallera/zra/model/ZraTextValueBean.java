package com.gallera.zra.model;

/**
 * The text/value option bean of com.gallera.main.agentnew.model, under the name the zra screens use.
 */
public class ZraTextValueBean extends com.gallera.main.agentnew.model.ZraTextValueBean {
}
