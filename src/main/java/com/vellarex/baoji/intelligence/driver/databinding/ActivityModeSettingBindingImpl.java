/*
 * Listeners are attached through post, which reads mViewModel at click time, while the four text
 * views follow the model's observables through bindText.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel;

/** Shows the view model's time, level and route texts; each control posts its code to the screen. */
public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding {
    public ActivityModeSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(ModelSettingViewModel viewModel) {
        // This is set first, because the listeners added below read the field when clicked, and a
        // later setViewModel call redirects all of them.
        mViewModel = viewModel;
        bindText(viewModel.getTextStartTime(), getRoot().findViewById(R.id.tvStartTime));
        bindText(viewModel.getTextEndTime(), getRoot().findViewById(R.id.tvEndTime));
        bindText(viewModel.getTextLevel(), getRoot().findViewById(R.id.tvLevel));
        bindText(viewModel.getTextAddress(), getRoot().findViewById(R.id.tvAddress));
        post(tvGrab, 4096);
        post(tvPush, 4097);
        post(getRoot().findViewById(R.id.tvReset), 4099);
        post(getRoot().findViewById(R.id.tvCommit), 8194);
        post(tvModeCurrent, 8195);
        post(tvModeSubscribe, 8196);
        post(tvModeAll, 8197);
        // The start time, end time, address and level views both show text and post a code on a
        // tap; for example, tapping tvEndTime posts 8199.
        post(getRoot().findViewById(R.id.tvStartTime), 8198);
        post(getRoot().findViewById(R.id.tvEndTime), 8199);
        post(getRoot().findViewById(R.id.tvAddress), 8201);
        post(getRoot().findViewById(R.id.tvLevel), 8208);
    }

    /**
     * The view must not be null, so every id passed here has to exist in the layout.
     */
    private void post(View view, int code) {
        view.setOnClickListener(v -> mViewModel.post(code));
    }
}
