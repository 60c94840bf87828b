/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallera.housekeeperdecoration.contract;

public class Contract {
}
