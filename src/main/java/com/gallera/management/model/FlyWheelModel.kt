/*
 * Holds an ArrayList of sublists, giving a two-level list of FlyWheelModelSubListItem values.
 */
package com.gallera.management.model

class FlyWheelModel : ArrayList<FlyWheelModelSubList>(){

}
