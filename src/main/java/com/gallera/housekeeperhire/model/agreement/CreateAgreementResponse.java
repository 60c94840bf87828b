package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

public class CreateAgreementResponse implements Serializable {
}
