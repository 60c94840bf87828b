package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class OrganBusinessDetailBean implements Serializable {
}
