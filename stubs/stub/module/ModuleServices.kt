/*
 * Stand-ins for the absent modules' services (business, substitute driving, taxi, special car,
 * extra services, profile): each opens the shared stand-in page with the page asked for and its
 * arguments; the business module's locate asks LocationForegroundService for a fix.
 */
package stub.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.common.core.service.BusinessService
import app.common.core.service.ExtraService
import app.common.core.service.ProfileService
import app.common.core.service.SpeciallyService
import app.common.core.service.SubstituteService
import app.common.core.service.TaxiService
import cn.seldenor.lpublic.other.LocationForegroundService

class BusinessServiceStub : BusinessService {
    override fun locate(activity: Activity) {
        ContextCompat.startForegroundService(activity, Intent(activity, LocationForegroundService::class.java))
    }

    override fun open(activity: Activity, serviceType: Int) {
        ModulePageActivity.open(activity, "business", Bundle().apply { putInt("serviceType", serviceType) })
    }
}

/** Opens [module]'s page [code] with the route extra. */
private fun openPage(activity: Activity, module: String, code: Int, routeExtra: Bundle, clearTop: Boolean) {
    val args = Bundle(routeExtra)
    args.putInt("code", code)
    args.putBoolean("clearTop", clearTop)
    ModulePageActivity.open(activity, module, args)
}

class SubstituteServiceStub : SubstituteService {
    override fun open(activity: Activity, code: Int, routeExtra: Bundle, clearTop: Boolean) =
        openPage(activity, "substitute", code, routeExtra, clearTop)
}

class TaxiServiceStub : TaxiService {
    override fun open(activity: Activity, code: Int, routeExtra: Bundle, clearTop: Boolean) =
        openPage(activity, "taxi", code, routeExtra, clearTop)
}

class SpeciallyServiceStub : SpeciallyService {
    override fun open(activity: Activity, code: Int, routeExtra: Bundle, clearTop: Boolean) =
        openPage(activity, "specially", code, routeExtra, clearTop)
}

class ExtraServiceStub : ExtraService {
    override fun open(activity: Activity, routeExtra: Bundle) = ModulePageActivity.open(activity, "extra", routeExtra)
}

class ProfileServiceStub : ProfileService {
    override fun openProfile(activity: Activity) = ModulePageActivity.open(activity, "profile")
}
