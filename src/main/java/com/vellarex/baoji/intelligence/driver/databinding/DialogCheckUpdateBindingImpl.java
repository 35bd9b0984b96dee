/*
 * Passes both constructor arguments to LayoutBinding unchanged; this binding holds no view
 * references and wires no clicks.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

public class DialogCheckUpdateBindingImpl extends LayoutBinding {
    public DialogCheckUpdateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
