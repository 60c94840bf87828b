package com.gallera.main.model;

/**
 * 状态
 */
public class Status {
}
