package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel;

/** Binding of activity_main: its views and the viewModel variable. */
public abstract class ActivityMainBinding extends LayoutBinding {
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
