/*
 * Runs a foreground service that holds one WebSocket connection to the server and links it to the
 * rest of the app through broadcasts. onStartCommand reads the socket address from the database
 * config row and replaces any existing client with a new one. ActionReceiver turns app broadcasts
 * either into outgoing frames or into fields (plate, region, driver status, order id) that later
 * location uploads read. JWebSocketClient sends a heartbeat every 10 seconds while open, reads
 * each incoming JSON frame by its pid, id and code, and passes the results on as broadcasts, order
 * notifications or a jump to login. Each sender first checks that the client is open; two of them
 * start a one-second retry timer when it is not.
 */
package cn.seldenor.lpublic.other

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.util.ArrayMap
import android.util.Log
import androidx.core.content.ContextCompat
import app.constants.AppConstants
import app.common.base.provider.ChauffeurProvider
import app.common.base.provider.ILoginService
import app.common.base.provider.IntercityProvider
import app.common.base.provider.MainProvider
import app.common.base.provider.OrderProvider
import app.common.base.provider.ReservationProvider
import app.common.base.provider.TaxiProvider
import app.common.base.utils.AppManager
import app.common.base.utils.JsonUtil
import app.common.base.utils.LogUtil
import app.common.base.utils.SpUtil
import app.common.base.utils.StringUtil
import app.common.base.utils.ToastHelper
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.data.database.AppDatabase
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.data.socket.ReplyBean
import cn.seldenor.lpublic.data.socket.RequestBean
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.data.soket.Heart
import com.alibaba.ha.adapter.service.tlog.TLogService
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.net.URI
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

/**
 * 长连接服务
 */
class WebSocketService : BaseForegroundService() {

    /**
     * Replaced on every onStartCommand and set to null in onDestroy; the heartbeat, the location
     * upload and every send method read it, so each must cope with it being null or not yet open.
     */
    var client: JWebSocketClient? = null // 长连接对象
    var receiver: ActionReceiver? = null
    var user: UserBean? = null
    /**
     * Latest position from the location broadcast; it is also passed into the order notifications
     * built in onMessage, where it is still null if no location broadcast has arrived yet.
     */
    var location: Location? = null
    /**
     * Throttle counter for location uploads; the trace is at the upload check in ActionReceiver.
     */
    var locationTick:Int = 0
    /**
     * Retry subscription of sendLocationInfo; while it is set and not disposed, a new retry is not
     * started.
     */
    private var locationTimer: Disposable? = null
    /**
     * Retry subscription of sendRequest, with the same single-timer rule as locationTimer; onClose
     * and the first successful retry clear it.
     */
    private var requestTimer: Disposable? = null
    /**
     * Returned by channelName() for the foreground notification channel.
     */
    val socketName = "示例司机_socket"

    /**
     * Set from the foreground-state broadcast; in this class it is only logged.
     */
    private var foreground = true
    /**
     * Sent as "type" in every location upload; refreshed from the preferences on each location
     * broadcast while the car status is 1.
     */
    var clientType = 2
    /**
     * Sent as DriverRegionCode; taken from the "citycodenew" preference, or from the location's
     * cityCode extra when that preference is empty.
     */
    var regionCode = ""
    /**
     * Filled together with vehicleNo by the licence-plate broadcast; both stay empty until it
     * arrives, and the uploads then send the empty values.
     */
    private var licenseId = ""
    var vehicleNo = ""
    /**
     * Sent as BizStatus; the status broadcast sets it, a new-order push sets 2 and a cancellation
     * (orderStatus 8) sets 3.
     */
    var bizStatus = 4
    /**
     * Sent as OrderId; a new-order push sets it to the order number and a cancellation resets it
     * to "0".
     */
    var orderId = "0"
    /**
     * Created once in onCreate and used to show cancel and intercity messages from onMessage.
     */
    var toaster: ToastHelper? = null

    override fun channelName(): String {
        return socketName
    }

