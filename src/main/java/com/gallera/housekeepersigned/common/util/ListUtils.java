/*
 * Small list helpers: a check for null or empty, and a deep copy made by Java serialization.
 */
package com.gallera.housekeepersigned.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;

public class ListUtils {

    /**
     * Treats null the same as a list with no elements.
     */
    public static boolean isEmpty(List<?> data) {
        return data == null || data.size() == 0;
    }

    // Copies the list by serializing and deserializing it; on failure returns an empty list.
    public static <T> List<T> deepCopy(List<T> src) {
        // writeObject needs the list and every element to be Serializable. A
        // NotSerializableException ends in the catch below.
        try (ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(byteOut)) {
            out.writeObject(src);
            try (ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
                 ObjectInputStream in = new ObjectInputStream(byteIn)) {
                return (List<T>) in.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Collections.emptyList is immutable, so a caller that adds to a failed copy gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
