/*
 * Holds only the splash view model and no view fields; the constructor passes the component and
 * root to LayoutBinding, and a subclass supplies setViewModel.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.viewmodel.SplashViewModel;

/** Binding of activity_splash: its views and the viewModel variable. */
public abstract class ActivitySplashBinding extends LayoutBinding {
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
