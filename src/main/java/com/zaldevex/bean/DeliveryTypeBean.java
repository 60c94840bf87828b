package com.zaldevex.bean;

import java.io.Serializable;

/**
 * The property type object of a new-sign confirm answer (NewsignConfirm.Data.properTypeObj); no
 * caller reads its fields.
 */
public class DeliveryTypeBean implements Serializable {
}