    override fun onCreate() {
        super.onCreate()
        // Guards the setup so that only one helper is created, even if onCreate runs on an
        // instance that already has one.
        if (null == toaster) {
            toaster = ToastHelper()
            toaster?.setup(baseApplication)
        }
        // The same instance is unregistered in onDestroy, so it must be stored before
        // registration.
        receiver = ActionReceiver()
        // 注册广播接收器
        val intentFilter = IntentFilter()
        // ActionReceiver matches each action by exact string; an action listed here that has no
        // branch there is delivered and then ignored.
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        intentFilter.addAction("senddistance.action")
        intentFilter.addAction("sendwaittime.action")
        intentFilter.addAction("userlicenceplate.action")
        intentFilter.addAction("userstatus.action")
        intentFilter.addAction("com.vellarex.baoji.intelligence.driver.foreground_state.action")
        intentFilter.addAction("sendpassengerinfo.action")
        intentFilter.addAction("senddataaftercorrection.action")
        intentFilter.addAction("intercitycancelorder.action")
        intentFilter.addAction("intercityscanorder.action")
        intentFilter.addAction("callcarturnsendorder.action")
        intentFilter.addAction("request.action")
        // Both paths register the receiver as not exported, so broadcasts from other apps are not
        // delivered; from API 33 the platform call takes the flag directly, and below that
        // ContextCompat applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver!!, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, receiver!!, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Closing the client runs its onClose, which stops the heartbeat and the request timer before
     * the receiver goes away.
     */
    override fun onDestroy() {
        client?.close()
        // Set to null so that coroutines and timers still pending treat the connection as gone.
        client = null
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Every start command rebuilds the connection; the config read runs in a coroutine, so this
     * method returns before any connect attempt is made.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        GlobalScope.launch {
            val config = baseApplication.database().configDao().query(AppDatabase.SOCKET_ROW)
            // Logs the base URL and path read from the config row, in debug builds only.
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "----${config?.baseUrl}------${config?.path}")
            // 长连接地址
            val starwsUrl = config?.baseUrl + config?.path
            // The address is baseUrl followed directly by path with no separator added, so the two
            // stored parts must already join into a valid URI; URI() throws on a malformed string.
            val socketUri = URI(starwsUrl)
            // The old client is closed first so only one connection sends heartbeats; its onClose
            // disposes its own heartbeat subscription.
            client?.close()
            // Each new client starts with an empty list of handled order ids.
            client = JWebSocketClient(socketUri) // 通道
            if (client != null) {
                // A freshly built client is not open yet, so the connect() branch is the one
                // normally taken.
                if (client!!.isOpen) {
                    client!!.reconnect()
                } else {
                    try {
                        // connect() in the Java-WebSocket client starts the handshake on its own
                        // thread; onOpen or onError reports the result.
                        client!!.connect()
                    } catch (e: Exception) {
                        // If connect() throws, reconnect() is tried once on the same client.
                        client!!.reconnect()
                    }
                }
            }
        }
        // The restart behaviour is whatever the base foreground service returns.
        return super.onStartCommand(intent, flags, startId)
    }

