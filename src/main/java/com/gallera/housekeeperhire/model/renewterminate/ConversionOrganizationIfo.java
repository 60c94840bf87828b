package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;

public class ConversionOrganizationIfo implements Serializable {
}
