package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.common.base.utils.SpUtil
import app.common.core.util.OrderListHelper
import app.constants.AppConstants
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.DriverInfo
import com.vellarex.baoji.intelligence.driver.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The main screen's state: the driver's data, business and service types, the on-duty status and
 * the last location. Going on or off duty posts 8193 or 8192; the service types 6 and 7 post the
 * codes of their own pages (8199, 8200).
 */
class MainViewModel(application: Application) : MainBaseViewModel(application) {
    /** The driver's details, as the server gives them; the id is the signed-in user's until then. */
    var driverName: String? = null
    var driverId: Long? = BaseApplication.getInstance().database().userDao().queryLastUser()?.uid
    var busNumber: String? = null
    var lineId: Int? = null
    var lineName: String? = null

    private val app = application
    private var orderListHelper: OrderListHelper? = null
    private var serviceType = SpUtil.get(application, AppConstants.serviceTypeKey, 2).toString().toInt()
    private var vehicleStatus = SpUtil.get(application, AppConstants.carStatusKey, 0).toString().toInt()
    private var location: Location? = null
    private var realName = ""
    private var idCardNumber = ""
    private var advertList: List<String>? = null
    private var businessType = ""
    private var businessTypes = ""
    private var orderStatus = 0

    fun setOrderListHelper(helper: OrderListHelper?) {
        orderListHelper = helper
    }

    fun getOrderListHelper(): OrderListHelper? = orderListHelper

    fun getServiceType(): Int = serviceType

    /** Keeps the type for the long connection and shows its page: 6 and 7 their own, others by duty status. */
    fun setServiceType(type: Int) {
        serviceType = type
        SpUtil.put(app, AppConstants.serviceTypeKey, type)
        post(
            when (type) {
                6 -> 8199
                7 -> 8200
                else -> if (vehicleStatus == 1) 8193 else 8192
            }
        )
    }

    /** 1 while the driver is on duty. */
    fun getVehicleStatus(): Int = vehicleStatus

    fun getLocation(): Location? = location

    fun setLocation(location: Location?) {
        this.location = location
    }

    /** With the first fix the adverts of the driver's area are loaded; they post 4097. */
    fun onFirstLocation() {
        call({ user -> ApiClient.api().adverts(user.tokenType, user.accessToken) }) {
            advertList = it
            post(4097)
        }
    }

    fun getRealName(): String = realName

    fun getIdCardNumber(): String = idCardNumber

    /** Reports the driver's face-verification state to the server. */
    fun setFaceState(state: Int) {
        call({ user -> ApiClient.api().faceState(user.tokenType, user.accessToken, state) }) {}
    }

    fun getAdvertList(): List<String>? = advertList

    /** The business types the driver may work in, comma-separated. */
    fun getBusinessTypes(): String = businessTypes

    fun setBusinessType(type: String) {
        businessType = type
    }

    /**
     * Takes the stored business types, then the driver's data from the server: a driver certified
     * for no business gets the cert page (4096), any other the page of the service type.
     */
    fun initBusiness() {
        businessTypes = businessType
        call({ user -> ApiClient.api().driverInfo(user.tokenType, user.accessToken) }) { info: DriverInfo ->
            driverName = info.name
            driverId = info.uid
            busNumber = info.busNumber
            lineId = info.lineId
            lineName = info.lineName
            realName = info.realName.orEmpty()
            idCardNumber = info.idCardNumber.orEmpty()
            businessTypes = info.businessTypes.orEmpty()
            SpUtil.put(app, "businessType", businessTypes)
            updateVehicleStatus(info.vehicleStatus)
            if (businessTypes.isEmpty()) post(4096) else setServiceType(serviceType)
        }
    }

    /** What a module page needs of the main screen: the service type, the driver and the location. */
    fun getRouteExtra(): Bundle {
        val extra = Bundle()
        extra.putInt(AppConstants.getServiceTypeKey(), serviceType)
        extra.putLong("driverId", driverId ?: 0L)
        extra.putParcelable("location", location)
        return extra
    }

    fun setStatus(status: Int) {
        orderStatus = status
    }

    /** Keeps the area code a location reported, for the long connection's uploads. */
    fun setAdCode(code: String) {
        SpUtil.put(app, "citycodenew", code)
    }

    /** Reports a driver action (for example 2, "LockScreen") to the server. */
    fun postAction(type: Int, name: String) {
        call({ user -> ApiClient.api().action(user.tokenType, user.accessToken, type, name) }) {}
    }

    /**
     * Goes on duty when off and off when on; the server's answer posts 8193 or 8192, and a refusal
     * 8194. The first time on duty also posts 8198 for the order-taking guide.
     */
    fun refreshOrderState() {
        val target = if (vehicleStatus == 1) 0 else 1
        call({ user -> ApiClient.api().workStatus(user.tokenType, user.accessToken, target, serviceType) }, { post(8194) }) {
            updateVehicleStatus(it)
            post(if (vehicleStatus == 1) 8193 else 8192)
            if (vehicleStatus == 1 && SpUtil.get(app, AppConstants.getGuideKey(), true) == true) {
                post(8198)
            }
        }
    }

    private fun updateVehicleStatus(status: Int) {
        vehicleStatus = status
        SpUtil.put(app, AppConstants.carStatusKey, status)
    }

    /** Runs a signed-in request; [onData] gets the data of a code-0 answer, [onFailure] any other outcome. */
    private fun <T : Any> call(
        request: (UserBean) -> Observable<Results<T>>,
        onFailure: () -> Unit = { status.value = BaseObserver.FAILURE },
        onData: (T) -> Unit,
    ) {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser() ?: return onFailure()
        request(user).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Results<T>>(status) {
                override fun onSuccess(t: Results<T>) {
                    val data = t.data
                    if (t.code == 0 && data != null) onData(data) else onFailure()
                }

                override fun onError(e: Throwable) {
                    onFailure()
                }
            })
    }

    /** The business popup's rows: one per business type, then a close row; a click posts the row's code. */
    inner class BusinessTypeAdapter(businessType: String) : BaseAdapter() {
        private val types = businessType.split(",").mapNotNull { it.trim().toIntOrNull() }.filter { it in BUSINESS } + CLOSE

        override fun getCount(): Int = types.size

        override fun getItem(position: Int): Int = types[position]

        override fun getItemId(position: Int): Long = types[position].toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_service_type, parent, false)
            val (code, label) = BUSINESS.getValue(types[position])
            val text = view.findViewById<TextView>(R.id.tv_service_type)
            text.setText(label)
            text.setOnClickListener { post(code) }
            return view
        }
    }

    companion object {
        private const val CLOSE = 0

        /** Each business type: the code its popup row posts and its name. */
        private val BUSINESS = mapOf(
            2 to (4098 to R.string.business_specially),
            4 to (4099 to R.string.business_substitute),
            6 to (4100 to R.string.business_intercity),
            CLOSE to (4101 to R.string.business_close),
            5 to (4102 to R.string.business_taxi),
            7 to (4103 to R.string.business_call_car),
            10 to (4104 to R.string.business_extra),
        )
    }
}
