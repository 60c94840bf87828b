package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingNoteTemplateBean implements Serializable {
}
