/*
 * Finds the message fragment's driver text and message list by id once when the binding is
 * constructed, and keeps a slot for the message view model that a subclass sets.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.MessageViewModel;

/** Binding of fragment_message: its views and the viewModel variable. */
public abstract class FragmentMessageBinding extends LayoutBinding {
    /** The driver, bus and line details. */
    public final TextView driver;
    /**
     * A LinearLayout is the container type that MessageItems.bind fills with one view per message.
     */
    public final LinearLayout messages;
    protected MessageViewModel mViewModel;

    protected FragmentMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
        driver = root.findViewById(R.id.message_driver);
        messages = root.findViewById(R.id.message_list);
    }

    public abstract void setViewModel(MessageViewModel viewModel);
}
