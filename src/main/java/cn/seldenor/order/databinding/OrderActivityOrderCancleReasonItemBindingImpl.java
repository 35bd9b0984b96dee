/*
 * A LayoutBinding with no extra members; its only constructor forwards the data-binding component
 * and root view to the superclass.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderActivityOrderCancleReasonItemBindingImpl extends LayoutBinding {
    public OrderActivityOrderCancleReasonItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
