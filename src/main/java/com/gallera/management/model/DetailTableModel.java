/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.gallera.management.model;

public class DetailTableModel {

}
