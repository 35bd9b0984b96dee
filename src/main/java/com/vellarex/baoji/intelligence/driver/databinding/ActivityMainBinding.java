/*
 * Holds the main screen's views, each looked up by id once in the constructor, plus the view model
 * that a subclass stores through setViewModel. The fields are final, so they keep pointing at the
 * views of the root passed in.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel;

/** Binding of activity_main: its views and the viewModel variable. */
public abstract class ActivityMainBinding extends LayoutBinding {
    public final View llTopBar;
    public final TextView tvBusiness;
    public final TextView tvMode;
    public final TextView tvHeatmap;
    public final View rlDriverInfo;
    public final TextView tvJoinLook;
    public final View llHascert;
    public final SeekBar seekbar;
    public final TextView seekbarText;

    /**
     * This is null until setViewModel runs; the subclass stores the model here.
     */
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id the layout lacks, so each field below is set only
        // when the layout carries that id.
        llTopBar = root.findViewById(R.id.ll_top_bar);
        tvBusiness = root.findViewById(R.id.tv_business);
        tvMode = root.findViewById(R.id.tv_mode);
        tvHeatmap = root.findViewById(R.id.tv_heatmap);
        rlDriverInfo = root.findViewById(R.id.rl_driver_info);
        tvJoinLook = root.findViewById(R.id.tv_join_look);
        llHascert = root.findViewById(R.id.ll_hascert);
        seekbar = root.findViewById(R.id.seekbar);
        seekbarText = root.findViewById(R.id.seekbar_text);
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
