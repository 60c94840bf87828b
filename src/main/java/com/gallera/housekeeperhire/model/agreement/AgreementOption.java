package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

public class AgreementOption implements Serializable {
}
