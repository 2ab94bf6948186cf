/*
 * Listens to the accelerometer from construction and pushes normalised sideways tilt into a
 * conflated channel, so readers see only the newest sample. cancel stops both the listening and
 * the channel.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel

/** One tilt sample: [x] is the device's sideways tilt, -1 to 1. */
data class SensorData(val x: Float)

/** Sends the device's tilt on [data] from the accelerometer until [cancel]. */
class SensorDataManager(context: Context) : SensorEventListener {
    /**
     * This is null when the sensor service is missing, and then no samples are ever sent.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    val data = Channel<SensorData?>(Channel.CONFLATED)

    init {
        // A device without an accelerometer registers nothing.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The x axis is divided by g and clamped to the range -1 to 1, so 4.9 m/s² gives about
        // 0.5. trySend replaces any unread sample.
        data.trySend(SensorData((event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * The listener is unregistered before the channel is closed, so no new events try to send into
     * it.
     */
    fun cancel() {
        sensorManager?.unregisterListener(this)
        data.close()
    }
}
