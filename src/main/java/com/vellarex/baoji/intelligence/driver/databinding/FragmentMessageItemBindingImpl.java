/*
 * Adds nothing to LayoutBinding: the constructor only passes the data-binding component and root
 * view to the base class.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class FragmentMessageItemBindingImpl extends LayoutBinding {
    public FragmentMessageItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
