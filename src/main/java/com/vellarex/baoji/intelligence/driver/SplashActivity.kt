/*
 * Acts as the app's startup gate: user agreement, update check, permissions, and routing to the
 * guide, advert or main screen. Until the "isChoose" preference is true, onInitData shows the
 * agreement dialog. Agreeing saves that preference, reruns application and SDK initialisation,
 * binds the push account and calls SplashViewModel.startCheck. The view model then reports
 * progress through handleRequestResult codes, which open a screen, toggle the update popup, or
 * request storage access and show the download dialog. Every path that skips or passes the update
 * starts the order service and then calls continueStartup followed by completeStartup.
 */
package com.vellarex.baoji.intelligence.driver

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.vellarex.baoji.intelligence.driver.databinding.ActivitySplashBinding
import com.vellarex.baoji.intelligence.driver.viewmodel.SplashViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellano.module_person.dialog.UpdateInfoDialog

import app.sdk.init.helper.SdkInitializer

import common.base.core.service.RouteService
import app.common.base.utils.AppManager
import app.common.base.utils.LogUtil
import app.common.base.utils.SpUtil
import io.github.prototypez.appjoint.AppJoint
import app.widget.ItemPopupWindow

import io.reactivex.disposables.CompositeDisposable

import kotlin.LazyThreadSafetyMode

