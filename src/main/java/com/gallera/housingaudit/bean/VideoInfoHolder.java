/*
 * Declares an empty class with no fields or methods.
 */
package com.gallera.housingaudit.bean;

public class VideoInfoHolder {
}
