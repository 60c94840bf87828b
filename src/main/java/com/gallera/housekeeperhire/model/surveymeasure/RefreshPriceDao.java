/*
 * Declares an empty class with no fields or methods.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class RefreshPriceDao {
}
