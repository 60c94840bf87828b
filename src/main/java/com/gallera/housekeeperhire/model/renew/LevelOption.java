package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class LevelOption implements Serializable {
}
