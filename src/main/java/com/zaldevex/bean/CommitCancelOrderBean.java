package com.zaldevex.bean;

/**
 * Answer of submitting a cancel order; handed to the view as received.
 */
public class CommitCancelOrderBean {
}
