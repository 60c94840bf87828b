package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;

public class DecorationList implements Serializable {
}
