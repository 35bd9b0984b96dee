package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel;

/** Shows the view model's time, level and route texts; each control posts its code to the screen. */
public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding {
    public ActivityModeSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(ModelSettingViewModel viewModel) {
        mViewModel = viewModel;
        bindText(viewModel.getTextStartTime(), R.id.tvStartTime);
        bindText(viewModel.getTextEndTime(), R.id.tvEndTime);
        bindText(viewModel.getTextLevel(), R.id.tvLevel);
        bindText(viewModel.getTextAddress(), R.id.tvAddress);
        post(tvGrab, 4096);
        post(tvPush, 4097);
        post(getRoot().findViewById(R.id.tvReset), 4099);
        post(getRoot().findViewById(R.id.tvCommit), 8194);
        post(tvModeCurrent, 8195);
        post(tvModeSubscribe, 8196);
        post(tvModeAll, 8197);
        post(getRoot().findViewById(R.id.tvStartTime), 8198);
        post(getRoot().findViewById(R.id.tvEndTime), 8199);
        post(getRoot().findViewById(R.id.tvAddress), 8201);
        post(getRoot().findViewById(R.id.tvLevel), 8208);
    }

    private void bindText(ObservableField<String> field, int viewId) {
        TextView view = getRoot().findViewById(viewId);
        view.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(field.get());
            }
        });
    }

    private void post(View view, int code) {
        view.setOnClickListener(v -> mViewModel.post(code));
    }
}
