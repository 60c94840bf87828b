/*
 * Declares an empty class with no fields or methods.
 */
package com.zaldevex.housekeeperstock.checkempty.map.model;

public class ILocationBean {

}
