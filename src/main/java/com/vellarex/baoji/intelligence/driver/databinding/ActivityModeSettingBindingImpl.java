package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel;

public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding {
    public ActivityModeSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(ModelSettingViewModel viewModel) {
        mViewModel = viewModel;
    }
}
