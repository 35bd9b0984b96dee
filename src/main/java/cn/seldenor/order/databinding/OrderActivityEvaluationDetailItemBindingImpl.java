/*
 * A LayoutBinding with no members of its own; the one constructor passes the binding component and
 * root view up unchanged.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class OrderActivityEvaluationDetailItemBindingImpl extends LayoutBinding {
    public OrderActivityEvaluationDetailItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
