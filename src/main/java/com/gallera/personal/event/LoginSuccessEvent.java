package com.gallera.personal.event;

/**
 * Posted after a role switch logs in again, so the main page reopens on the "my" tab.
 */
public class LoginSuccessEvent {
}
