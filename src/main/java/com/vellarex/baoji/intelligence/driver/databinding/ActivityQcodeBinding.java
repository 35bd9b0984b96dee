/*
 * Looks up the QR screen's back control, code image and save button by id once in the constructor
 * and leaves setViewModel to a subclass.
 */
package com.vellarex.baoji.intelligence.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.base.LayoutBinding;

import com.vellarex.baoji.intelligence.driver.R;
import com.vellarex.baoji.intelligence.driver.viewmodel.MyQcodeViewModel;

/** Binding of activity_qcode: its views and the viewModel variable. */
public abstract class ActivityQcodeBinding extends LayoutBinding {
    public final View tvBack;
    public final ImageView ivQrCode;
    public final View btnSave;
    /**
     * This is null until the subclass's setViewModel stores the model.
     */
    protected MyQcodeViewModel mViewModel;

    protected ActivityQcodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvBack = root.findViewById(R.id.tv_back);
        ivQrCode = root.findViewById(R.id.iv_qr_code);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public abstract void setViewModel(MyQcodeViewModel viewModel);
}
