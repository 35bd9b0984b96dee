/*
 * Narrows BaseFragment to MainBaseViewModel view models with a fixed BaseModel, leaving the
 * binding type open and adding no members.
 */
package com.vellarex.baoji.intelligence.driver.fragment

import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.base.BaseFragment
import com.vellarex.baoji.intelligence.driver.viewmodel.MainBaseViewModel
import lib.common.base.mvvm.core.model.BaseModel

abstract class MainBaseFragment<A : MainBaseViewModel, B : ViewDataBinding> :
    BaseFragment<A, BaseModel, B>() {


}
