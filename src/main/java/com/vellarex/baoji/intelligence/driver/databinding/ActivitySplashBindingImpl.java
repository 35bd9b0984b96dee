/*
 * setViewModel only stores the splash model here and adds no listeners or text, so the layout
 * takes nothing from the model.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.viewmodel.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        mViewModel = viewModel;
    }
}
