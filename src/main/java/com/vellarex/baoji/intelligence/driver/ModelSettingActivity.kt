/*
 * Lets the user configure how orders arrive: a push or grab panel, a time mode with start and end
 * times, an order level, and a map-picked address, all held in ModelSettingViewModel and bound to
 * the layout. User actions arrive as integer message types in handleRequestResult, which restyles views
 * and passes each choice to the view model through updateOrderMode, updateTimeMode, updateLevel
 * and updateAddress. Times are stored as formatted strings in textStartTime and textEndTime, built
 * from second-based timestamps and turned back into seconds only when committing. init must run
 * before any time-picker message, because it creates both lateinit pickers and seeds both time
 * strings.
 */
package com.vellarex.baoji.intelligence.driver

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.ValueCallback
import app.base.common.service.MapPickService
import app.common.core.util.StatusBarUtil
import app.base.common.util.TimeUtil
import cn.seldenor.apublic.cert.dialog.PublicCertTimePicker2Dialog
import com.vellarex.baoji.intelligence.driver.databinding.ActivityModeSettingBinding
import com.vellarex.baoji.intelligence.driver.dialog.SelectLevelDialog
import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel
import java.util.Date
import io.github.prototypez.appjoint.AppJoint

/**
 * 推送模式设置界面
 */
