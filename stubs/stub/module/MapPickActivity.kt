/* Stand-in for the map module's point picker page: it answers 1001 with the point it was opened at. */
package stub.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.Locale

class MapPickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val latitude = intent.getDoubleExtra(RESULT_LAT, 0.0)
        val longitude = intent.getDoubleExtra(RESULT_LON, 0.0)
        setResult(1001, Intent()
            .putExtra(RESULT_ADDRESS, String.format(Locale.US, "%.5f, %.5f", latitude, longitude))
            .putExtra(RESULT_LAT, latitude)
            .putExtra(RESULT_LON, longitude))
        finish()
    }

    companion object {
        const val RESULT_ADDRESS = "RESULT_ADDRESS"
        const val RESULT_LAT = "RESULT_LAT"
        const val RESULT_LON = "RESULT_LON"
    }
}
