package com.zaldevex.bean;

/**
 * Parameters of a rent termination, handed to the view.
 */
public class TerminationRentParamBean {
}
