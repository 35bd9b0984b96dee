/*
 * Passes the data binding component and root view straight to LayoutBinding and declares no views,
 * variables or listeners of its own.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class PersonalFragmentBankcardListBindingImpl extends LayoutBinding {
    public PersonalFragmentBankcardListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
