package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application

class MainViewModel(application: Application) : MainBaseViewModel(application) {
    /** The driver's details, as the server gives them. */
    var driverName: String? = null
    var driverId: Long? = null
    var busNumber: String? = null
    var lineId: Int? = null
    var lineName: String? = null
}
