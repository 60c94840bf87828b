/*
 * Carries no data, so instances differ only by identity and only the type itself matters.
 */
package com.gallera.main.model;

public class LeftBtnEvent {
    public LeftBtnEvent(){}
}
