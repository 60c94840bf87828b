package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

public class AgreementFile implements Serializable {
}
