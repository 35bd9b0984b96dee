package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel;

/** Binding of activity_mode_setting: its views and the viewModel variable. */
public abstract class ActivityModeSettingBinding extends LayoutBinding {
    protected ModelSettingViewModel mViewModel;

    protected ActivityModeSettingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setViewModel(ModelSettingViewModel viewModel);
}
