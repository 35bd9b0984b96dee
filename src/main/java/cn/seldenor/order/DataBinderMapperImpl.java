/*
 * Maps this module's layout resources to their view-binding classes so inflated views can be
 * wrapped in the right binding object. A layout resource id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then switches on that id and checks the root
 * view's tag string before constructing the matching BindingImpl. The reverse path, from a tag
 * string back to a resource id, goes through InnerLayoutIdLookup. InnerBrLookup turns numeric
 * binding-variable ids into their names, and collectDependencies lists the mappers of the other
 * modules this one relies on. All tables are static and filled once, when each class is
 * initialized.
 */
package cn.seldenor.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.databinding.DialogGpsTipBindingImpl;
import cn.seldenor.order.databinding.OrderActivitBillDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityConfirmBillBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBindingImpl;
import cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl;
import cn.seldenor.order.databinding.OrderItemActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderLayoutTopBindingImpl;
import cn.seldenor.order.databinding.OrderPopwindowOrderPoolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so separate instances
 * behave the same. Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case and an InnerLayoutIdLookup entry, and keeping their tag strings identical.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout ids run from 1 to 21 with no gaps. Zero is left unused because the lookup table
     * returns 0 for an unknown resource id, and getDataBinder treats 0 as "not a layout of this
     * module".
     */
    public static final int LAYOUT_DIALOGGPSTIP = 1;

    public static final int LAYOUT_ORDERACTIVITBILLDETAIL = 2;

    public static final int LAYOUT_ORDERACTIVITYCONFIRMBILL = 3;

    public static final int LAYOUT_ORDERACTIVITYEVALUATION = 4;

    public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAIL = 5;

    public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM = 6;

    public static final int LAYOUT_ORDERACTIVITYEVALUATIONITEM = 7;

    public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASON = 8;

    public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM = 9;

    public static final int LAYOUT_ORDERACTIVITYORDEROVER = 10;

    public static final int LAYOUT_ORDERACTIVITYORDERPOOL = 11;

    public static final int LAYOUT_ORDERDIALOGDRIVERSETADDRESS = 12;

    public static final int LAYOUT_ORDERDIALOGORDERCANCLE = 13;

    public static final int LAYOUT_ORDERDIALOGORDERRUNNING = 14;

    public static final int LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM = 15;

    public static final int LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE = 16;

    public static final int LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL = 17;

    public static final int LAYOUT_ORDERFRAGMENTORDERPUSH = 18;

    public static final int LAYOUT_ORDERITEMACTIVITYORDEROVER = 19;

    public static final int LAYOUT_ORDERLAYOUTTOP = 20;

    public static final int LAYOUT_ORDERPOPWINDOWORDERPOOL = 21;

    /**
     * Keys are R.layout resource ids and values are the local constants above. SparseIntArray.get
     * returns 0 for a missing key, which is what lets getDataBinder detect foreign layouts. The
     * capacity of 21 matches the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Runs once, during class initialization and before any method can read the table. Every
        // resource id here must also appear in InnerLayoutIdLookup, with the same layout name used
        // in the tag string.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps_tip, LAYOUT_DIALOGGPSTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activit_bill_detail, LAYOUT_ORDERACTIVITBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_confirm_bill, LAYOUT_ORDERACTIVITYCONFIRMBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_evaluation, LAYOUT_ORDERACTIVITYEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_evaluation_detail, LAYOUT_ORDERACTIVITYEVALUATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_evaluation_detail_item, LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_evaluation_item, LAYOUT_ORDERACTIVITYEVALUATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_cancle_reason, LAYOUT_ORDERACTIVITYORDERCANCLEREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_cancle_reason_item, LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_over, LAYOUT_ORDERACTIVITYORDEROVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_pool, LAYOUT_ORDERACTIVITYORDERPOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_driver_setaddress, LAYOUT_ORDERDIALOGDRIVERSETADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_order_cancle, LAYOUT_ORDERDIALOGORDERCANCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_order_running, LAYOUT_ORDERDIALOGORDERRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_prompt_booking_form, LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_receive_order_cancle, LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_main_item_order_pool, LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_order_push, LAYOUT_ORDERFRAGMENTORDERPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_activity_order_over, LAYOUT_ORDERITEMACTIVITYORDEROVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_top, LAYOUT_ORDERLAYOUTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_popwindow_order_pool, LAYOUT_ORDERPOPWINDOWORDERPOOL);
    }

    /**
     * Builds the binding for a single root view. It gets its result in three steps: resource id to
     * local id, a check that the view has a tag, then a switch that compares the tag with the one
     * expected string for that layout. A foreign layout yields null. A known layout with a missing
     * or wrong tag always throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in the table comes back as 0. For example, a resource id from
        // another module skips the whole block and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of foreign
            // layouts are never required to carry a tag.
            Object tag = view.getTag();
            if(tag == null) {
                // A null tag on a known layout is treated as a hard error. No binding is created,
                // and the caller never receives null for this case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag of the form "layout/<name>_0". Only the "_0"
            // variant is matched, so any other suffix for the same layout fails the equals test
            // and falls through to the throw.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGGPSTIP: {
                    // The equals call is made on the string literal, so a tag of any type is
                    // compared safely. For example, a view tagged with a non-String object simply
                    // fails the test and reaches the exception below.
                    if("layout/dialog_gps_tip_0".equals(tag)) {
                        return new DialogGpsTipBindingImpl(component, view);
                    }
                    // The exception message includes the received tag, which shows what the view
                    // actually carried when its tag does not match the layout it was inflated
                    // from.
                    throw new IllegalArgumentException("The tag for dialog_gps_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITBILLDETAIL: {
                    if("layout/order_activit_bill_detail_0".equals(tag)) {
                        return new OrderActivitBillDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activit_bill_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYCONFIRMBILL: {
                    if("layout/order_activity_confirm_bill_0".equals(tag)) {
                        return new OrderActivityConfirmBillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_confirm_bill is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYEVALUATION: {
                    if("layout/order_activity_evaluation_0".equals(tag)) {
                        return new OrderActivityEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_evaluation is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYEVALUATIONDETAIL: {
                    if("layout/order_activity_evaluation_detail_0".equals(tag)) {
                        return new OrderActivityEvaluationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_evaluation_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM: {
                    if("layout/order_activity_evaluation_detail_item_0".equals(tag)) {
                        return new OrderActivityEvaluationDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_evaluation_detail_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYEVALUATIONITEM: {
                    if("layout/order_activity_evaluation_item_0".equals(tag)) {
                        return new OrderActivityEvaluationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_evaluation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYORDERCANCLEREASON: {
                    if("layout/order_activity_order_cancle_reason_0".equals(tag)) {
                        return new OrderActivityOrderCancleReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM: {
                    if("layout/order_activity_order_cancle_reason_item_0".equals(tag)) {
                        return new OrderActivityOrderCancleReasonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYORDEROVER: {
                    if("layout/order_activity_order_over_0".equals(tag)) {
                        return new OrderActivityOrderOverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_order_over is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERACTIVITYORDERPOOL: {
                    if("layout/order_activity_order_pool_0".equals(tag)) {
                        return new OrderActivityOrderPoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_activity_order_pool is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDIALOGDRIVERSETADDRESS: {
                    if("layout/order_dialog_driver_setaddress_0".equals(tag)) {
                        return new OrderDialogDriverSetaddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_dialog_driver_setaddress is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDIALOGORDERCANCLE: {
                    if("layout/order_dialog_order_cancle_0".equals(tag)) {
                        return new OrderDialogOrderCancleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_dialog_order_cancle is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDIALOGORDERRUNNING: {
                    if("layout/order_dialog_order_running_0".equals(tag)) {
                        return new OrderDialogOrderRunningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_dialog_order_running is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM: {
                    if("layout/order_dialog_prompt_booking_form_0".equals(tag)) {
                        return new OrderDialogPromptBookingFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_dialog_prompt_booking_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE: {
                    if("layout/order_dialog_receive_order_cancle_0".equals(tag)) {
                        return new OrderDialogReceiveOrderCancleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_dialog_receive_order_cancle is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL: {
                    if("layout/order_fragment_main_item_order_pool_0".equals(tag)) {
                        return new OrderFragmentMainItemOrderPoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_fragment_main_item_order_pool is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERFRAGMENTORDERPUSH: {
                    if("layout/order_fragment_order_push_0".equals(tag)) {
                        return new OrderFragmentOrderPushBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_fragment_order_push is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERITEMACTIVITYORDEROVER: {
                    if("layout/order_item_activity_order_over_0".equals(tag)) {
                        return new OrderItemActivityOrderOverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_item_activity_order_over is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERLAYOUTTOP: {
                    if("layout/order_layout_top_0".equals(tag)) {
                        return new OrderLayoutTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_layout_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPOPWINDOWORDERPOOL: {
                    if("layout/order_popwindow_order_pool_0".equals(tag)) {
                        return new OrderPopwindowOrderPoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_popwindow_order_pool is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the local id is 0 or, in principle, when it matches no case. Null means
        // this mapper has no binding for the layout.
        return null;
    }

    /**
     * Multi-root variant. With the tables shown it never constructs a binding. It returns null for
     * a null or empty array or a foreign layout, and for a known layout it only checks that the
     * first view has a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below. Without it an empty array would throw
        // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the remaining views are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to the layout resource id. For example,
     * "layout/order_layout_top_0" returns R.layout.order_layout_top, while null or any unlisted
     * string returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer objects. The null check on the next line must come before
        // unboxing, or an unknown tag would throw NullPointerException instead of yielding 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for localId in InnerBrLookup, for example 1 gives
     * "viewModel". An id outside 0 to 31 is absent, so SparseArray.get returns null and that null
     * is passed straight back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns four new mapper instances on every call; nothing is cached here. The initial
     * capacity of 4 matches the number of add calls, so the list does not have to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.seldenor.common.DataBinderMapperImpl());
        result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
        result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
        return result;
    }

    /**
     * Numeric binding-variable ids mapped to their names. Ids 0 to 31 are dense, giving 32
     * entries. The capacity of 33 leaves one spare slot and does not limit how many entries can be
     * stored.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(33);

        static {
            // Id 0 is mapped to "_all", so convertBrIdToString(0) returns that string rather than
            // null.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "bd_vm_hot");
            sKeys.put(3, "baidu_vm_address");
            sKeys.put(4, "top");
            sKeys.put(5, "baidu_vm_main");
            sKeys.put(6, "item_baidu_vm_address");
            sKeys.put(7, "baidu_vm_map");
            sKeys.put(8, "activity_activity_center_item_bean");
            sKeys.put(9, "item_order_entity");
            sKeys.put(10, "item_withdraw_entity");
            sKeys.put(11, "callCarItemBean");
            sKeys.put(12, "item_payment_entity");
            sKeys.put(13, "item_orderprice_entity");
            sKeys.put(14, "item_record_entity");
            sKeys.put(15, "order_vm_pool");
            sKeys.put(16, "order_vm_order_cancle_reason");
            sKeys.put(17, "order_vm_evaluation");
            sKeys.put(18, "order_fragment_main_item_order_bean");
            sKeys.put(19, "specially_vm_order_cancle");
            sKeys.put(20, "order_vm_confirm_bill");
            sKeys.put(21, "order_vm_evaluation_detail");
            sKeys.put(22, "specially_vm_prompt_booking_form");
            sKeys.put(23, "order_vm_bill_detail");
            sKeys.put(24, "order_vm_pop_pool");
            sKeys.put(25, "order_activity_evaluation_detail_item");
            sKeys.put(26, "order_activity_order_cancle_reason_item_bean");
            sKeys.put(27, "specially_vm_order_running");
            sKeys.put(28, "order_activity_evaluation_item_bean");
            sKeys.put(29, "vm_user_agreement");
            sKeys.put(30, "order_vm_order_push");
            sKeys.put(31, "order_vm_set_address");
        }
    }

    /**
     * String-keyed inverse of INTERNAL_LAYOUT_ID_LOOKUP, going from the tag string to the resource
     * id. Its keys must stay identical to the literals checked in getDataBinder's switch. If one
     * differed, getLayoutId and getDataBinder would disagree about whether that tag belongs to a
     * known layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            // Filled once, when InnerLayoutIdLookup is first used, which is the first getLayoutId
            // call that passes a non-null tag. A tag listed twice would keep only the later
            // resource id, because HashMap.put replaces the earlier value.
            sKeys.put("layout/dialog_gps_tip_0", R.layout.dialog_gps_tip);
            sKeys.put("layout/order_activit_bill_detail_0", R.layout.order_activit_bill_detail);
            sKeys.put("layout/order_activity_confirm_bill_0", R.layout.order_activity_confirm_bill);
            sKeys.put("layout/order_activity_evaluation_0", R.layout.order_activity_evaluation);
            sKeys.put("layout/order_activity_evaluation_detail_0", R.layout.order_activity_evaluation_detail);
            sKeys.put("layout/order_activity_evaluation_detail_item_0", R.layout.order_activity_evaluation_detail_item);
            sKeys.put("layout/order_activity_evaluation_item_0", R.layout.order_activity_evaluation_item);
            sKeys.put("layout/order_activity_order_cancle_reason_0", R.layout.order_activity_order_cancle_reason);
            sKeys.put("layout/order_activity_order_cancle_reason_item_0", R.layout.order_activity_order_cancle_reason_item);
            sKeys.put("layout/order_activity_order_over_0", R.layout.order_activity_order_over);
            sKeys.put("layout/order_activity_order_pool_0", R.layout.order_activity_order_pool);
            sKeys.put("layout/order_dialog_driver_setaddress_0", R.layout.order_dialog_driver_setaddress);
            sKeys.put("layout/order_dialog_order_cancle_0", R.layout.order_dialog_order_cancle);
            sKeys.put("layout/order_dialog_order_running_0", R.layout.order_dialog_order_running);
            sKeys.put("layout/order_dialog_prompt_booking_form_0", R.layout.order_dialog_prompt_booking_form);
            sKeys.put("layout/order_dialog_receive_order_cancle_0", R.layout.order_dialog_receive_order_cancle);
            sKeys.put("layout/order_fragment_main_item_order_pool_0", R.layout.order_fragment_main_item_order_pool);
            sKeys.put("layout/order_fragment_order_push_0", R.layout.order_fragment_order_push);
            sKeys.put("layout/order_item_activity_order_over_0", R.layout.order_item_activity_order_over);
            sKeys.put("layout/order_layout_top_0", R.layout.order_layout_top);
            sKeys.put("layout/order_popwindow_order_pool_0", R.layout.order_popwindow_order_pool);
        }
    }
}
