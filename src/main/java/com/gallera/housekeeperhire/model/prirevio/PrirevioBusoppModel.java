package com.gallera.housekeeperhire.model.prirevio;

import java.io.Serializable;

public class PrirevioBusoppModel implements Serializable {
}
