/*
 * Runs the main screen: a navigation host whose destination and header views switch on integer
 * event codes passed to handleRequestResult, plus a slide-to-confirm seek bar that refreshes order state once
 * location checks pass. init sets up the order-list helper, the face-verification token and the
 * seek bar. onInitData checks location, resolves business and service type from stored preferences,
 * starts the WebSocket service and registers ActionReceiver. Location broadcasts flow from
 * LocationForegroundService into the view model. Face verification launches a liveness capture for
 * result and then verifies the returned image against the stored name and ID number. Dialogs and
 * the business popup are nullable fields toggled on demand, and onDestroy unregisters the receiver
 * and stops and releases the order-list helper.
 */
package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController

import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.other.JedisForegroundService
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel
import cn.seldenor.order.dialog.OrderPromptBoolingFormDialog

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.vellarex.baoji.intelligence.driver.databinding.ActivityMainBinding
import com.vellarex.baoji.intelligence.driver.dialog.AdvertingDialog
import com.vellarex.baoji.intelligence.driver.dialog.GuideToOrderDialog
import com.vellarex.baoji.intelligence.driver.dialog.LocationTipDialog
import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel

import app.common.face.api.APIService
import app.common.face.api.FaceConfig
import app.common.face.api.FaceVerifyResult
import app.common.face.api.OnResultListener
import app.callback.ServiceBridge
import app.callback.ProgressCallback
import app.constants.AppConstants
import app.common.core.guide.GuideHelper
import app.common.core.popup.BusinessPopup
import app.common.core.service.BusinessService
import app.common.core.service.ExtraService
import app.common.core.service.ProfileService
import app.common.core.service.SpeciallyService
import app.common.core.service.SubstituteService
import app.common.core.service.TaxiService
import app.common.core.util.CommonUtil
import app.common.core.util.CrashFileUtil
import app.common.base.utils.LogUtil
import app.common.core.util.OrderListHelper
import app.common.base.utils.SpUtil
import app.common.core.util.StatusBarUtil
import app.common.core.util.ToastUtil

import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File

/**
 * Implements ProgressCallback so other code can report progress. showProgress and hideProgress
 * both reset the view model status to 0, but only hideProgress also refreshes order state.
 * showProgressMessage stores the given adCode.
 */
