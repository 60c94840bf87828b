/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.gallera.management.model;

public class HouseToFindVarianceModle {
}
