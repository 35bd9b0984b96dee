package com.vellarex.baoji.intelligence.driver;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vellarex.baoji.intelligence.driver.viewmodel.MainBaseViewModel;

import app.callback.ServiceBridge;

/**
 * Base of the app's screens. onCreate sets up the status bar, makes the binding from getLayout()
 * and the view model from getViewModelClass(), then calls bindViewModel, init and onInitData in
 * that order; a ServiceBridge screen also gets handleIntent between init and onInitData, and again
 * for each new intent. Every status code the view model posts reaches handleRequestResult.
 */
public abstract class MainBaseActivity<VM extends MainBaseViewModel, B extends ViewDataBinding> extends FragmentActivity {
    /** Request code of the location settings screen opened by showOpenLocationDialog. */
    public static final int REQUEST_LOCATION_SETTINGS = 12336;

    protected VM mViewModel;
    protected B mBinding;

    public VM getViewModel() {
        return mViewModel;
    }

    public B getBinding() {
        return mBinding;
    }

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getLayout();

    protected void setupStatusBar() {
    }

    protected void bindViewModel(Bundle bundle) {
    }

    protected void init() {
    }

    protected void onInitData() {
    }

    /** Receives each status code the view model posts. */
    protected void handleRequestResult(int requestCode) {
    }

    /** The screen's navigation host, 0 when it has none. */
    protected int getNavHostId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, getLayout());
        mBinding.setLifecycleOwner(this);
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(getViewModelClass());
        bindViewModel(savedInstanceState);
        mViewModel.getStatus().observe(this, this::handleRequestResult);
        init();
        if (this instanceof ServiceBridge) {
            ((ServiceBridge) this).handleIntent(((ServiceBridge) this).createIntent());
        }
        onInitData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (this instanceof ServiceBridge) {
            ((ServiceBridge) this).handleIntent(intent);
        }
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the driver to turn location on; agreeing opens the location settings for request 12336. */
    public void showOpenLocationDialog() {
        new AlertDialog.Builder(this)
            .setMessage(R.string.public_open_location)
            .setPositiveButton(R.string.public_go_setting, (dialog, which) ->
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS))
            .setNegativeButton(R.string.public_cancel, null)
            .show();
    }
}
