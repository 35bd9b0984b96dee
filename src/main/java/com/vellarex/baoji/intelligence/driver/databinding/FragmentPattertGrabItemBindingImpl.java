/*
 * Binding with no members beyond its constructor, which hands the data-binding component and root
 * view to LayoutBinding.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class FragmentPattertGrabItemBindingImpl extends LayoutBinding {
    public FragmentPattertGrabItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
