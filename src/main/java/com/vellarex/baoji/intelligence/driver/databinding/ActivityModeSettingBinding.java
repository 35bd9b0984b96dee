/*
 * Keeps the mode-setting screen's views, found by id once when the binding is constructed, and a
 * slot for the view model set through setViewModel. The subclass attaches clicks to tvGrab, tvPush
 * and the three mode texts through these fields, so a view missing from the layout leaves its
 * field null and that wiring fails.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.ModelSettingViewModel;

/** Binding of activity_mode_setting: its views and the viewModel variable. */
public abstract class ActivityModeSettingBinding extends LayoutBinding {
    /**
     * This field is typed as View rather than TextView, so only View methods can be reached
     * through it without a cast.
     */
    public final View tvInputLimit;
    public final TextView tvModeCurrent;
    public final TextView tvModeSubscribe;
    public final TextView tvModeAll;
    public final View llCurrentTime;
    public final View llSubscribe;
    public final View llGrab;
    public final View llPush;
    public final View tvGrabXian;
    public final View tvPushXian;
    public final TextView tvGrab;
    public final TextView tvPush;

    /**
     * This is null until setViewModel runs; the subclass's click listeners read it at the moment
     * of the click.
     */
    protected ModelSettingViewModel mViewModel;

    protected ActivityModeSettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null for an id absent from the layout, and the field then stays null.
        tvInputLimit = root.findViewById(R.id.tvInputLimit);
        tvModeCurrent = root.findViewById(R.id.tvModeCurrent);
        tvModeSubscribe = root.findViewById(R.id.tvModeSubscribe);
        tvModeAll = root.findViewById(R.id.tvModeAll);
        llCurrentTime = root.findViewById(R.id.llCurrentTime);
        llSubscribe = root.findViewById(R.id.llSubscribe);
        llGrab = root.findViewById(R.id.llGrab);
        llPush = root.findViewById(R.id.llPush);
        tvGrabXian = root.findViewById(R.id.tvGrabXian);
        tvPushXian = root.findViewById(R.id.tvPushXian);
        tvGrab = root.findViewById(R.id.tvGrab);
        tvPush = root.findViewById(R.id.tvPush);
    }

    public abstract void setViewModel(ModelSettingViewModel viewModel);
}
