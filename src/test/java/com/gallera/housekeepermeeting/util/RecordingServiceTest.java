package com.gallera.housekeepermeeting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * RecordingService, started as a meeting step with audio starts it, records the microphone for
 * the step's audioSecond to the meeting's MP3 file.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {

    @Test
    public void aStepWithAudioRecordsTheMeetingToItsFile() throws Exception {
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class).create();
        RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) service.get().onBind(new Intent());
        // MeetingBaseActivity.bindAndStartRecording: bound, and started only while nothing records
        assertEquals(false, binder.isRecording());
        // the extras of MeetingBaseActivity.startRecordingService
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RecordingService.class)
                .putExtra("audioSecond", 1).putExtra("meetingCode", "M1").putExtra("meetingRole", "keeper");
        service.withIntent(start).startCommand(0, 1);

        // one second of the microphone (Robolectric's silence), encoded as MP3 frames
        File recording = new File(Environment.getExternalStorageDirectory(), "meetingall.mp3");
        long end = System.currentTimeMillis() + 15000;
        while (!(recording.length() > 0 && stable(recording)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        byte[] mp3 = Files.readAllBytes(recording.toPath());
        assertTrue("a second at 48 kbit/s is about 6 KB: " + mp3.length, mp3.length > 4000 && mp3.length < 9000);
        assertEquals(0xFF, mp3[0] & 0xFF);
        assertEquals(0xE0, mp3[1] & 0xE0);
    }

    private static boolean stable(File file) throws InterruptedException {
        long length = file.length();
        Thread.sleep(300);
        return file.length() == length;
    }
}
