/*
 * Connects the special-car order-detail layout to its view model and forwards the driver's input
 * to it. The pick-up and destination buttons read the address, latitude and longitude fields when
 * clicked and pass them on with type 1 or 2. The start button starts the trip timer as a new trip
 * (type 2).
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel;

public class SpeciallyActivityOrderDetailBindingImpl extends SpeciallyActivityOrderDetailBinding {
    public SpeciallyActivityOrderDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    /** The texts follow the view model's fields; the controls set the address mode and call the view model. */
    @Override
    public void setViewModel(SpeciallyOrderDetailViewModel viewModel) {
        // Must be set before any click, since changeAddress reaches the view model only through
        // this field.
        mViewModel = viewModel;
        bindText(viewModel.getStatusText(), tvStatus);
        bindText(viewModel.getAddressText(), tvAddress);
        bindText(viewModel.getConfirmText(), tvConfirm);
        bindText(viewModel.getTripText(), tvTrip);
        onChange(viewModel.getHawkEyeShown(), () -> tvHawkEye.setVisibility(viewModel.getHawkEyeShown().get() ? View.VISIBLE : View.GONE));
        // Any nonzero mode shows as checked. The box is set before its listener is attached, so
        // this first state is not written back as a mode.
        cbPassengerConfirms.setChecked(viewModel.getAddressMode().get() != 0);
        cbPassengerConfirms.setOnCheckedChangeListener((box, checked) -> viewModel.getAddressMode().set(checked ? 1 : 0));
        btnPickUp.setOnClickListener(v -> changeAddress(1));
        btnDestination.setOnClickListener(v -> changeAddress(2));
        btnStartTrip.setOnClickListener(v -> viewModel.startTimer(2));
    }

    private void changeAddress(int type) {
        mViewModel.changeAddress(type, etAddress.getText().toString(), number(etLatitude), number(etLongitude));
    }

    /**
     * Empty or non-numeric text, such as "abc", gives 0 instead of throwing.
     */
    private static double number(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
