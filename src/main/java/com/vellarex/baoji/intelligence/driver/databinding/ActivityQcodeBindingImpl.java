package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.viewmodel.MyQcodeViewModel;

public class ActivityQcodeBindingImpl extends ActivityQcodeBinding {
    public ActivityQcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(MyQcodeViewModel viewModel) {
        mViewModel = viewModel;
    }
}
