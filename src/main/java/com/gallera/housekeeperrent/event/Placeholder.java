/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.gallera.housekeeperrent.event;

public class Placeholder {
}
