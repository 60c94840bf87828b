package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class ExtendQuest implements Serializable {
}
