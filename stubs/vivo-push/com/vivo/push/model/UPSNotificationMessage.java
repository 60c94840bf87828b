// Stand-in for the vivo Push SDK (com.vivo.push): a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
