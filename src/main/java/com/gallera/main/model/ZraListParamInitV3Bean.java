package com.gallera.main.model;

/**
 * 列表参数
 */
public class ZraListParamInitV3Bean {
}
