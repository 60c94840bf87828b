package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;

public class Entrust implements Serializable {
}
