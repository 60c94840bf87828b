/*
 * Serializable tag record holding a code, a display name and a sort key as text.
 */
package com.garbevia.bean;

import java.io.Serializable;

/**
 * 列表内的标签  电子合同内的标签和变更协议的标签
 */
public class OrderTags implements Serializable {
    public String orderTagCode;
    public String orderTagName;
    public String orderTagSort;
}
