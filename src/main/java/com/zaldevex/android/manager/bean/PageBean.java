/*
 * Carries the page number and page size, both kept as strings.
 */
package com.zaldevex.android.manager.bean;

/**
 * 分页数据对象
 */
public class PageBean {

  public String curPage;
  public String pageSize;
}
