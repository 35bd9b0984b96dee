/*
 * Forwards the component and root view to the LayoutBinding constructor; it keeps no view
 * references and sets no text or click handling.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class PersonalFragmentBillingDetailsBindingImpl extends LayoutBinding {
    public PersonalFragmentBillingDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
