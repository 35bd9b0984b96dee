package cn.seldenor.lpublic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lib.common.base.mvvm.core.model.BaseModel

/**
 * Inflates the layout of [getLayout] through data binding, creates the fragment's view model, then
 * calls bindViewModel, init and setupModel in that order; the view model's status codes reach
 * onStatusChanged.
 */
abstract class BaseFragment<VM : M, M : BaseModel, B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayout(): Int

    open fun bindViewModel(bundle: Bundle?) {}

    open fun init() {}

    open fun setupModel() {}

    open fun onStatusChanged(status: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        bindViewModel(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.status.observe(viewLifecycleOwner) { onStatusChanged(it) }
        init()
        setupModel()
    }
}
