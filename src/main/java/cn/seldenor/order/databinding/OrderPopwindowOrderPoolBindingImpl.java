/*
 * Holds no fields or logic of its own; the constructor hands the binding component and root view
 * to LayoutBinding.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderPopwindowOrderPoolBindingImpl extends LayoutBinding {
    public OrderPopwindowOrderPoolBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
