package com.gallera.housekeeperhire.terminate.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Copies a list and each of its items (through Java serialization), so that the copy's items
 * can be selected apart from the original's: the organization and real-estate filters share
 * one answer.
 */
object ListDeepCopier {

    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> deepCopy(list: List<T>): MutableList<T> {
        val bos = ByteArrayOutputStream()
        ObjectOutputStream(bos).use { it.writeObject(ArrayList(list)) }
        return ObjectInputStream(ByteArrayInputStream(bos.toByteArray())).use { it.readObject() as ArrayList<T> }
    }
}
