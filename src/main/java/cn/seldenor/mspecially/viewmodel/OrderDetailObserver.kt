/*
 * Handles the order-detail response. On code 0 with non-null data, it stores the order in the view
 * model and refreshes the views from it. It then copies the order and trip statuses and refreshes
 * again with buildDisplayState. Last, it shows the hawk-eye view depending on a stored flag.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo

import app.common.base.utils.SpUtil

/**
 * 订单详情请求的响应观察者。
 * @property model SpeciallyOrderDetailViewModel
 * @constructor
 * @see SpeciallyOrderDetailViewModel
 */
class OrderDetailObserver(private val model: SpeciallyOrderDetailViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<OrdeInfo>>(data) {
    override fun onSuccess(t: Results<OrdeInfo>) {
        if (t.code == 0){
            t.data?.let { info->
                model.orderInfo = info
                // 更新数据
                model.updateOrderInfoViews(model.orderInfo!!)

                // 订单状态
                model.orderStatus = info.orderStatus
                model.strokeStatus = info.strokeStatus //订单行程状态
                model.updateOrderInfoViews(model.buildDisplayState())

                // The "hawkEye" flag reads as 1 when it was never stored, so showHawkEye runs only
                // after a 0 has been saved.
                if (SpUtil.get(model.application, "hawkEye", 1) == 0){
                    model.showHawkEye()
                }
            }
        }
    }
}