    // 广播接收器
    inner class ActionReceiver : BroadcastReceiver() {
        /**
         * Dispatches on the action string; every branch either updates a service field or forwards
         * an extra to one of the send methods.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") { // 上传定位信息到长连接
                // Replaced on every broadcast; the null assertions below throw if the broadcast
                // carries no "location" extra.
                location = intent.getParcelableExtra("location")
                regionCode = SpUtil.get(applicationContext, "citycodenew", "").toString()
                // The fallback region code from the location extras is also shown through the main
                // view's progress message.
                if (StringUtil.isEmpty(regionCode)) location!!.extras?.getString("cityCode","")?.let {
                    regionCode = it
                    AppJoint.service(MainProvider::class.java)
                            .getView()?.showProgressMessage(it)
                }

                // Location is uploaded only while the stored car status is 1; otherwise the
                // position is kept but not sent.
                if (SpUtil.get(baseApplication, AppConstants.carStatusKey, 0) == 1) {
                    // Reads the stored service type (default 2) and parses it as an Int; a
                    // non-numeric stored value would throw here.
                    if(SpUtil.get(baseApplication, AppConstants.serviceTypeKey,2) != null){
                        clientType = SpUtil.get(baseApplication, AppConstants.serviceTypeKey,2).toString().toInt()
                    }

                    // Throttle: the first broadcast sends at tick 0 and the tick becomes 1;
                    // broadcasts two to nine only raise it to 9; the tenth reaches 10, resets it
                    // to 1 and sends. After the first, one upload goes out for every nine
                    // broadcasts (broadcasts 1, 10, 19, ...).
                    if (locationTick == 0) {
                        uploadDriverLocation(location!!)
                    }

                    locationTick += 1
                    if (locationTick == 10) {
                        locationTick = 1
                        uploadDriverLocation(location!!)
                    }
                }
            } else if (intent.action == "senddistance.action") {
                //代表发送价格
                val stroke = intent.getParcelableExtra<Sp.Specially>("stroke")!!
                // Type 1 and type 2 send the same JSON; the type only chooses the log label.
                sendDistance(1, stroke)
            } else if (intent.action == "sendwaittime.action") {
                //代表发送等待时长
                val stroke = intent.getParcelableExtra<Sp.Specially>("stroke")!!
                // Same payload type as the distance branch, logged under the waiting-time label.
                sendDistance(2, stroke)
            } else if (intent.action == "userlicenceplate.action") {
                //车牌信息
                licenseId = intent.getStringExtra("LicenseId")!!
                vehicleNo = intent.getStringExtra("VehicleNo")!!
            } else if (intent.action == "userstatus.action") {
                //司机状态
                bizStatus = intent.getIntExtra("BizStatus", 4)
                // OrderId is required; a missing extra throws from the null assertion.
                orderId = intent.getStringExtra("OrderId")!!
            } else if (intent.action == "com.vellarex.baoji.intelligence.driver.foreground_state.action") {
                // Defaults to false when the extra is absent.
                foreground = intent.getBooleanExtra("com.vellarex.baoji.intelligence.driver.is_foreground", false)
                if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "应用前后台切换---$foreground")
            } else if (intent.action == "sendpassengerinfo.action") {
                //司乘同显
                val stroke = intent.getParcelableExtra<Sendpassenger.SendpassengerBran>("stroke")!!
                // Forwards the shared display data for driver and passenger to the socket, or
                // drops it when the client is not open.
                sendPassengerInfo(stroke)
            } else if (intent.action == "senddataaftercorrection.action") {
                //纠偏后数据
                val stroke = intent.getParcelableExtra<Locations.LocationBean>("stroke")!!
                // Unlike the other senders, this one retries every second until the socket opens.
                sendLocationInfo(stroke)
            }else if (intent.action == "request.action") {
                //修改目的地请求
                if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "修改目的地接收长链接---")
                // Missing "stroke" extras throw here; sendRequest also retries while the socket is
                // closed.
                val stroke = intent.getParcelableExtra<RequestBean>("stroke")!!
                sendRequest(stroke)
            }
        }
    }

    // 长连接类
    inner class JWebSocketClient(uri: URI) : WebSocketClient(uri) {

        /**
         * Holds the heartbeat subscription; created on open, then disposed and cleared on close so
         * a later open builds a fresh container.
         */
        var disposables: CompositeDisposable? = null
        /**
         * Order ids already announced for an id-1 push; it belongs to this client only, so a
         * client rebuilt by onStartCommand announces them again. Access is synchronized because
         * the socket thread and coroutines both reach it.
         */
        private val handledOrderIds = ArrayList<Int>()
        var sessionTag = ""

        //打开通道
        override fun onOpen(handshake: ServerHandshake?) {
            // Records the handshake status message in the remote log before the heartbeat starts.
            TLogService.logd("WebSocketService", "长连接打开了", handshake?.httpStatusMessage.toString())
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长连接打开了 ${handshake?.httpStatusMessage}")
            // Reuses the container if one exists, so heartbeats from a second open on the same
            // client would run alongside the first.
            if (null == disposables) disposables = CompositeDisposable()
            // Emits at once and then every 10 seconds on the main thread; sendHeart moves the
            // database read into a coroutine.
            Observable.interval(0L, 10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                sendHeart()
            }.addTo(disposables!!)
        }

        // 关闭通道
        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            // Logs the close code, the reason and whether the server closed the link.
            TLogService.logd("WebSocketService", "长连接关闭了", "code:$code\treason:$reason\tremote:$remote")
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长连接关闭了 code:$code\treason:$reason\tremote:$remote")
            // Stops the heartbeat; a disposed CompositeDisposable would at once dispose anything
            // added later, so it is set to null for the next onOpen.
            disposables?.dispose()
            disposables = null
            // Only the request retry timer is stopped here; a pending location retry keeps
            // polling.
            GlobalScope.launch {
                stopRequestTimer()
            }
        }

        // 出错回调
        override fun onError(e: Exception?) {
            TLogService.logd("WebSocketService", "长连接出错了", "message:${e?.message}")
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长连接出错了 message:${e?.message}")
        }

