/*
 * Holds no state or logic beyond LayoutBinding; its constructor forwards the data-binding
 * component and root view unchanged.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderFragmentMainItemOrderPoolBindingImpl extends LayoutBinding {
    public OrderFragmentMainItemOrderPoolBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
