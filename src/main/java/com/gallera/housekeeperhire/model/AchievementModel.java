package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class AchievementModel implements Serializable {
}
