package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;

public class ResponseClerkList implements Serializable {
}
