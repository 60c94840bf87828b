/*
 * Lets a filter list read one display string from any item type.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>筛选item的接口</p>
 *
 */
public interface IFilterItemBean {

    String getContent();

}
