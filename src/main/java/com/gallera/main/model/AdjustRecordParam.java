package com.gallera.main.model;

public class AdjustRecordParam {
}
