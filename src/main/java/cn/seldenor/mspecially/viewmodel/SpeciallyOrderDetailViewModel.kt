package cn.seldenor.mspecially.viewmodel

import android.app.Application
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.core.util.ToastUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.api.ApiService
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.mspecially.ConfirmCountdownService
import cn.seldenor.mspecially.MileageManager
import cn.seldenor.mspecially.R
import com.vellarex.baoji.intelligence.driver.viewmodel.MainBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A special-car order's detail: loads the order, sends the driver's address changes, runs the trip
 * timer with its mileage and the passenger's confirmation countdown. Posts 20481 when a request
 * fails and 8193 when an address changed under way.
 */
class SpeciallyOrderDetailViewModel(app: Application) : MainBaseViewModel(app) {
    @get:JvmName("app")
    val application: Application = app
    val messageLiveData: MutableLiveData<Int> get() = status
    val apiService: ApiService get() = ApiClient.api()
    var user: UserBean? = null
    val driverId: Int get() = user?.uid?.toInt() ?: 0
    var orderId = 0
    var routeId = 0
    var orderInfo: OrdeInfo? = null
    var orderStatus: Int? = null
    var strokeStatus: Int? = null

    /** The address being sent: [addressType] 1 pick-up, 2 destination; [addressMode] 0 needs no passenger confirmation. */
    val addressMode = ObservableInt()
    var addressType = 2
    var addressTextValue = ""
    var latitude = 0.0
    var longitude = 0.0

    /** The trip's address point as the page shows it. */
    var location: Location? = null

    /** The trip's step, from its status: 2 and on, the passenger is aboard. */
    val stepCount = ObservableInt()
    val statusText = ObservableField<String>()
    val addressText = ObservableField<String>()
    val tripText = ObservableField<String>()
    val confirmText = ObservableField<String>()
    val hawkEyeShown = ObservableBoolean()

    var mileageManager: MileageManager? = MileageManager(app)
    var service: ConfirmCountdownService? = ConfirmCountdownService(app, { latitude to longitude }) { left ->
        confirmText.set(if (left > 0) app.getString(R.string.specially_confirm_countdown, left) else "")
    }
    private var tripStartedAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val refresh = Runnable { onTimerRefresh() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun loadUser(): UserBean? = BaseApplication.getInstance().database().userDao().queryLastUser()

    fun loadOrderDetail() {
        val user = loadUser() ?: return
        this.user = user
        apiService.orderDetail(user.tokenType, user.accessToken, orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderDetailObserver(this, messageLiveData))
    }

    /** Sends the driver's new address of [type] (1 pick-up, 2 destination). */
    fun changeAddress(type: Int, text: String, latitude: Double, longitude: Double) {
        addressType = type
        addressTextValue = text
        this.latitude = latitude
        this.longitude = longitude
        scope.launch { DriverSetAddressTask(this@SpeciallyOrderDetailViewModel, type).run() }
    }

    /** Starts the trip timer: [type] 2 for a new trip, 1 for one under way when the page opened. */
    fun startTimer(type: Int) {
        tripStartedAt = SystemClock.elapsedRealtime()
        MStartTimerTick(this, type).run()
    }

    /** Stores a location point of the trip once its timer runs. */
    fun addLocation(point: Location) {
        if (tripStartedAt > 0) mileageManager?.addPoint(driverId, point.latitude, point.longitude)
    }

    fun onHawkEyeEnabled() {
        tripText.set(application.getString(R.string.specially_trip_hawk_eye))
    }

    /** Shows the trip's time and mileage, again each second. */
    fun onTimerRefresh() {
        val seconds = (SystemClock.elapsedRealtime() - tripStartedAt) / 1000
        tripText.set(application.getString(R.string.specially_trip_running, DateUtils.formatElapsedTime(seconds), mileageManager?.mileage(driverId) ?: 0.0))
        handler.removeCallbacks(refresh)
        handler.postDelayed(refresh, 1000)
    }

    fun updateOrderInfoViews(info: OrdeInfo) {
        statusText.set(application.getString(R.string.specially_order_status, info.orderStatus ?: 0, info.strokeStatus ?: 0))
        addressText.set(info.address)
        location = Location("order").apply { latitude = info.latitude ?: 0.0; longitude = info.longitude ?: 0.0 }
        routeId = info.routeId ?: 0
        stepCount.set(info.strokeStatus ?: 0)
        if (info.strokeStatus == 2 && tripStartedAt == 0L) startTimer(1)
    }

    fun buildDisplayState(): OrdeInfo = orderInfo!!.copy(orderStatus = orderStatus, strokeStatus = strokeStatus)

    fun showHawkEye() {
        hawkEyeShown.set(true)
    }

    fun onAddressConfirmed() {
        ToastUtil.show(application, application.getString(R.string.specially_address_changed))
    }

    override fun onCleared() {
        handler.removeCallbacks(refresh)
        service?.setCountdownState(0)
        scope.cancel()
    }
}
