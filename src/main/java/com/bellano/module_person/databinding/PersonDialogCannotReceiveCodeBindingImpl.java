/*
 * A LayoutBinding with no members of its own; the one constructor passes the binding component and
 * root view up unchanged.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class PersonDialogCannotReceiveCodeBindingImpl extends LayoutBinding {
    public PersonDialogCannotReceiveCodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
