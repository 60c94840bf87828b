/*
 * An empty model class that declares no fields, constructors or methods.
 */
package com.gallera.housekeeperowner.common.model;

public class PlaceholderModel {

}
