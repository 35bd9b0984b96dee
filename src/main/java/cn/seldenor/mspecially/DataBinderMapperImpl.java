/*
 * Turns a layout resource id plus the root view's tag into the matching binding object. It does
 * this through two static lookup tables. getDataBinder maps the app-wide layout id to a local id,
 * checks the root's tag, then constructs the binding. getLayoutId goes the other way, from tag
 * string to layout resource id. convertBrIdToString names bindable variable ids.
 */
package cn.seldenor.mspecially;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailBindingImpl;

import java.util.HashMap;

/** Data-binding mapper of the special-car module: its one data-bound layout in this program, the order detail. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
     */
    public static final int LAYOUT_SPECIALLYACTIVITYORDERDETAIL = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_activity_order_detail, LAYOUT_SPECIALLYACTIVITYORDERDETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts not in the table give 0 here and fall through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged root cannot be matched, so this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SPECIALLYACTIVITYORDERDETAIL: {
                    // The tag must match exactly; any other tag on this layout throws below.
                    if ("layout/specially_activity_order_detail_0".equals(tag)) {
                        return new SpeciallyActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_activity_order_detail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No views means nothing to bind.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no case, so after the tag check this overload always returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null and unknown tags both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for an id with no entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            // Id 1 is the variable set through SpeciallyActivityOrderDetailBinding.setViewModel.
            sKeys.put(1, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/specially_activity_order_detail_0", R.layout.specially_activity_order_detail);
        }
    }
}
