package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.viewmodel.MyQcodeViewModel;

/** Binding of activity_qcode: its views and the viewModel variable. */
public abstract class ActivityQcodeBinding extends LayoutBinding {
    protected MyQcodeViewModel mViewModel;

    protected ActivityQcodeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setViewModel(MyQcodeViewModel viewModel);
}
