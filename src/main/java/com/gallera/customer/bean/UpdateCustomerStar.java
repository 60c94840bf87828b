/*
 * Carries a single isStar value, held as a string.
 */
package com.gallera.customer.bean;

public class UpdateCustomerStar {

  public String isStar;
}
