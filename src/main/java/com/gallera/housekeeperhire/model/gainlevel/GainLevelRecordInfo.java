package com.gallera.housekeeperhire.model.gainlevel;

import java.io.Serializable;

public class GainLevelRecordInfo implements Serializable {
}