        // 来消息了
        override fun onMessage(message: String?) {
            // Every frame is logged first, before any parsing.
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长连接来消息了 message:$message")
            TLogService.logd("WebSocketService", "长连接来消息了", message)
            // Null frames are ignored.
            if (message != null) {
                //消息类型
                val pid = JsonUtil.getValue(message, "pid")!!.toInt()
                val id = JsonUtil.getValue(message, "id")!!.toInt()
                val code = JsonUtil.getValue(message, "code")!!.toInt()
                // Push frames with pid 15 are acted on only when code is 200; any other code is
                // dropped silently.
                if (pid == 15) {
                    if (code == 200) {
                        // The "data" payload is itself a JSON string, read again with
                        // JsonUtil.getValue.
                        val data: String? = JsonUtil.getValue(message, "data")
                        // Ids 1 and 2 carry new orders; 3 carries status changes; 4 forces a
                        // logout; 6 carries intercity messages; 9 and 10 carry the results of a
                        // destination change.
                        when (id) {
                            1, 2 -> {
                                // A new order is handled only when a user is stored; the last user
                                // is loaded in a coroutine and cached in the service field.
                                GlobalScope.launch {
                                    val user = baseApplication.database().userDao().queryLastUser()
                                    if (null != user) {
                                        this@WebSocketService.user = user
                                        if (data != null) {
                                            // Each optional field falls back to 0 (or "" for
                                            // orderSn) when it is absent or empty; present values
                                            // must be numeric, or toInt throws inside the
                                            // coroutine.
                                            val ordersId = if(!StringUtil.isEmpty(JsonUtil.getValue(data, "ordersId"))){ // 订单id
                                                JsonUtil.getValue(data, "ordersId")!!.toInt()
                                            }else{
                                                0
                                            }
                                            val isScanOrder = if(!StringUtil.isEmpty(JsonUtil.getValue(data, "isScanOrder"))){ //是否是扫码抢单
                                                JsonUtil.getValue(data, "isScanOrder")!!.toInt()
                                            }else{
                                                0
                                            }
                                            val serviceType = if(!StringUtil.isEmpty(JsonUtil.getValue(data, "serviceType"))){ // 订单服务类型
                                                JsonUtil.getValue(data, "serviceType")!!.toInt()
                                            }else{
                                                0
                                            }
                                            val shiftId = if (!StringUtil.isEmpty(JsonUtil.getValue(data, "shiftId"))){ // 城际班次 id
                                                JsonUtil.getValue(data, "shiftId")!!.toInt()
                                            }else{
                                                0
                                            }
                                            val orderSn = if (!StringUtil.isEmpty(JsonUtil.getValue(data, "orderSn"))){ // 订单编号
                                                JsonUtil.getValue(data, "orderSn")!!.toString()
                                            }else{
                                                ""
                                            }
                                            val orderProvider = AppJoint.service(OrderProvider::class.java)
                                            val taxiProvider = AppJoint.service(TaxiProvider::class.java)
                                            // The second switch on id runs after the shared fields
                                            // are parsed.
                                            when (id) {
                                                1 -> {
                                                    // Service type 6 goes to the intercity screen with
                                                    // its shift id, and type 10 sends a bare broadcast;
                                                    // every other type raises an order notification.
                                                    when (serviceType) {
                                                        6 -> {
                                                            val intent = Intent("intercityscanorder.action")
                                                            intent.putExtra("shiftId", shiftId)
                                                            sendBroadcast(intent)
                                                        }
                                                        10 -> {
                                                            val callcarturnsendorderIntent = Intent("callcarturnsendorder.action")
                                                            this@WebSocketService.sendBroadcast(callcarturnsendorderIntent)
                                                        }
                                                        else -> {
                                                            // Compares the current activity's KClass.toString(),
                                                            // which has the form "class " followed by the
                                                            // qualified name, with the provider's string, so the
                                                            // provider must return that same form; on the home
                                                            // screen no notification is raised and the status
                                                            // stays unchanged.
                                                            if (AppManager.currentActivity()::class.toString() != orderProvider.getHomeComponent()) {
                                                                // Marks the driver busy with this order before the
                                                                // duplicate check, so a repeated push still resets
                                                                // these two fields.
                                                                bizStatus = 2
                                                                orderId = orderSn
                                                                // 同一订单只通知一次
                                                                if (synchronized(handledOrderIds) { !handledOrderIds.contains(ordersId) && handledOrderIds.add(ordersId) }) {
                                                                    // The third argument selects the notification kind:
                                                                    // 3 for a scan-to-grab order and 1 for a normal
                                                                    // grab.
                                                                    if (isScanOrder == 1) { // 扫码抢单
                                                                        orderProvider?.notifyOrderWithLocation(
                                                                            baseApplication,
                                                                            ordersId,
                                                                            3, location )
                                                                    } else { // 普通抢单
                                                                        orderProvider?.notifyOrderWithLocation(
                                                                            baseApplication,
                                                                            ordersId,
                                                                            1, location )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Id 2 raises notification kind 2 unless the home or
                                                // taxi screen is showing; it has no duplicate check.
                                                2 -> {
                                                    if (AppManager.currentActivity()::class.toString() != orderProvider.getHomeComponent()
                                                        && AppManager.currentActivity()::class.toString() != taxiProvider.getComponentName()) {
                                                        orderProvider?.notifyOrderWithLocation(
                                                            baseApplication,
                                                            ordersId,
                                                            2, location )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Id 3 is an order status change; the server gets an acknowledgement
                            // carrying the frame's messageId ("" if absent) before the status is
                            // read.
                            3 -> {
                                if (data != null) {
                                    val messageId = JsonUtil.getValue(message, "messageId") ?: ""
                                    sendReply(ReplyBean(messageId))
                                    // orderStatus must be present and numeric, and so must orderId
                                    // in the cancel branch; otherwise these lines throw after the
                                    // reply has been sent.
                                    val status = JsonUtil.getValue(data, "orderStatus")!!.toInt()
                                    // The service type comes from the stored preference, not from
                                    // the frame.
                                    val serviceType = SpUtil.get(baseApplication, AppConstants.serviceTypeKey,2).toString().toInt()
                                    if(LogUtil.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "------serviceType----$serviceType--------")
                                    // Status 8 cancels the order: the driver fields are reset and
                                    // the notice sent depends on which screen is showing.
                                    if (status == 8) {
                                        bizStatus = 3
                                        orderId = "0"
                                        // This local orderId comes from the frame and shadows the
                                        // service field just reset to "0"; the broadcasts and
                                        // notifications below use the local one.
                                        val orderId = JsonUtil.getValue(data, "orderId")!!.toInt()
                                        val mainProvider = AppJoint.service(MainProvider::class.java)
                                        val orderProvider = AppJoint.service(OrderProvider::class.java)
                                        // When the order screen is showing, nothing more is done
                                        // here.
                                        if (AppManager.currentActivity()::class.toString() != orderProvider.getOrderComponent()) {
                                            if (AppManager.currentActivity()::class.toString() == orderProvider.getHomeComponent()) {
                                                // The home screen gets the cancel broadcast without
                                                // an order id.
                                                sendBroadcast(Intent("cancelorder.action"))
                                            } else if (AppManager.currentActivity()::class.toString() == mainProvider.getComponentName()) {
                                                // On the main screen a progress view and a toast are
                                                // shown before the broadcast, which here carries the
                                                // order id.
                                                val baseView = AppJoint.service(MainProvider::class.java).getView()
                                                baseView?.showProgress()
                                                toaster?.show(getString(R.string.public_receiver_cancel))
                                                // 发给首页，订单取消
                                                val intent = Intent("cancelorder.action")
                                                intent.putExtra("orderId", orderId)
                                                sendBroadcast(intent)
                                            } else { // 订单被取消
                                                // On any other screen the last argument is 1 when
                                                // the showing activity is the module for the stored
                                                // service type, and 0 otherwise; types other than 2,
                                                // 4, 5 and 6 raise nothing.
                                                when (serviceType) {
                                                    2 -> {
                                                        val taxiProvider = AppJoint.service(TaxiProvider::class.java)
                                                        if (AppManager.currentActivity()::class.toString() == taxiProvider?.getComponentName()) {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                1
                                                            )
                                                        } else {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                0
                                                            )
                                                        }
                                                    }
                                                    4 -> {
                                                        val chauffeurProvider = AppJoint.service(ChauffeurProvider::class.java)
                                                        if (AppManager.currentActivity()::class.toString() == chauffeurProvider?.getComponentName()) {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                1
                                                            )
                                                        } else {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                0
                                                            )
                                                        }
                                                    }
                                                    // Type 5 works as types 2, 4 and 6 do, with debug
                                                    // log markers for the 1 and 0 cases.
                                                    5 -> {
                                                        val reservationProvider = AppJoint.service(ReservationProvider::class.java)
                                                        if (AppManager.currentActivity()::class.toString() == reservationProvider?.getComponentName()) {
                                                            if(LogUtil.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "------11111----")
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                1
                                                            )
                                                        } else {
                                                            if(LogUtil.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "------00000----")
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                0
                                                            )
                                                        }
                                                    }
                                                    6 -> {
                                                        val intercityProvider = AppJoint.service(IntercityProvider::class.java)
                                                        if (AppManager.currentActivity()::class.toString() == intercityProvider?.getComponentName()) {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                1
                                                            )
                                                        } else {
                                                            orderProvider?.notifyOrder(
                                                                baseApplication,
                                                                orderId,
                                                                0
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (status == 4) { // 订单完成，去支付
                                        // Status 4 sends a bare broadcast with no extras.
                                        sendBroadcast(Intent("payorder.action"))
                                    } else if (status == 9) { // 城际拼车系统取消
                                        // Status 9 reuses the intercity cancel action, which this
                                        // service's own receiver also listens for but does not
                                        // handle.
                                        val intent = Intent("intercitycancelorder.action")
                                        sendBroadcast(intent)
                                    }
                                }
                            }
                            // Id 4: the stored users are deleted in the background, which also
                            // stops later heartbeats and new-order handling from finding a user.
                            4 -> {
                                // 长连接被挤爆停止连接
                                GlobalScope.launch {
                                    BaseApplication.getInstance().database().userDao().deleteAll()
                                }
                                // 判断当前应用是否跳转了登录模块
                                val loginService = AppJoint.service(ILoginService::class.java)
                                // If the login module is already showing, no second jump is made;
                                // the return leaves onMessage.
                                if (loginService.isInLoginModule()) {
                                    if (LogUtil.isDebug())
                                        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                                            "toLogin---->已经在登录模块，无需再次跳转操作")
                                    return
                                }
                                // The 9 is passed to the login service unchanged.
                                loginService.toLogin(baseApplication, 9)
                            }
                            // Id 6 acts only when the data's serviceType is 6; serviceType,
                            // content and shiftId are then required, and a missing one throws.
                            6 -> {
                                if (data != null) {
                                    val serviceTypeDt = JsonUtil.getValue(data, "serviceType")!!

                                    if (serviceTypeDt.toInt() == 6){
                                        val content = JsonUtil.getValue(data, "content")!!.toString()
                                        val shiftId = JsonUtil.getValue(data, "shiftId")!!.toInt()
                                        // The server's content is shown as is, and then the same
                                        // intercity broadcast as an id-1 push is sent.
                                        toaster?.show(content)
                                        val intent = Intent("intercityscanorder.action")
                                        intent.putExtra("shiftId", shiftId)
                                        sendBroadcast(intent)
                                    }
                                }
                            }
                            // Id 9 is acknowledged even when data is absent; the broadcast is the
                            // same one as for pid 20.
                            9 -> { // 长链接请求确认成功修改目的地
                                val messageId = JsonUtil.getValue(message, "messageId") ?: ""
                                sendReply(ReplyBean(messageId))
                                if (data != null) {
                                    // JsonUtil.getValue returns String?, so the price and
                                    // coordinates go into the intent as strings and may be null.
                                    val offerPrice = JsonUtil.getValue(data, "offerPrice") // 修改后价格
                                    val endLat = JsonUtil.getValue(data, "endLat") // 修改后纬度
                                    val endLng = JsonUtil.getValue(data, "endLng") // 修改后经度
                                    // 确认修改后发送Intent
                                    val intent = Intent("confirm_modification.action")
                                    intent.putExtra("offerPrice",offerPrice)
                                    intent.putExtra("endLat",endLat)
                                    intent.putExtra("endLng",endLng)
                                    sendBroadcast(intent)
                                }
                            }
                            // Id 10 is acknowledged and a bare refusal broadcast follows.
                            10 -> {
                                val messageId = JsonUtil.getValue(message, "messageId") ?: ""
                                sendReply(ReplyBean(messageId))
                                sendBroadcast(Intent("refuse_to_modify.action"))
                            }
                        }
                    }
                } else if (pid == 20) { // 代表确认修改目的地
                    // Frames with pid 20 are answers to a destination-change request made by
                    // sendRequest.
                    if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "代表确认修改目的地---code=$code")
                    if (code == 200) {
                        // The flag is stored before data is checked, so it is set even when the
                        // answer carries no data.
                        SpUtil.put(BaseApplication.getInstance(), "isSend", true) // 存储用户是否修改了目的地
                        val data: String? = JsonUtil.getValue(message, "data")
                        if(null != data){ // 修改后的数据
                            val offerPrice = JsonUtil.getValue(data, "offerPrice") // 修改后价格
                            val endLat = JsonUtil.getValue(data, "endLat") // 修改后纬度
                            val endLng = JsonUtil.getValue(data, "endLng") // 修改后经度
                            // 确认修改后发送Intent
                            val intent = Intent("confirm_modification.action")
                            intent.putExtra("offerPrice",offerPrice)
                            intent.putExtra("endLat",endLat)
                            intent.putExtra("endLng",endLng)
                            sendBroadcast(intent)
                        }
                    }
                } else if (pid == 30) { // 价格上报
                    // Only id 9 is handled for pid 30; every value goes into the intent as a
                    // string, possibly null, without parsing.
                    val data: String? = JsonUtil.getValue(message, "data")
                    when (id) {
                        9 -> {
                            if (null != data) {
                                val mileageFee = JsonUtil.getValue(data, "mileageFee") // 公里费
                                val mileage = JsonUtil.getValue(data, "mileage") // 里程
                                val time = JsonUtil.getValue(data, "time") // 时间
                                val howFee = JsonUtil.getValue(data, "howFee") // 时间费用
                                val price = JsonUtil.getValue(data, "price") // 乘客价格
                                val driverPrice = JsonUtil.getValue(data, "driverPrice") // 司机价格
                                val waitTime = JsonUtil.getValue(data, "waitTime") // 等待时间
                                val waitPrice = JsonUtil.getValue(data, "waitPrice") // 等待价格
                                // 实时价格
                                val pricedetailed = Intent("pricedetailed.action")
                                pricedetailed.putExtra("mileageFee",mileageFee) // 公里费
                                pricedetailed.putExtra("mileage",mileage) // 里程
                                pricedetailed.putExtra("time",time) // 时间
                                pricedetailed.putExtra("howFee",howFee) // 时间费用
                                pricedetailed.putExtra("price",price) // 乘客价格
                                pricedetailed.putExtra("driverPrice",driverPrice) // 司机价格
                                pricedetailed.putExtra("waitTime",waitTime) // 等待时间
                                pricedetailed.putExtra("waitPrice",waitPrice) // 等待价格
                                sendBroadcast(pricedetailed)
                            }
                        }
                    }
                } else if (pid == 31) { // 等待计费上报
                    // Only id 10 is handled for pid 31; both values go through as strings.
                    val data: String? = JsonUtil.getValue(message, "data")
                    when (id) {
                        10 -> {
                            if (null != data) {
                                val waitPrice = JsonUtil.getValue(data, "waitPrice") // 等待价格
                                val waitTime = JsonUtil.getValue(data, "waitTime") // 等待时长
                                val waitpricedetailed = Intent("waitpricedetailed.action")
                                waitpricedetailed.putExtra("waitPrice",waitPrice) // 等待价格
                                waitpricedetailed.putExtra("waitTime",waitTime) // 等待时长
                                sendBroadcast(waitpricedetailed)
                            }
                        }
                    }
                } else if (pid == 40) { // 纠偏后数据
                    // The broadcast carries no extras; receivers learn only that the server
                    // accepted the corrected data.
                    if (code == 200) {
                        sendBroadcast(Intent("getdataaftercorrection.action"))
                    }
                }
            }
        }
    }

    /*发送服务心跳*/
    private fun sendHeart() {
        // Each tick reloads the last user; with no stored user, or a client not in the OPEN state,
        // the tick sends nothing.
        GlobalScope.launch {
            val user = baseApplication.database().userDao().queryLastUser()
            if (null != user){
                val uid = user.uid
                // The heartbeat body holds only the user id, serialised by JsonUtil.
                val heart = Heart(uid)
                if (client?.readyState == ReadyState.OPEN) {
                    if (LogUtil.isDebug())  Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输心跳---" + JsonUtil.toJson(heart))
                    client?.send(JsonUtil.toJson(heart))
                    TLogService.logd("WebSocketService", "长链接传输心跳", JsonUtil.toJson(heart))
                }
            }
        }
    }

    /*停止定位定时器*/
    fun stopLocationTimer() {
        // Calling it when no timer exists does nothing, so it can be called more than once.
        if (null != locationTimer) {
            locationTimer?.dispose()
            locationTimer = null
        }
    }

    /*上传司机定位信息*/
    private fun uploadDriverLocation(location: Location) {
        // The user lookup runs in a coroutine, so the frame is built from the field values as they
        // are when it runs, not when the broadcast arrived.
        GlobalScope.launch {
            val user = baseApplication.database().userDao().queryLastUser()
            if (null != user){
                val uid = user.uid
                // Keys are written in the exact case the server reads, for example LicenseId and
                // VehicleNo.
                val map = ArrayMap<String, Any?>()
                //协议编号为（10）
                map["id"] = 10
                //客户端类型
                map["type"] = clientType
                //用户id
                map["uid"] = uid
                //消息id
                map["messageId"] = System.currentTimeMillis().toString()
                //是否司机
                map["isDriver"] = 1
                //LicenseId
                map["LicenseId"] = licenseId
                //DriverRegionCode
                map["DriverRegionCode"] = regionCode
                //VehicleNo
                map["VehicleNo"] = vehicleNo
                //时间
                map["PositionTime"] = System.currentTimeMillis() / 1000
                //是否加密
                map["Encrypt"] = 3
                //租户id
                map["tenantId"] = 51
                //设置方向
                map["Direction"] = location.extras?.getString("direction", "")
                //设置高度
                map["Elevation"] = location.altitude.toString()
                //设置实时速度
                map["Speed"] = location.speed.toString()
                //司机状态
                map["BizStatus"] = bizStatus
                //订单id
                map["OrderId"] = orderId
                // Coordinates go into a nested "data" object; the other fields sit at the top
                // level.
                val data = ArrayMap<String, Any>()
                data["lat"] = location.latitude
                data["lon"] = location.longitude
                map["data"] = data
                // When the client is not open, this upload is dropped and the next one is the one
                // nine broadcasts later.
                if (client != null && client!!.isOpen) {
                    if(LogUtil.isDebug()){
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输位置---" + JsonUtil.toJson(map))
                    }
                    client?.send(JsonUtil.toJson(map))
                    TLogService.logd("WebSocketService", "长链接传输位置", JsonUtil.toJson(map))
                }
            }
        }
    }

    /*发送距离时长*/
    private fun sendDistance(type: Int, specially: Sp.Specially) {
        // Sends only when the client is open; otherwise the value is dropped with no retry.
        GlobalScope.launch {
            if (client != null && client!!.isOpen) {
                if (type == 1) {
                    TLogService.logd("WebSocketService", "长链接传输价格", JsonUtil.toJson(specially))
                    if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输价格---" + JsonUtil.toJson(specially))
                } else {
                    TLogService.logd("WebSocketService", "长链接传输等待时长", JsonUtil.toJson(specially))
                    if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输等待时长---" + JsonUtil.toJson(specially))
                }
                client?.send(JsonUtil.toJson(specially))
            }
        }
    }

    private fun sendPassengerInfo(bran: Sendpassenger.SendpassengerBran){
        // Same pattern as sendDistance: one send if open, nothing otherwise.
        GlobalScope.launch {
            if (client != null && client!!.isOpen) {
                if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输司乘同显---" + JsonUtil.toJson(bran))
                TLogService.logd("WebSocketService", "长链接传输司乘同显", JsonUtil.toJson(bran))
                client?.send(JsonUtil.toJson(bran))
            }
        }
    }

    /**
     * Sends at once when open; otherwise it starts a one-second retry. A call made while a retry
     * is pending is dropped, so the bean that first started the timer is the one sent.
     */
    private fun sendLocationInfo(bean: Locations.LocationBean){
        GlobalScope.launch {
            if (client != null && client!!.isOpen) {
                if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输纠偏后数据---" + JsonUtil.toJson(bean))
                TLogService.logd("WebSocketService", "长链接传输纠偏后数据", JsonUtil.toJson(bean))
                client?.send(JsonUtil.toJson(bean))
            } else {
                if (null != locationTimer && !locationTimer!!.isDisposed) {
                    return@launch
                }
                // 连接未打开时每秒重试，直到连接可用
                locationTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
                ).subscribe {
                    // Polls while the client exists but is closed; if the client is null the check
                    // passes, the timer stops and send does nothing.
                    if (client != null && !client!!.isOpen) {
                        return@subscribe
                    }
                    // The timer is stopped before the send so the bean goes out only once.
                    stopLocationTimer()
                    TLogService.logd("WebSocketService", "长链接传输纠偏后数据", JsonUtil.toJson(bean))
                    if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输纠偏后数据---" + JsonUtil.toJson(bean))
                    client?.send(JsonUtil.toJson(bean))
                }
            }
        }
    }

    /**
     * Runs on the caller's thread, here the socket thread inside onMessage; with the client
     * closed, the acknowledgement is lost.
     */
    private fun sendReply(bean: ReplyBean){
        if (client != null && client!!.isOpen) {
            TLogService.logd("WebSocketService", "长链接传输收到订单状态变化的回复", JsonUtil.toJson(bean))
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输收到订单状态变化的回复---" + JsonUtil.toJson(bean))
            client?.send(JsonUtil.toJson(bean))
        }
    }

    /**
     * Same retry pattern as sendLocationInfo but without a coroutine; the early return leaves the
     * function while a retry is pending.
     */
    private fun sendRequest(bean: RequestBean){
        if (client != null && client!!.isOpen) {
            TLogService.logd("WebSocketService", "长链接倒计时结束主动发送请求确认成功修改目的地", JsonUtil.toJson(bean))
            if (LogUtil.isDebug()) Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接倒计时结束主动发送请求确认成功修改目的地---" + JsonUtil.toJson(bean))
            client?.send(JsonUtil.toJson(bean))
        } else {
            if (null != requestTimer && !requestTimer!!.isDisposed) {
                return
            }
            // 连接未打开时每秒重试，直到连接可用
            requestTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
            ).subscribe {
                if (client != null && !client!!.isOpen) {
                    return@subscribe
                }
                // Stopped first so the request is sent only once; onClose also cancels a pending
                // retry.
                stopRequestTimer()
                TLogService.logd("WebSocketService", "长链接倒计时结束主动发送请求确认成功修改目的地", JsonUtil.toJson(bean))
                client?.send(JsonUtil.toJson(bean))
            }
        }
    }

    /**
     * Called from the retry itself and from onClose; it does nothing when no timer exists.
     */
    fun stopRequestTimer(){
        if (null != requestTimer) {
            requestTimer?.dispose()
            requestTimer = null
        }
    }
}
