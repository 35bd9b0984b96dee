/* Stand-in for the taxi, chauffeur, reservation and intercity modules' services: their page is the shared stand-in page. */
package stub.module

import app.common.base.provider.ChauffeurProvider
import app.common.base.provider.IntercityProvider
import app.common.base.provider.ReservationProvider
import app.common.base.provider.TaxiProvider

class ModuleProvidersStub : TaxiProvider, ChauffeurProvider, ReservationProvider, IntercityProvider {
    override fun getComponentName(): String = ModulePageActivity.COMPONENT
}
