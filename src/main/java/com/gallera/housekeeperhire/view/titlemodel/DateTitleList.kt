/*
 * Serializable wrapper around a linked list of title strings.
 */
package com.gallera.housekeeperhire.view.titlemodel

import java.io.Serializable
import java.util.LinkedList

class DateTitleList : Serializable{
    /**
     * Reading before assignment throws.
     */
    lateinit var titleList : LinkedList<String>
}
