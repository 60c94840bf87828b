/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.zaldevex.bean;

public class CalSettlementAmountBean {
}