class MainActivity : MainBaseActivity<MainViewModel, ActivityMainBinding>(),
    ServiceBridge, ProgressCallback {

    /**
     * Created and registered in onInitData and unregistered in onDestroy; the safe call there
     * tolerates the case where it was never created.
     */
    private var actionReceiver: ActionReceiver? = null
    /** Holds the permission requests; disposed with the screen. */
    private val disposables = CompositeDisposable()
    /**
     * Non-null only while the business popup is showing: togglePricePopup and events 4098–4104 set
     * it back to null after dismissing, so null reads as "not shown".
     */
    private var popupWindow: BusinessPopup? = null
    var orderPromptDialog: OrderPromptBoolingFormDialog? = null
    private var arrowDrawable: Drawable? = null
    var guideToOrderDialog: GuideToOrderDialog? = null
    var locationTipDialog: LocationTipDialog? = null
    var advertingDialog: AdvertingDialog? = null
    /**
     * Cleared on the first location broadcast, so viewModel.onFirstLocation fires at most once per
     * activity instance.
     */
    var firstLocation = true
    private var outcarText = ""
    private var outcaringText = ""
    /**
     * Property initializers run in declaration order, so this starts as the still-empty
     * outcarText; init assigns it again after the strings are loaded from resources.
     */
    private var currentModeText = outcarText


    /**
     * Requested on every device but Android Q (API 29).
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Used on Android Q, where background location is a separate permission that has to be
     * requested alongside the foreground ones. From Android R the system ignores such a combined
     * request, so the foreground ones are asked for alone.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /** 人脸识别所需权限 */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun init() {
        // GlobOrderListService is constructed fresh for each check, so the helper lives in shared
        // state behind it. A helper found there is reused as is. Otherwise a new one is created
        // and bound to this activity.
        if (GlobOrderListService().getOrderListHelper() == null) {
            viewModel.setOrderListHelper(OrderListHelper())
            viewModel.getOrderListHelper()?.bind(this)
        } else {
            viewModel.setOrderListHelper(GlobOrderListService().getOrderListHelper())
        }
        // Initialised with this context before getToken is read below.
        APIService.getInstance().init(this)
        // 百度人脸识别token获取
        val token = APIService.getInstance().getToken()
        // A new access token is requested only when none is stored; AccessTokenCallback merely
        // logs the outcome.
        if (CommonUtil.isEmpty(token)) {
            APIService.getInstance().initAccessToken(
                AccessTokenCallback(),
                FaceConfig.API_KEY,
                FaceConfig.SECRET_KEY
            )
        }
        outcarText = getString(R.string.outcar)
        outcaringText = getString(R.string.outcaring)
        currentModeText = outcarText
        arrowDrawable =
            ContextCompat.getDrawable(this@MainActivity, R.mipmap.arrow)
        // Service types 4 and 5 always show the heatmap and hide the mode label. For other types,
        // vehicle status 1 shows the heatmap and any other status shows the mode label.
        if (viewModel.getServiceType() != 4 && viewModel.getServiceType() != 5) {
            binding.tvMode.visibility =
                if (viewModel.getVehicleStatus() == 1) View.GONE else View.VISIBLE
            binding.tvHeatmap.visibility =
                if (viewModel.getVehicleStatus() == 1) View.VISIBLE else View.GONE
        } else {
            binding.tvMode.visibility = View.GONE
            binding.tvHeatmap.visibility = View.VISIBLE
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // step 1 means the first progress change of the current drag has not been sampled yet.
            private var step = 1
            // 滑动是否从起点附近开始
            private var startedNearStart = false

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                Log.d("VerificationSeekBar", "onProgressChanged: ----${seekBar!!.progress}------$step---$startedNearStart")
                // Only the first change the driver makes after a reset is sampled, which records
                // where the drag began; a reset by code is no drag. Starting at progress 10 sets
                // startedNearStart to true. A tap landing at 70 sets it to false, so the release
                // snaps back to 0.
                if (step == 1 && fromUser) {
                    startedNearStart = seekBar.progress <= 50
                    step = 2
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // A slide counts only if it began at progress 50 or less and is released within 20 of
            // max. With max 100, a release at 80 passes (80 < 80 is false) and one at 79 resets. A
            // passing slide goes through three outcomes: location services off resets it behind a
            // prompt, a missing permission resets it behind the tip dialog, and otherwise it
            // locates if no fix exists and refreshes order state. On success the bar stays at the
            // end until a later event resets it.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d("VerificationSeekBar", "onStopTrackingTouch: ----${seekBar!!.progress}----${startedNearStart}")
                if (startedNearStart) {
                    if (seekBar.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else {
                        if (!CommonUtil.isLocationEnabled(this@MainActivity)) {
                            showOpenLocationDialog()
                            seekBar.progress = 0
                        } else {
                            if (hasLocationPermission()) {
                                if (viewModel.getLocation() == null) {
                                    AppJoint.service(BusinessService::class.java).locate(this@MainActivity)
                                }
                                refreshOrderState()
                            } else {
                                toggleLocationTipDialog()
                                seekBar.progress = 0
                            }
                        }

                    }
                } else {
                    seekBar.progress = 0
                }
                // Rearms sampling so the next drag records its own starting point.
                step = 1
                startedNearStart = false
            }
        })
    }

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun setupStatusBar() {
        StatusBarUtil.setStatusBarColor(window, ContextCompat.getColor(this, R.color.public_gray_d1f8f))
        StatusBarUtil.setLightStatusBar(window)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying code 3333 resets the slider. Request 12336 is checked only when the
        // result code is something else. That branch rechecks location services and permission,
        // then starts location or prompts again.
        if (resultCode == 3333) {
            binding.seekbar.progress = 0
            // 22: 人脸采集页返回
            if (requestCode == 22) {
                // Throws if the capture activity returns this code without an intent.
                val bestImagePath = data!!.getStringExtra("bestimage_path")
                if (LogUtil.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "---获取返回采集图片-------$bestImagePath")
                }
                if (bestImagePath.isNullOrEmpty()) {
                    ToastUtil.show(this, getString(R.string.baidu_please_retest))
                    return
                }
                // Sends the stored real name, ID number and captured image for verification. A
                // score of 80 or more deletes the image and sets face state to 1. A score of 79.9,
                // a null result or an error shows the rescan toast and keeps the image file.
                APIService.getInstance().verify(viewModel.getRealName(), viewModel.getIdCardNumber(),
                    bestImagePath, object : OnResultListener<FaceVerifyResult> {
                        override fun onResult(verifyResult: FaceVerifyResult?) {
                            if (verifyResult != null && verifyResult.getScore() >= 80) {
                                deleteImageFile(bestImagePath)
                                viewModel.setFaceState(1)
                            } else {
                                ToastUtil.show(this@MainActivity, getString(R.string.baidu_please_scan_again))
                            }
                        }

                        override fun onError(error: FaceException?) {
                            ToastUtil.show(this@MainActivity, getString(R.string.baidu_please_scan_again))
                        }
                    })
            }
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (CommonUtil.isLocationEnabled(this)) {
                if (hasLocationPermission()) startLocationService()
                else toggleLocationTipDialog()
            } else {
                showOpenLocationDialog()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy while the activity context is still valid.
        actionReceiver?.let { unregisterReceiver(it) }
        disposables.dispose()
        if (viewModel.getOrderListHelper() != null) {
            val helper = viewModel.getOrderListHelper()
            // Stopped and released here even when the helper came from GlobOrderListService rather
            // than being created in init.
            helper?.stop()
            helper?.release()
        }
        super.onDestroy()
    }

    override fun handleRequestResult(code: Int) {
        // The base class handles the code first; codes not listed here are left to it alone.
        super.handleRequestResult(code)
        when (code) {
            12337 -> {
                SeldenorWebView.start(this, SeldenorWebView.TYPE_JOIN)
            }
            4096 -> {
                binding.llHascert.visibility = View.GONE
                showCertPage()
            }
            4097 -> {
                val list = viewModel.getAdvertList()
                if (!list.isNullOrEmpty()) {
                    toggleAdvertingDialog()
                }
            }
            // Codes 4098–4104 come from the business popup. Each dismisses it and clears the
            // field, and all except 4101 also set a service type: 4098→2, 4099→4, 4100→6, 4102→5,
            // 4103→7, 4104→10.
            4098 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(2)
            }
            4099 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(4)
            }
            4100 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(6)
            }
            4101 -> {
                popupWindow?.dismiss()
                popupWindow = null
            }
            4102 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(5)
            }
            4103 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(7)
            }
            4104 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.setServiceType(10)
            }
            // Sets the seek bar label to the outcar string, restores the mode/heatmap split by
            // service type and shows the message page.
            8192 -> {
                binding.llHascert.visibility = View.VISIBLE
                if (viewModel.getServiceType() != 4 && viewModel.getServiceType() != 5) {
                    binding.tvMode.visibility = View.VISIBLE
                    binding.tvHeatmap.visibility = View.GONE
                } else {
                    binding.tvMode.visibility = View.GONE
                    binding.tvHeatmap.visibility = View.VISIBLE
                }
                binding.seekbarText.text = getText(R.string.outcar)
                binding.seekbar.progress = 0
                showMessagePage()
            }
            // Sets the label to the outcaring string and opens the page for the current service
            // type. Only types 2, 4 and 5 navigate; any other type leaves the current page in
            // place.
            8193 -> {
                binding.llHascert.visibility = View.VISIBLE
                binding.tvMode.visibility = View.GONE
                binding.tvHeatmap.visibility = View.VISIBLE
                binding.seekbarText.text = getText(R.string.outcaring)
                binding.seekbar.progress = 0
                when (viewModel.getServiceType()) {
                    2 -> { showSpeciallyPage() }
                    4 -> { showSubstitutePage() }
                    5 -> { showTaxiPage() }
                }
            }
            8194 -> {
                binding.seekbar.progress = 0
            }
            8197 -> {
                binding.seekbar.progress = 0
            }
            8198 -> {
                binding.seekbar.progress = 0
                toggleGuideToOrderDialog()
            }
            8199 -> {
                showIntercityPage()
            }
            8200 -> {
                showCallCarPage()
            }
            12288 -> {
                openProfilePage()
            }
            12289 -> {
                // Refused with a toast while vehicle status is 1. The popup opens only when the
                // business type string is not exactly one character long, so a value like "2"
                // never shows it.
                if (viewModel.getVehicleStatus() == 1) {
                    ToastUtil.show(applicationContext, getString(R.string.ple_colect_car))
                    return
                }
                if (LogUtil.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + LoginBaseViewModel::class.simpleName, "---businessType2---" + viewModel.getBusinessTypes())
                }
                if (viewModel.getBusinessTypes().length != 1) {
                    togglePricePopup(viewModel.getBusinessTypes())
                }
            }
            12290 -> {
                openBusinessPage()
            }
            12291 -> {
                startModelSettingActivity()
            }
            12292 -> {
                startMessageActivity()
            }
            12293 -> {
                startQCodeActivity()
            }
            12294 -> {
                requestCameraPermissions()
            }
            16384 -> {
                // Codes 16384–16387 become page codes 16–19, forwarded to the module for the
                // current service type: 2 to SpeciallyService, 4 to SubstituteService, 5 to
                // TaxiService. Other types do nothing.
                when (viewModel.getServiceType()) {
                    2 -> openSpeciallyServicePage(16)
                    4 -> openSubstituteServicePage(16)
                    5 -> openTaxiServicePage(16)
                }
            }
            16385 -> {
                when (viewModel.getServiceType()) {
                    2 -> openSpeciallyServicePage(17)
                    4 -> openSubstituteServicePage(17)
                    5 -> openTaxiServicePage(17)
                }
            }
            16386 -> {
                when (viewModel.getServiceType()) {
                    2 -> openSpeciallyServicePage(18)
                    4 -> openSubstituteServicePage(18)
                    5 -> openTaxiServicePage(18)
                }
            }
            16387 -> {
                when (viewModel.getServiceType()) {
                    2 -> openSpeciallyServicePage(19)
                    4 -> openSubstituteServicePage(19)
                    5 -> openTaxiServicePage(19)
                }
            }
            16388 -> {
                openExtraServicePage()
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_main

    override fun getNavHostId(): Int = R.id.car_nav

    private fun openSubstituteServicePage(code: Int) {
        val service = AppJoint.service(SubstituteService::class.java)
        // Resolved at runtime through AppJoint; the open call is skipped when the lookup returns
        // null. The false argument is passed the same way by the two sibling helpers below.
        service?.open(this, code, viewModel.getRouteExtra(), false)
    }

    private fun openTaxiServicePage(code: Int) {
        val service = AppJoint.service(TaxiService::class.java)
        service?.open(this, code, viewModel.getRouteExtra(), false)
    }

    private fun openSpeciallyServicePage(code: Int) {
        val service = AppJoint.service(SpeciallyService::class.java)
        service?.open(this, code, viewModel.getRouteExtra(), false)
    }

    private fun openExtraServicePage() {
        val service = AppJoint.service(ExtraService::class.java)
        service?.open(this, viewModel.getRouteExtra())
    }

    private fun openBusinessPage() {
        AppJoint.service(BusinessService::class.java).open(this, viewModel.getServiceType())
    }

    private fun openProfilePage() {
        AppJoint.service(ProfileService::class.java).openProfile(this)
    }

    override fun bindViewModel(bundle: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun toggleAdvertingDialog() {
        // The advert list is captured when the dialog is first built; later toggles reuse that
        // instance and its list.
        if (advertingDialog == null) {
            advertingDialog = AdvertingDialog.newInstance(viewModel.getAdvertList())
        }
        // Acts as a toggle: an added dialog is dismissed, otherwise it is shown. The same pattern
        // is used by the other dialog helpers.
        if (advertingDialog?.isAdded == true) {
            advertingDialog?.dismiss()
        } else {
            advertingDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun showCertPage() {
        // The driver info and join-look views are made visible before navigating.
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.VISIBLE
        // Navigates only when the cert page is not already current, so repeated events do not
        // stack copies. currentDestination!! requires the nav graph to be set by now.
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.cert) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            findNavController(R.id.car_nav).navigate(R.id.action_global_cert, bundle)
        }
    }

    private fun togglePricePopup(businessType: String) {
        // The first call builds and shows the popup anchored under the top bar. The next call
        // dismisses it and drops the reference, so each opening builds a fresh adapter from the
        // given business type string.
        if (popupWindow == null) {
            popupWindow = BusinessPopup(viewModel.BusinessTypeAdapter(businessType), this)
            popupWindow?.anchor(binding.llTopBar)
            popupWindow?.width(ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow?.alpha(1.0f)
            popupWindow?.isOutsideTouchable = false
            popupWindow?.show()
        } else {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }


    private fun startLocationService() {
        // If the service is already running it is not started again; BusinessService is asked for
        // a fresh fix instead.
        if (!CommonUtil.isServiceRunning(this,
                LocationForegroundService::class.java.name)
        ) {
            val service = Intent(this, LocationForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a background app must use startForegroundService, and the service
                // then has to call startForeground shortly after starting.
                startForegroundService(service)
            } else {
                startService(service)
            }
        } else {
            AppJoint.service(BusinessService::class.java).locate(this)
        }
    }

    /**
     * Started the same way as the location service but with no is-running check.
     */
    private fun startJedisService() {
        val service = Intent(this, JedisForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service)
        } else {
            startService(service)
        }
    }


    private fun startWebSocketService() {
        val service = Intent(this, WebSocketService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service)
        } else {
            startService(service)
        }
    }

    private fun requestLocationPermissions() {
        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted. Success starts the location service; refusal shows a toast.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
            RxPermissions(this).request(
                *locationPermissions
            ).subscribe {
                if (it) {
                    startLocationService()
                } else {
                    Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT).show()
                }
            }.addTo(disposables)
        } else {
            RxPermissions(this).request(
                *backgroundLocationPermissions
            ).subscribe {
                if (it) {
                    startLocationService()
                } else {
                    Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT).show()
                }
            }.addTo(disposables)
        }
    }

    private fun requestCameraPermissions() {
        RxPermissions(this).request(
            *cameraPermissions
        ).subscribe {
            if (it) {
                val intent = Intent(this, OfflineFaceLivenessActivity::class.java)
                startActivityForResult(intent, 22)
            } else {
                Toast.makeText(this, R.string.public_permission_photo, Toast.LENGTH_SHORT).show()
            }
        }.addTo(disposables)
    }

    private fun showCallCarPage() {
        // Hides the driver info, join-look and cert panels before navigating.
        binding.rlDriverInfo.visibility = View.GONE
        binding.tvJoinLook.visibility = View.GONE
        binding.llHascert.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.callCar) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            // Navigates without arguments.
            findNavController(R.id.car_nav).navigate(R.id.action_global_callCar)
        }
    }

    private fun showTaxiPage() {
        // Shows the driver info and hides the join-look view before navigating with the service
        // type.
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.taxi) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            findNavController(R.id.car_nav).navigate(R.id.action_global_taxi, bundle)
        }
    }

    private fun showSubstitutePage() {
        // Unlike the sibling pages, the driver info panel's visibility is left as it was.
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.substitute) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            findNavController(R.id.car_nav).navigate(R.id.action_global_substitute, bundle)
        }
    }

    /**
     * 方法作用:
     * 展示专车页面
     * */
    private fun showSpeciallyPage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.specially) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            findNavController(R.id.car_nav).navigate(R.id.action_global_specially, bundle)
        }
    }

    /**
     * 方法作用:
     * 跳转到信息页面
     * */
    private fun showMessagePage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        // The message page receives no service-type argument.
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.message) {
            findNavController(R.id.car_nav).navigate(R.id.action_global_message)
        }
    }

    private fun showIntercityPage() {
        // Hides the same three panels as the call-car page before navigating.
        binding.rlDriverInfo.visibility = View.GONE
        binding.tvJoinLook.visibility = View.GONE
        binding.llHascert.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.intercity) {
            val bundle = Bundle()
            bundle.putInt(AppConstants.getServiceTypeKey(), viewModel.getServiceType())
            findNavController(R.id.car_nav).navigate(R.id.action_global_intercity, bundle)
        }
    }



    private fun toggleGuideToOrderDialog() {
        if (guideToOrderDialog == null) {
            // Both buttons dismiss the dialog, drop the reference and store false under the guide
            // key. The guide button then starts GuideHelper; the lock-screen button posts the lock
            // action.
            guideToOrderDialog = GuideToOrderDialog(object :
                GuideToOrderDialog.Callback {
                override fun onGuideClick() {
                    guideToOrderDialog?.dismiss()
                    guideToOrderDialog = null
                    SpUtil.put(
                        this@MainActivity,
                        AppConstants.getGuideKey(),
                        false
                    )
                    GuideHelper(applicationContext).start()
                }

                override fun onLockScreenClick() {
                    guideToOrderDialog?.dismiss()
                    guideToOrderDialog = null
                    SpUtil.put(
                        this@MainActivity,
                        AppConstants.getGuideKey(),
                        false
                    )
                    lockScreen()
                }
            })
        }
        if (guideToOrderDialog?.isAdded == true) {
            guideToOrderDialog?.dismiss()
        }
        else {
            guideToOrderDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun toggleLocationTipDialog() {
        if (locationTipDialog == null) {
            locationTipDialog = LocationTipDialog(object :
                LocationTipDialog.Callback {
                // Confirming drops the dialog and starts the permission request; a successful
                // grant then starts the location service.
                override fun onConfirm() {
                    locationTipDialog?.dismiss()
                    locationTipDialog = null
                    requestLocationPermissions()
                }
            })
        }
        if (locationTipDialog?.isAdded == true) {
            locationTipDialog?.dismiss()
        }
        else {
            locationTipDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun toggleOrderPromptDialog() {
        if (orderPromptDialog == null) {
            orderPromptDialog = OrderPromptBoolingFormDialog(
                object : OrderPromptBoolingFormDialog.Callback {
                    override fun onConfirm() {
                        orderPromptDialog?.dismiss()
                        orderPromptDialog = null
                        startModelSettingActivity()
                    }

                    override fun cancel() {
                        orderPromptDialog?.dismiss()
                        orderPromptDialog = null
                    }
                })
        }
        // The mode is set on every toggle, before the dialog is shown or dismissed. On confirm,
        // ModelSettingActivity opens with the current location.
        orderPromptDialog?.setMode(1, 0L)
        if (orderPromptDialog?.isAdded == true) {
            orderPromptDialog?.dismiss()
        } else {
            orderPromptDialog?.showDialog(supportFragmentManager)
        }
    }


    override fun showProgress() {
        viewModel.setStatus(0)
    }

    override fun showProgressMessage(adCode: String) {
        viewModel.setAdCode(adCode)
    }

    private fun lockScreen() {
        // Delivered to the view model as action 2 with the "LockScreen" label.
        viewModel.postAction(
            2,
            "LockScreen")
    }

    private fun startMessageActivity() {
        startActivity(Intent(this, MessageMainActivity::class.java))
    }

    private fun startQCodeActivity() {
        startActivity(Intent(this, QCodeActivity::class.java))
        // The same animation is passed for both enter and exit.
        overridePendingTransition(R.anim.public_push_top_in, R.anim.public_push_top_in)
    }

    private fun startModelSettingActivity() {
        val intent = Intent(this, ModelSettingActivity::class.java)
        // The location stored in the view model, which can still be unset before the first
        // broadcast arrives.
        intent.putExtra("location", viewModel.getLocation())
        startActivity(intent)
    }

    fun refreshOrderState() {
        viewModel.refreshOrderState()
    }

    override fun createIntent(): Intent {
        return intent
    }

    override fun hideProgress() {
        viewModel.setStatus(0)
        refreshOrderState()
    }

    override fun onInitData() {
        // Runs the same three-way location check as request 12336 in onActivityResult.
        if (!CommonUtil.isLocationEnabled(this)) {
            showOpenLocationDialog()
        } else if (hasLocationPermission()) {
            startLocationService()
        } else {
            toggleLocationTipDialog()
        }
        // Falls back to "2" when no business type is stored.
        viewModel.setBusinessType(SpUtil.get(this, "businessType", "2").toString())
        viewModel.initBusiness()
        // Several business types show a dropdown arrow on tvBusiness and re-apply the current
        // service type. A single type containing "6" forces service type 6; any other single type
        // keeps the current one and clears the arrow.
        if (viewModel.getBusinessTypes().length != 1) {
            binding.tvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            viewModel.setServiceType(viewModel.getServiceType())
        } else {
            if (viewModel.getBusinessTypes().contains("6")) {
                viewModel.setServiceType(6)
            } else {
                viewModel.setServiceType(viewModel.getServiceType())
            }
            binding.tvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        startWebSocketService()
        actionReceiver = ActionReceiver()
        val filter = IntentFilter()
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        filter.addAction("Crash")
        filter.addAction("switchpatterns.action")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            this,
            actionReceiver!!,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun handleIntent(data: Intent) {
        // The intent's service type, defaulting to 2, overrides the current one only when the
        // stored mode-switch value is 1.
        if (SpUtil.get(
                application,
                AppConstants.getModeSwitchKey(),
                0
            ).toString().toInt() == 1
        ) {
            viewModel.setServiceType(data.getIntExtra(AppConstants.getServiceTypeKey(), 2))
        }
    }

    /**
     * Converts a GPS coordinate into the map SDK's coordinate system and only logs it in debug
     * builds; the converted value is not kept.
     */
    fun logConvertedCoordinate(latLng: LatLng) {
        val converter = CoordinateConverter()
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(latLng)
        val targetLatLng = converter.convert()
        if (LogUtil.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "---转换坐标---" + targetLatLng.latitude + "----------" + targetLatLng.longitude + "--")
        }
    }

    private fun deleteImageFile(filePath: String) {
        val file = File(filePath)
        // The boolean returned by delete is not checked.
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Declared inner so it can reach the view model, the dialogs and firstLocation. It is
     * registered without a handler, so onReceive runs on the main thread, where showing dialogs is
     * allowed.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "switchpatterns.action" -> {
                    toggleOrderPromptDialog()
                }
                "Crash" -> {
                    val crash = intent.getStringExtra("crashInfo")
                    // Crash text sent from another component is persisted through CrashFileUtil.
                    CrashFileUtil.save(crash, "seldenor_background_crash", true)
                }
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    // The extra may be absent, in which case null is passed on to the view model
                    // unchanged.
                    val location = intent.getParcelableExtra<Location>("location")
                    viewModel.setLocation(location)
                    // 首次收到定位时通知一次
                    if (firstLocation) {
                        firstLocation = false
                        viewModel.onFirstLocation()
                    }
                }
            }
        }
    }
}
