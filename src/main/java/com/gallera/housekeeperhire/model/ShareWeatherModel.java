package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ShareWeatherModel implements Serializable {
}
