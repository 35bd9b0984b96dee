package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
    }
}
