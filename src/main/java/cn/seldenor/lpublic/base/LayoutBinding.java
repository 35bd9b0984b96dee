package cn.seldenor.lpublic.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * A binding written by hand in place of the data-binding compiler's: it holds the layout's root and
 * binds no variable by id; a subclass looks up its views and applies its variables itself.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Runs update now and again after each change of field. */
    protected static void onChange(Observable field, Runnable update) {
        update.run();
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
    }

    /** Shows field's text in view, now and after each change. */
    protected static void bindText(ObservableField<String> field, TextView view) {
        onChange(field, () -> view.setText(field.get()));
    }
}
