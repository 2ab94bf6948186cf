/*
 * Each invocation wraps the MeasurementManager obtained for the constructor's context in a new
 * MeasurementManagerCompat.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementManagerCreator(private val context: Context): (Context)-> MeasurementManagerCompat {
    override operator fun invoke(p1: Context): MeasurementManagerCompat = MeasurementManagerCompat(MeasurementManager.get(context))
}
