/*
 * Declares an empty class that holds no fields or methods.
 */
package com.gallera.housingaudit.content_info_optimization.bean;

public class PicturePreViewBean {
}
