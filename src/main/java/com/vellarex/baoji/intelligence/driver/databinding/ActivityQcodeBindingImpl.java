/*
 * Routes back and save taps to the view model and uses Picasso to load the image at the model's QR
 * code address into ivQrCode.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.squareup.picasso.Picasso;
import com.vellarex.baoji.intelligence.driver.viewmodel.MyQcodeViewModel;

public class ActivityQcodeBindingImpl extends ActivityQcodeBinding {
    public ActivityQcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    /** The controls call the view model; the code image follows its QR code address. */
    @Override
    public void setViewModel(MyQcodeViewModel viewModel) {
        mViewModel = viewModel;
        tvBack.setOnClickListener(v -> viewModel.back());
        btnSave.setOnClickListener(v -> viewModel.save());
        // showCode reads the address through mViewModel each time it runs, so it depends on the
        // assignment above.
        onChange(viewModel.getQrCodeUrl(), this::showCode);
    }

    private void showCode() {
        String url = mViewModel.getQrCodeUrl().get();
        // A null address leaves the image as it is instead of starting a load.
        if (url != null) {
            Picasso.get().load(url).into(ivQrCode);
        }
    }
}
