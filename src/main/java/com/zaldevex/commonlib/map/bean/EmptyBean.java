/*
 * An empty class with no fields or methods, only the default constructor.
 */
package com.zaldevex.commonlib.map.bean;

public class EmptyBean {
}
