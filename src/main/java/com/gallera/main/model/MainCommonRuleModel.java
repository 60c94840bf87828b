package com.gallera.main.model;

public class MainCommonRuleModel {
}
