/*
 * When setViewModel is called, each control listed in CLICKS is wired to post its event code to
 * the main view model; before that call, no listener exists.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /** Each control of the screen and the event code its click posts. */
    private static final int[][] CLICKS = {
        {R.id.tv_profile, 12288}, {R.id.tv_business, 12289}, {R.id.tv_heatmap, 12290}, {R.id.tv_mode, 12291},
        {R.id.tv_message, 12292}, {R.id.tv_qcode, 12293}, {R.id.tv_face, 12294}, {R.id.tv_join_look, 12337},
        {R.id.tv_page_orders, 16384}, {R.id.tv_page_income, 16385}, {R.id.tv_page_rating, 16386},
        {R.id.tv_page_rules, 16387}, {R.id.tv_extra, 16388},
    };

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
        for (int[] click : CLICKS) {
            // Each id must exist in the layout, or setOnClickListener throws on null. The lambda
            // keeps the viewModel passed in here, so tapping tv_heatmap posts 12290 to that model.
            getRoot().findViewById(click[0]).setOnClickListener(v -> viewModel.post(click[1]));
        }
    }
}
