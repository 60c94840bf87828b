/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallera.workorder.bean;

public class CollectionOrderBean {
}
