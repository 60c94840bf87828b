/*
 * Names an ArrayList of HomeGethaloauthvoModelItem and adds no members beyond the list itself.
 */
package com.gallera.management.model

class HomeGethaloauthvoModel : ArrayList<HomeGethaloauthvoModelItem>(){

}
