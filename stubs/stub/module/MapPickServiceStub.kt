/* Stand-in for the map module's point picker service: it opens the stand-in picker at the given point. */
package stub.module

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.base.common.service.MapPickService

class MapPickServiceStub : MapPickService {
    override fun openMapPicker(activity: Activity, location: Location, requestCode: Int) {
        val intent = Intent(activity, MapPickActivity::class.java)
            .putExtra(MapPickActivity.RESULT_LAT, location.latitude)
            .putExtra(MapPickActivity.RESULT_LON, location.longitude)
        activity.startActivityForResult(intent, requestCode)
    }
}
