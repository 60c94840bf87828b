package com.zaldevex.bean;

/**
 * Answer of the rent-back style check; handed to the view as received.
 */
public class CheckBackrentStyleBean {
}
