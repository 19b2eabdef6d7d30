/*
 * Reports the device heading from the orientation sensor to one listener, skipping changes smaller
 * than one degree. registerSensorListener and unRegisterSensorListener start and stop delivery and
 * should be paired so the sensor is not left running.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorEventHelper implements SensorEventListener {

    // the threshold of camera rotating
    private static final float MAP_ROTATE_THRESHOLD = 1f;

    private final SensorManager mSensorManager;
    private final Sensor mSensor;

    private SensorEventHelper.OnAngleChangedListener mOnAngleChangedListener;

    private float lastAngle = 0;

    public SensorEventHelper(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];

            // Compared with the last reported angle, not the last reading, so slow drift fires
            // once it totals a degree: from 10.0, readings 10.6 then 11.2 notify only at 11.2.
            if (Math.abs(x - lastAngle) < MAP_ROTATE_THRESHOLD) {
                return;
            }

            if (mOnAngleChangedListener != null) {
                mOnAngleChangedListener.onAngleChanged(x);
            }
            // Updated even when no listener is set.
            lastAngle = x;
        }
    }

    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    public void setOnAngleChangedListener(SensorEventHelper.OnAngleChangedListener listener) {
        mOnAngleChangedListener = listener;
    }

    public interface OnAngleChangedListener {
        void onAngleChanged(float angle);
    }
}
