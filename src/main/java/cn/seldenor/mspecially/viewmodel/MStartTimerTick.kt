/*
 * Runs when the trip timer starts and decides how mileage tracking begins. If the stored "hawkEye"
 * flag is 1, which is also its default, it only calls onHawkEyeEnabled. Otherwise it may launch a
 * mileage fee calculation on GlobalScope, then calls onTimerRefresh without waiting for that
 * calculation.
 */
package cn.seldenor.mspecially.viewmodel

import android.util.Log

import cn.seldenor.mspecially.SpeciallyOrderDetailActivity

import app.common.base.utils.LogUtil
import app.common.base.utils.SpUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 计时器启动时执行的任务
 * @property viewModel SpeciallyOrderDetailViewModel
 * @property type Int
 * @constructor
 */
class MStartTimerTick(private val viewModel: SpeciallyOrderDetailViewModel, private val type: Int) {
    fun run(){
        if (SpUtil.get(viewModel.application, "hawkEye", 1) == 1) {
            viewModel.onHawkEyeEnabled()
        } else {
            // Type 2 always starts from 1.0. Other types depend on travelDistance and touch no
            // mileage when it is null.
            if (type == 2) {
                GlobalScope.launch {
                    viewModel.mileageManager?.calculateMileageFee(viewModel.driverId, 1.0)
                }
            } else {
                if (viewModel.orderInfo?.travelDistance != null) {
                    if (viewModel.orderInfo?.travelDistance!! > 0) {
                        // 没有历史定位点时按已有里程继续计算
                        GlobalScope.launch {
                            // Skipped when mileageManager is null or reports stored points. For
                            // example, a distance of 5.0 with no stored points resumes from 5.0.
                            if (viewModel.mileageManager?.previousLocationsExisted(viewModel.driverId)?.not() == true){
                                viewModel.mileageManager?.calculateMileageFee(viewModel.driverId, viewModel.orderInfo?.travelDistance ?: 1.0)
                            }
                        }
                    } else {
                        if (LogUtil.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->${SpeciallyOrderDetailActivity::class.simpleName}", "------创建里程------")
                        }
                        GlobalScope.launch {
                            viewModel.mileageManager?.calculateMileageFee(viewModel.driverId, 1.0)
                        }
                    }
                }
            }
            viewModel.onTimerRefresh()
        }
    }
}