class ModelSettingActivity : MainBaseActivity<ModelSettingViewModel, ActivityModeSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_mode_setting
    }

    /**
     * 开始时间选择器
     */
    private lateinit var startTimePickerDialog: PublicCertTimePicker2Dialog

    /**
     * 结束时间选择器
     */
    private lateinit var endTimePickerDialog: PublicCertTimePicker2Dialog

    /**
     * 推单级别选择弹窗
     */
    private var selectLevelDialog: SelectLevelDialog? = null

    /**
     * Asks the view model to fetch the saved settings; refreshModeViews, run on message 8200,
     * redraws the screen from the loaded fields.
     */
    override fun onInitData() {
        mViewModel.loadSettings()
    }

    override fun init() {
        // The 8201 branch later asserts this location is non-null, so the launching intent is
        // expected to carry a "location" extra.
        mViewModel.updateLocation(intent.getParcelableExtra<Location>("location"))
        //开始时间默认为当前时间
        mViewModel.textStartTime.set(TimeUtil.formatTimestamp(System.currentTimeMillis() / 1000))
        // Both defaults are Unix seconds formatted to text: start is now and end is now shifted by
        // TimeUtil.addTime; e.g. 1_700_000_123_456 ms becomes 1_700_000_123 s before formatting.
        mViewModel.textEndTime
            .set(TimeUtil.formatTimestamp(TimeUtil.addTime(Date(), 5, 2).time / 1000))

        //开始时间选择器
        startTimePickerDialog =
            PublicCertTimePicker2Dialog(getString(R.string.public_start_time),
                object : ValueCallback<String>() {
                    // Picking a start time also overwrites the end time with the same value; the
                    // end picker (8199) then opens at this start.
                    override fun onResult(date: String) {
                        mViewModel.textStartTime.set(date)
                        mViewModel.textEndTime.set(date)
                        startTimePickerDialog.dismiss()
                    }

                    // Closing without a result only dismisses the picker; no time field changes.
                    override fun onComplete() {
                        startTimePickerDialog.dismiss()
                    }
                })
        //结束时间选择器
        endTimePickerDialog =
            PublicCertTimePicker2Dialog(getString(R.string.public_end_time),
                object : ValueCallback<String>() {
                    // Only the end time changes here; the start stays as picked.
                    override fun onResult(date: String) {
                        mViewModel.textEndTime.set(date)
                        endTimePickerDialog.dismiss()
                    }

                    override fun onComplete() {
                        endTimePickerDialog.dismiss()
                    }
                })
    }

    override fun getViewModelClass(): Class<ModelSettingViewModel> {
        return ModelSettingViewModel::class.java
    }

    override fun setupStatusBar() {
        StatusBarUtil.setStatusBarColor(window, resources.getColor(R.color.public_gray_d1f8f))
        StatusBarUtil.setLightStatusBar(window)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one passed to openMapPicker in the 8201 branch; only result
        // code 1001 with data counts as a picked address, and any other result leaves the address
        // unchanged.
        if (requestCode == 1 && resultCode == 1001) {
            if (data == null) {
                return
            }
            val address = data.getStringExtra("RESULT_ADDRESS")
            // Missing coordinates fall back to 0.0 instead of failing, and a missing address is
            // passed on as null.
            val longitude: Double = data.getDoubleExtra("RESULT_LON", 0.0)
            val latitude: Double = data.getDoubleExtra("RESULT_LAT", 0.0)
            mViewModel.updateAddress(address, latitude, longitude)
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        // Gives the layout's bindings access to the view model's observable fields, such as the
        // time and level text.
        mBinding.setViewModel(mViewModel)
    }

    /**
     * Unmatched message types do nothing here beyond the superclass handling.
     */
    override fun handleRequestResult(messageType: Int) {
        super.handleRequestResult(messageType)
        when (messageType) {
            // Opens the map picker with request code 1, which onActivityResult reads back; the !!
            // throws if no location was set from the intent.
            8201 -> {
                //启动地图选点页面
                AppJoint.service(MapPickService::class.java).openMapPicker(
                    this,
                    mViewModel.location!!,
                    1
                )
            }
            8208 -> {
                //选择推单级别
                if (selectLevelDialog == null) {
                    // Built once with the view model's levels and the current level text, then
                    // reused; after a selection it is dropped so the next open rebuilds it with
                    // the new text.
                    selectLevelDialog = SelectLevelDialog(
                        mViewModel.levels,
                        mViewModel.textLevel.get() ?: "",
                        object :
                            SelectLevelDialog.OnLevelSelectedListener {
                            // levelIndexes goes to the view model as the level value, while
                            // levelNames is the display text put into textLevel.
                            override fun onLevelSelected(levelIndexes: String, levelNames: String) {
                                selectLevelDialog?.dismiss()
                                selectLevelDialog = null

                                //选择推单级别
                                mViewModel.textLevel.set(levelNames)
                                mViewModel.updateLevel(levelIndexes)
                            }
                        }
                    )
                }
                // Works as a toggle: a second 8208 while the dialog is attached closes it instead
                // of showing it twice.
                if (selectLevelDialog?.isAdded == true) {
                    selectLevelDialog?.dismiss()
                } else {
                    selectLevelDialog?.showDialog(supportFragmentManager)
                }
            }
            8224 -> {
                // The limit hint is hidden once three or more items are checked; e.g. 2 checked
                // keeps it visible, 3 hides it.
                if (mViewModel.checkedList.size >= 3) {
                    mBinding.tvInputLimit.visibility = View.GONE
                } else {
                    mBinding.tvInputLimit.visibility = View.VISIBLE
                }
            }
            // Time mode 1: the current tab gets the black background and white text, the others
            // turn gray, only llCurrentTime shows, and mode 1 is stored. refreshModeViews repeats
            // these three blocks, so a styling change must be made in both places.
            8195 -> {
                mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llCurrentTime.visibility = View.VISIBLE
                mBinding.llSubscribe.visibility = View.GONE
                mViewModel.updateTimeMode(1)
            }
            // Time mode 2 highlights the subscribe tab and shows only llSubscribe.
            8196 -> {
                mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llSubscribe.visibility = View.VISIBLE
                mBinding.llCurrentTime.visibility = View.GONE

                mViewModel.updateTimeMode(2)
            }
            // Time mode 3 highlights the all tab and shows both time sections.
            8197 -> {
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llSubscribe.visibility = View.VISIBLE
                mBinding.llCurrentTime.visibility = View.VISIBLE

                mViewModel.updateTimeMode(3)
            }
            4096 -> {
                showGrabPanel()
            }
            4097 -> {
                showPushPanel()
            }
            8198 -> {
                //显示开始时间选择器
                startTimePickerDialog.setSelectedDate(
                    Date(),
                    2,
                    2
                )
                startTimePickerDialog.showPicker(supportFragmentManager)

            }
            8199 -> {
                //显示结束时间选择器
                endTimePickerDialog.setSelectedDate(TimeUtil.parseDate(mViewModel.textStartTime.get()!!),
                    2,
                    2)
                endTimePickerDialog.showPicker(supportFragmentManager)
            }
            4099 -> {
                // Commits with order mode, time mode and both times zeroed, keeping only
                // serviceType and routeInfo.
                mViewModel.commitSettings(
                    mViewModel.serviceType,
                    0,
                    0,
                    0,
                    0,
                    mViewModel.routeInfo
                )
            }
            8194 -> {
                // Commits the current selections, turning the text times back into seconds; e.g. a
                // parsed 1_700_000_000_000 ms becomes 1_700_000_000, the same unit init formats
                // from.
                mViewModel.commitSettings(
                    mViewModel.serviceType,
                    mViewModel.orderMode,
                    mViewModel.timeMode,
                    TimeUtil.parseMillis(mViewModel.textStartTime.get()!!) / 1000,
                    TimeUtil.parseMillis(mViewModel.textEndTime.get()!!) / 1000,
                    mViewModel.routeInfo
                )
            }
            8200 -> {
                refreshModeViews()
            }
            8193 -> {
                finish()
            }
        }
    }

    /**
     * Redraws tabs and panels from the loaded orderMode and timeMode: 0 shows the push panel, 1
     * applies the time-mode styling and shows the grab panel, and any other order mode leaves both
     * panels as they are. A timeMode other than 1 or 2 falls to the all-mode styling and is stored
     * as 3, so a loaded 0 becomes 3.
     */
    private fun refreshModeViews() {
        if (mViewModel.orderMode == 0) {
            //推单设置
            showPushPanel()
        } else if (mViewModel.orderMode == 1) {
            when (mViewModel.timeMode) {
                1 -> {
                    mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llCurrentTime.visibility = View.VISIBLE
                    mBinding.llSubscribe.visibility = View.GONE

                    mViewModel.updateTimeMode(1)

                }
                2 -> {
                    mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llCurrentTime.visibility = View.GONE
                    mBinding.llSubscribe.visibility = View.VISIBLE
                    mViewModel.updateTimeMode(2)
                }
                else -> {
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeSubscribe.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeSubscribe.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeCurrent.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeCurrent.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llCurrentTime.visibility = View.VISIBLE
                    mBinding.llSubscribe.visibility = View.VISIBLE

                    mViewModel.updateTimeMode(3)
                }
            }

            // Sets order mode 1 again, which matches the value that led here.
            showGrabPanel()
        }

        // A zero start or end keeps the default text from init; only nonzero saved values replace
        // it.
        if (mViewModel.startTime != 0) {
            mViewModel.textStartTime.set(
                TimeUtil.formatTime(mViewModel.startTime)
            )
        }
        if (mViewModel.endTime != 0) {
            mViewModel.textEndTime.set(
                TimeUtil.formatTime(mViewModel.endTime)
            )
        }
        // Called last, after the mode and time fields have been rewritten from the loaded values.
        mViewModel.onSettingsRestored()
    }

    /**
     * 显示“推单”设置面板
     */
    private fun showPushPanel() {
        //推单界面可见
        mBinding.llGrab.visibility = View.GONE
        // Hides the grab panel and shows the push panel, then swaps the title indicators and
        // colors to match.
        mBinding.llPush.visibility = View.VISIBLE

        //标题切换
        mBinding.tvGrabXian.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the indicator's space, so the title row does not shift
        // when switching panels.
        mBinding.tvPushXian.visibility = View.INVISIBLE

        //设置标题颜色
        mBinding.tvGrab.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
        mBinding.tvPush.setTextColor(ContextCompat.getColor(this, R.color.public_gray_aba))

        // Records order mode 0, the value refreshModeViews maps back to this panel and the 8194
        // commit sends.
        mViewModel.updateOrderMode(0)
    }

    /**
     * 显示“抢单”设置面板
     */
    private fun showGrabPanel() {
        //抢单界面可见
        mBinding.llPush.visibility = View.GONE
        // Mirror of showPushPanel with the two panels, indicators and title colors swapped.
        mBinding.llGrab.visibility = View.VISIBLE

        //标题切换
        mBinding.tvPushXian.visibility = View.VISIBLE
        mBinding.tvGrabXian.visibility = View.INVISIBLE

        //设置标题颜色
        mBinding.tvPush.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
        mBinding.tvGrab.setTextColor(ContextCompat.getColor(this, R.color.public_gray_aba))

        // Records order mode 1, which enables the time-mode styling in refreshModeViews and is
        // sent by the 8194 commit.
        mViewModel.updateOrderMode(1)
    }
}
