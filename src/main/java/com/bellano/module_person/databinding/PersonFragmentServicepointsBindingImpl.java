/*
 * Holds no state or logic beyond LayoutBinding; its constructor forwards the data-binding
 * component and root view unchanged.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class PersonFragmentServicepointsBindingImpl extends LayoutBinding {
    public PersonFragmentServicepointsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