class SplashActivity : MainBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Created on first use in showUpdateInfoDialog and set back to null when the dialog's select
     * callback fires, so the next call builds a fresh dialog.
     */
    var updateDialog: UpdateInfoDialog? = null
    /**
     * Both times are epoch milliseconds, used only by goToMainActivity to measure the gap since
     * the last recorded launch.
     */
    var currentTime: Long = 0
    var startTime: Long = 0
    /**
     * Lazy without synchronisation, which assumes UI-thread access only; each dialog is built once
     * and reused, so its listeners always refer to the same instance.
     */
    private val mUserAgreementDialog by lazy(LazyThreadSafetyMode.NONE) { initUserAgreementDialog() }
    private val mUserAgreementDisagreeDialog by lazy(LazyThreadSafetyMode.NONE) { initUserAgreementDisagreeDialog() }
    private var popupWindow: ItemPopupWindow? = null
    /**
     * Set by the 20480 result; the next 4112 resets it to 0 instead of toggling the popup, so a
     * 4112 that arrives right after that callback does not reopen the popup.
     */
    private var updateIsOK = 0 //1=已收到开启权限回调，下次不再弹框
    private var userId: Long = 0
    /** Holds the storage permission request; disposed with the screen. */
    private val disposables = CompositeDisposable()
    override fun init() {
        val msg = "SplashActivity--> 程序实例：${BaseApplication.getInstance()}"
        if (LogUtil.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, msg)
        }
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only code 9 with RESULT_OK continues to the main screen. Any other pair except code
            // 20480, including code 9 with a cancel, closes the splash.
            requestCode == 9 && resultCode == Activity.RESULT_OK -> { //登陆成功
                if (LogUtil.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登陆成功，跳转主界面")
                }
                bindMsgAccount()
                goToMainActivity()
                finish()
            }
            requestCode == 20480 -> {//检查更新---收到开启权限回调
                if (LogUtil.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "检查更新---收到开启权限回调--")
                }
                // The popup is cleared whatever the resultCode was.
                updateIsOK = 1
                popupWindow?.dismiss()
                popupWindow = null

            }
            else -> {
                if (LogUtil.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登陆不成功，正常关闭界面")
                }
                finish()
            }
        }
    }

    override fun bindViewModel(bundle: Bundle?) {
        getBinding().setViewModel(getViewModel())
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }
    override fun onResume() {
        super.onResume()
        // SpUtil.get returns an untyped value, and toString().toBoolean() turns only
        // "true" into true. Once the agreement has been accepted, the push account is rebound on
        // every resume.
        if (SpUtil.get(this, "isChoose", false).toString().toBoolean()){
            bindMsgAccount()
        }
    }


    override fun handleRequestResult(requestCode: Int) {
        super.handleRequestResult(requestCode)
        when (requestCode) {
            4096 -> {//打开引导页
                goToLead()
            }
            4097 -> {//跳转主界面
                goToMainActivity()
            }
            4112 -> {
                if (updateIsOK != 1) {
                    // Each 4112 flips the popup: the first call shows it and the next call
                    // dismisses it.
                    togglePopup()
                } else {
                    updateIsOK = 0
                }
            }
            4113 -> {
                // Service start and both startup calls run in the same order as the 8225 branch
                // and the "not now" button of the update dialog.
                startOrderService()
                getViewModel().continueStartup()
                getViewModel().completeStartup()
            }

            8224 -> {//请求存储权限
                popupWindow?.dismiss()
                popupWindow = null
                requestStorageAccess()
            }
            8225 -> {
                popupWindow?.dismiss()
                popupWindow = null
                //开启后台服务
                startOrderService()
                getViewModel().continueStartup()
                getViewModel().completeStartup()
            }
        }
    }
    private fun requestStorageAccess() {
        // On Android 10 and later without legacy external storage, no runtime permission is
        // requested and the download dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            showUpdateInfoDialog()
        }else{
            requestStoragePermission()
        }
    }

    private val storagePermissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    private fun requestStoragePermission() {
        val subscribe = RxPermissions(this)
            .request(*storagePermissions)
            .subscribe {
                if (it) {
                    showUpdateInfoDialog()
                } else {
                    Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        disposables.add(subscribe)
    }

    private fun togglePopup() {
        if (popupWindow == null) {
            // Example: on a display 1080 px wide the width is (1080 * 0.72).toInt() = 777 px.
            popupWindow = ItemPopupWindow(getViewModel().PopupBean(), this)
            popupWindow?.setGravity(Gravity.CENTER)
            val dm = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(dm)
            popupWindow?.setWidthValue((dm.widthPixels * 0.72).toInt())
            popupWindow?.setHeightValue(ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.setAlpha(0.7f)
            // The popup cannot be closed by touching outside it; only togglePopup or the 8224,
            // 8225 and 20480 paths dismiss it.
            popupWindow?.setOutsideTouchable(false)
            popupWindow?.showPopup()
        } else {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    override fun onInitData() {
        // Uses the same string conversion as onResume, so a missing or non-boolean value shows the
        // agreement dialog.
        if (!SpUtil.get(this, "isChoose", false).toString().toBoolean()){//初始启动时没有同意协议，有弹框提示
            showUserAgreement()
        }else{
            getViewModel().startCheck()
        }

    }

    /**
     * 跳转主界面
     */
    private fun goToMainActivity() {
        startTime = SpUtil.get(this@SplashActivity, "startTime", 0L) as Long
        currentTime = System.currentTimeMillis()
        // startTime is written only when the gap exceeds 10 s. Example: a launch 5 s after the
        // last recorded one goes straight to MainActivity; one 15 s later records the current time
        // and shows the advert if an image is set.
        if (currentTime - startTime > 10 * 1000) {//两次进入时间间隔大于10秒
            SpUtil.put(this@SplashActivity, "startTime", currentTime)
            if (getViewModel().getAdvertImage().isEmpty()) {
                //跳转到主页
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                AdvertingActivity.start(
                    this@SplashActivity,
                    getViewModel().getAdvertImage(),
                    getViewModel().getAdvertLink(),
                    getViewModel().getAdvertType()
                )
            }
        } else {
            //跳转到主页
            startActivity(Intent(this, MainActivity::class.java))
        }
        // The splash closes whichever screen was started.
        finish()
    }

    private fun goToLead() {
        startActivity(Intent(this, LeadActivity::class.java))
        overridePendingTransition(
            R.anim.public_push_right_in,
            R.anim.public_push_right_out
        )
        finish()
    }

    private fun initUserAgreementDisagreeDialog(): UserAgreementDisagreeDialog {
        val userAgreementDialog = UserAgreementDisagreeDialog.newInstance(1)
        userAgreementDialog.onClickListener =
            object : UserAgreementDisagreeDialog.OnClickListener {

                override fun quit() {
                    // These callbacks run only after the lazy initializer has returned, so reading
                    // mUserAgreementDisagreeDialog here gets the finished instance and does not
                    // recurse.
                    mUserAgreementDisagreeDialog.dismiss()
                    finish()
                }

                override fun reRead() {
                    mUserAgreementDisagreeDialog.dismiss()
                    showUserAgreement()
                }

            }
        return userAgreementDialog
    }

    private fun initUserAgreementDialog(): UserAgreementDialog {
        val userAgreementDialog = UserAgreementDialog.newInstance()
        userAgreementDialog.onClickListener =
            object : UserAgreementDialog.OnClickListener {
                override fun selectAgree() {
                    // The consent flag is saved before initialisation and startCheck, so later
                    // resumes rebind the push account and later launches skip the agreement
                    // dialog.
                    SpUtil.put(this@SplashActivity, "isChoose", true)
                    BaseApplication.getInstance().onCreate()
                    SdkInitializer().init(this@SplashActivity.applicationContext)
                    //绑定推送账号
                    bindMsgAccount()
                    getViewModel().startCheck()
                    mUserAgreementDialog.dismiss()
                }

                override fun selectDisagree() {
                    mUserAgreementDialog.dismiss()
                    showDisagreeDialog()
                }

            }
        return userAgreementDialog
    }

    /**
     * 标示第一次安装
     */
    private fun markFirstInstall(){
        SpUtil.put(this@SplashActivity, "isFirstInstall", false)
        AppJoint.service(RouteService::class.java).navigate(this, 1)
    }

    /**
     * 检测更新
     */
    private fun showUpdateDialog() {
        val topActivity = AppManager.currentActivity()
        // The dialog appears only when this activity's class is the top activity recorded by
        // AppManager.
        if (this@SplashActivity::class.java.name == topActivity.javaClass.name) {
            val builder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.public_update_hint))
                .setMessage(
                    getString(R.string.public_discover_new_version)
                        + getViewModel().getVersionName()
                        .toString() + "\n" + getViewModel().getUpdateContent())
            // For update type 1 the dialog offers only the update button and cannot be cancelled.
            // Other types add a "not now" button that continues startup.
            if (getViewModel().getUpdateType() == 1) { //1=强制更新
                builder.setPositiveButton(getString(R.string.public_update_now),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            //点击更新，检查存储权限
                            requestStorageAccess()
                        }
                    })
                builder.setCancelable(false)
            } else {
                builder.setPositiveButton(getString(R.string.public_update_now),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            //点击更新，检查存储权限
                            requestStorageAccess()
                        }
                    })
                builder.setNegativeButton(getString(R.string.public_temporarily_not_update),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            dialog.dismiss()
                            startOrderService()
                            getViewModel().continueStartup()
                            getViewModel().completeStartup()
                        }
                    })
            }
            builder.show()
        }
    }

    /**
     * 显示更新对话框
     */
    private fun showUpdateInfoDialog() {
        if (updateDialog == null) {
            updateDialog = UpdateInfoDialog.newInstance()
            updateDialog?.setUpdateTask(object : UpdateInfoDialog.UpdateTask {
                override fun select() {
                    updateDialog?.dismiss()
                    updateDialog = null
                }
            })
        }
        // Calling this while the dialog is already attached dismisses it, so repeated calls
        // alternate between showing and hiding it.
        if (updateDialog?.isAdded == true) {
            updateDialog?.dismiss()
        } else {
            updateDialog?.show(getViewModel().getDownloadUrl(), supportFragmentManager)
        }
    }

    private fun showUserAgreement() {
        // The isAdded guard stops the same fragment instance from being shown twice, which the
        // fragment manager would reject.
        if (!mUserAgreementDialog.isAdded) {
            mUserAgreementDialog.show(supportFragmentManager, "openUserAgreementDialog")
        }

    }

    private fun showDisagreeDialog() {
        if (!mUserAgreementDisagreeDialog.isAdded) {
            mUserAgreementDisagreeDialog.show(supportFragmentManager)
        }
    }
    private fun bindMsgAccount(){
        //消息推送绑定accountId
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
        userId = BaseApplication.getInstance().database().userDao().queryLastUser()?.uid ?: 0
        // The account id is the signed-in user's id as a decimal string, 0 while nobody is signed
        // in. On success the push device id is stored under "DeviceId"; on failure the error is
        // only logged, and only in debug builds.
        pushService.bindAccount(userId.toString(), object : CommonCallback {
            override fun onSuccess(response: String) {
                //保存推送设备id
                SpUtil.put(this@SplashActivity, "DeviceId", pushService.deviceId)
            }

            override fun onFailed(errorCode: String, errorMsg: String) {
                val msg = "MyMessageReceiver bind account error: $errorCode - $errorMsg"
                if (LogUtil.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, msg)
                }
            }
        })

    }

    /**
     * 开启听单service
     */
    private fun startOrderService() {
        val startServiceIntent = Intent(this@SplashActivity, GlobOrderListService::class.java)
        // From Android 8.0 the service has to be started as a foreground service, and it must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startServiceIntent)
        } else {
            startService(startServiceIntent)
        }
    }
}
