package com.gallera.management.model;

import java.io.Serializable;

public class GainHireHomeModel implements Serializable {
}
