/*
 * Adds nothing to LayoutBinding; its single constructor forwards the data-binding component and
 * the root view to the superclass.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderActivityEvaluationItemBindingImpl extends LayoutBinding {
    public OrderActivityEvaluationItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
