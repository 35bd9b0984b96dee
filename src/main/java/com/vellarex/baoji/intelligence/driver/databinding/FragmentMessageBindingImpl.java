/*
 * Binds a MessageViewModel to the message fragment's views. setViewModel stores the model, then
 * passes the messages view, the model's message list, false and a callback to MessageItems.bind,
 * and the callback writes the driver text.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.adapter.MessageItems;
import com.vellarex.baoji.intelligence.driver.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    public FragmentMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    /** Lists the view model's messages and, with each list, its driver details. */
    @Override
    public void setViewModel(MessageViewModel viewModel) {
        mViewModel = viewModel;
        MessageItems.bind(messages, viewModel.getMessageList(), false, () -> {
            ArrayList<String> details = new ArrayList<>(Arrays.asList(viewModel.getDriverName(), viewModel.getBusNumber(), viewModel.getLineName()));
            // TextUtils.isEmpty is also true for null, so a missing detail adds no extra
            // separator: name N, no bus number and line L give "N  L".
            details.removeIf(TextUtils::isEmpty);
            driver.setText(TextUtils.join("  ", details));
        });
    }
}
