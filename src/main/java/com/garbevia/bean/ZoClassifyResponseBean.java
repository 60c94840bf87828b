package com.garbevia.bean;

/**
 * Describe: 待办分类 of a to-do list answer (ZoDaiBanBean.zoClassifyResponseList); its rows show no
 * fields of it.
 */
public class ZoClassifyResponseBean {
}
