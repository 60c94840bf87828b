/*
 * Names an ArrayList of FlyWheelFilterModelItem and adds no members of its own.
 */
package com.gallera.management.model

class FlyWheelFilterModel : ArrayList<FlyWheelFilterModelItem>()
