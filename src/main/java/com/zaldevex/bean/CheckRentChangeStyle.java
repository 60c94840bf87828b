package com.zaldevex.bean;

/**
 * Answer of the cancel-style check; handed to the view as received.
 */
public class CheckRentChangeStyle {
}
