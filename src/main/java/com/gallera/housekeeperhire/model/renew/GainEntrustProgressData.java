package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class GainEntrustProgressData implements Serializable {
}
