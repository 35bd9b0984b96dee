/*
 * A LayoutBinding with no extra members; its only constructor forwards the data-binding component
 * and root view to the superclass.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class PersonFragmentFeedbackBindingImpl extends LayoutBinding {
    public PersonFragmentFeedbackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
