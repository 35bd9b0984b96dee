/*
 * Adds no behavior to LayoutBinding; the only constructor passes the binding component and root
 * view straight to it.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderActivityEvaluationBindingImpl extends LayoutBinding {
    public OrderActivityEvaluationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
