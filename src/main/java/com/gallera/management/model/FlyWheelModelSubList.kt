/*
 * Names an ArrayList of FlyWheelModelSubListItem and adds no members beyond the list itself.
 */
package com.gallera.management.model

class FlyWheelModelSubList : ArrayList<FlyWheelModelSubListItem>(){

}
