/*
 * Holds the order-detail layout's views and its view-model variable for the special-car activity.
 * The constructor looks up every view once, from the root. A concrete subclass created by the
 * module's mapper supplies setViewModel. The activity calls setViewModel when it binds.
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;
import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel;

/** Binding of specially_activity_order_detail: its views and the viewModel variable. */
public abstract class SpeciallyActivityOrderDetailBinding extends LayoutBinding {
    public final TextView tvStatus;
    public final TextView tvAddress;
    public final View tvHawkEye;
    public final EditText etAddress;
    public final EditText etLatitude;
    public final EditText etLongitude;
    public final CheckBox cbPassengerConfirms;
    public final View btnPickUp;
    public final View btnDestination;
    public final TextView tvConfirm;
    public final View btnStartTrip;
    public final TextView tvTrip;
    /**
     * Held for the subclass; nothing here reads it.
     */
    protected SpeciallyOrderDetailViewModel mViewModel;

    protected SpeciallyActivityOrderDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id absent from the inflated layout, so a field can be
        // null if the layout lacks that view.
        tvStatus = root.findViewById(R.id.tv_status);
        tvAddress = root.findViewById(R.id.tv_address);
        tvHawkEye = root.findViewById(R.id.tv_hawk_eye);
        etAddress = root.findViewById(R.id.et_address);
        etLatitude = root.findViewById(R.id.et_latitude);
        etLongitude = root.findViewById(R.id.et_longitude);
        cbPassengerConfirms = root.findViewById(R.id.cb_passenger_confirms);
        btnPickUp = root.findViewById(R.id.btn_pick_up);
        btnDestination = root.findViewById(R.id.btn_destination);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        btnStartTrip = root.findViewById(R.id.btn_start_trip);
        tvTrip = root.findViewById(R.id.tv_trip);
    }

    /**
     * Subclasses store the model and refresh bound views; variable id 1 in the mapper names it.
     */
    public abstract void setViewModel(SpeciallyOrderDetailViewModel viewModel);
}
