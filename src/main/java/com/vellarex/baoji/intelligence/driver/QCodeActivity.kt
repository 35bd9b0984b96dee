/*
 * Shows a shift's QR code and closes itself when a scan-order broadcast arrives for the same
 * shift. init reads the shift id from the launching intent and stores it in MyQcodeViewModel, asks
 * the view model to load the code, and registers ScanOrderReceiver. onDestroy unregisters that
 * receiver, so it depends on init having run. Saving the image runs in this order:
 * handleRequestResult, a runtime permission request, a download of the view model's QR URL, and a
 * main-looper Handler that writes the bitmap and shows a toast.
 */
package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.core.content.ContextCompat

import com.vellarex.baoji.intelligence.driver.databinding.ActivityQcodeBinding
import com.vellarex.baoji.intelligence.driver.viewmodel.MyQcodeViewModel

import com.tbruyelle.rxpermissions2.RxPermissions

import common.base.core.utils.ImageUtils
import app.common.core.util.ToastUtil

import io.reactivex.disposables.CompositeDisposable

class QCodeActivity : MainBaseActivity<MyQcodeViewModel, ActivityQcodeBinding>() {

    /** Holds the save-image permission request; disposed with the screen. */
    private val mCompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(scanReceiver)
        mCompositeDisposable.dispose()
    }

    override fun bindViewModel(bundle: Bundle?) {
        getBinding().setViewModel(getViewModel())
    }

    override fun onInitData() {}

    /**
     * Both permissions are requested together, and the RxPermissions callback receives a single
     * boolean that is true only when every one of them is granted.
     */
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var scanReceiver: ScanOrderReceiver? = null

    override fun init() {
        // A missing extra stores 0, the same default the receiver uses when it reads shiftId.
        getViewModel().setShiftId(intent.getIntExtra("ORDER_SHIFT_ID", 0))
        getViewModel().loadQrCode()
        scanReceiver = ScanOrderReceiver()
        val filter = IntentFilter()
        filter.addAction("intercityscanorder.action")
        ContextCompat.registerReceiver(this, scanReceiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun getViewModelClass(): Class<MyQcodeViewModel> {
        return MyQcodeViewModel::class.java
    }

    // 扫码下单广播：班次一致时关闭当前页面
    inner class ScanOrderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "intercityscanorder.action" -> {
                    val id = intent.getIntExtra("shiftId", 0)
                    // Example: if the page was opened for shift 12, a broadcast with shiftId 12
                    // closes it and one with 13 is ignored; a broadcast with no shiftId matches
                    // only a page opened without ORDER_SHIFT_ID, since both sides default to 0.
                    if (id == getViewModel().getShiftId()) {
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_qcode
    }

    override fun handleRequestResult(requestCode: Int) {
        super.handleRequestResult(requestCode)
        when (requestCode) {
            4112 ->{ // 返回
                finish()
                // This runs after finish so the closing transition uses public_push_top_out for
                // both the entering and the exiting screen.
                overridePendingTransition(R.anim.public_push_top_out, R.anim.public_push_top_out)
            }
            4128 ->{// 保存二维码
                requestPermissionAndSaveQrCode()
            }
        }
    }

    private fun requestPermissionAndSaveQrCode() {
        val rxPermissions = RxPermissions(this)
        val subscribe = rxPermissions
            .request(*permissions)
            .subscribe {
                if (it){
                    // The URL is read when the permission result arrives, so it is whatever
                    // loadQrCode has stored by then.
                    val codeUrl = getViewModel().getQrCodeUrl().get() as String
                    // The Handler is bound to the main looper, so handleMessage runs on the UI
                    // thread and can show the toast; it expects msg.obj to be the downloaded
                    // Bitmap.
                    ImageUtils.downloadBitmap( codeUrl, object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            val bitmap = msg.obj as Bitmap
                            ImageUtils.saveBitmap(application, bitmap)
                            ToastUtil.show(
                                application,
                                application.getString(R.string.save_successfully)
                            )
                        }
                    })
                }else{
                    Toast.makeText(this@QCodeActivity,R.string.public_permission_photo,Toast.LENGTH_SHORT).show()
                }
            }
        mCompositeDisposable.add(subscribe)
    }

}
