/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package com.gallera.okr.bean;

public class IdChangeParam {
}
