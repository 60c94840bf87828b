package com.gallera.main.model;

public class WaitingEventStatus {
}
