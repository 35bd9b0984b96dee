package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.viewmodel.MessageViewModel;

/** Binding of fragment_message: its views and the viewModel variable. */
public abstract class FragmentMessageBinding extends LayoutBinding {
    protected MessageViewModel mViewModel;

    protected FragmentMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setViewModel(MessageViewModel viewModel);
}
