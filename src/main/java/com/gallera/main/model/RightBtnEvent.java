/*
 * Declares no members, so an instance carries no data beyond its type.
 */
package com.gallera.main.model;

public class RightBtnEvent {
}
