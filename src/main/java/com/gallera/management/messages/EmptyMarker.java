/*
 * Declares no fields or methods, so an instance carries information only through its type.
 */
package com.gallera.management.messages;

public class EmptyMarker {
}
