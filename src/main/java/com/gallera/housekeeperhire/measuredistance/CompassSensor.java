/*
 * Turns orientation-sensor azimuth readings into one of eight compass labels and passes each, with
 * the negated angle, to a single CompassListener through a Handler. regist starts listening once,
 * and unregist stops it so that a later regist can start again.
 */
package com.gallera.housekeeperhire.measuredistance;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.gallera.housekeeperhire.model.CompassPosition;

/**
 * 指南针
 */
public class CompassSensor {

    private static CompassSensor instance;
    private SensorManager sensorManager;
    private SensorListener sensorListener = new SensorListener();
    private CompassListener compassListener;

    public class SensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // For TYPE_ORIENTATION, values[0] is the azimuth in degrees from 0 to 360. The
            // diagonal bands are closed and the others open, so boundary values fall to the
            // diagonals: 30 and 45 give 东北, 90 gives 东, and 330 gives 西北.
            float f = event.values[0];
            //  指南针 测试形容词 (北、东、东北、东南等)
            String tx = null;
            if (30 > f || f > 330) {
                tx = "北"; // 为0度 | 360度
            } else if (30 <= f && f <= 60) {
                tx = "东北"; // 为0度 - 90度
            } else if (60 < f && f < 120) {
                tx = "东"; // 为90度
            } else if (120 <= f && f <= 150) {
                tx = "东南"; // 为90度 - 180度
            } else if (150 < f && f < 210) {
                tx = "南"; // 为180度
            } else if (210 <= f && f <= 240) {
                tx = "西南"; // 为180度 - 270度
            } else if (240 < f && f < 300) {
                tx = "西"; // 为270度
            } else if (300 <= f && f <= 330) {
                tx = "西北"; // 为270度 - 360度
            }
            Message message = new Message();
            // The angle is sent negated, so an azimuth of 90 arrives as -90.
            message.obj = new CompassPosition(-f, tx);
            handler.sendMessage(message);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Created when the singleton is built, so messages are handled on that thread's Looper; while
     * no listener is set, readings are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != compassListener) {
                compassListener.changeToward((CompassPosition) msg.obj);
            }
        }
    };

    private CompassSensor() {
    }

    public static CompassSensor getInstance() {
        if (instance == null) {
            instance = new CompassSensor();
        }
        return instance;
    }

    public void regist(Context context) {
        // A second regist while registered is ignored; unregist resets sensorManager so that
        // registering works again afterwards.
        if (null == sensorManager) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregist() {
        if (null != sensorManager) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
    }

    public interface CompassListener {
        void changeToward(CompassPosition compassPosition);
    }

    /**
     * 设置指南针
     * @param listener
     */
    public void setOnSensorListener(CompassListener listener) {
        compassListener = listener;
    }
}
