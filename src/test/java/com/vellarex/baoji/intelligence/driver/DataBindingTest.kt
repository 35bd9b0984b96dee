/*
 * Checks the generated data-binding mappers. Inflation through DataBindingUtil must give the Impl
 * binding classes of the app and of the order and person modules. DataBinderMapperImpl must also
 * reject missing or mismatched tags, turn layout tags into layout ids, and turn BR ids into
 * variable names, with the exact messages and values asserted.
 */
package com.vellarex.baoji.intelligence.driver

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import cn.seldenor.order.databinding.OrderLayoutTopBindingImpl
import com.bellano.module_person.databinding.DialogUpdateBindingImpl
import com.vellarex.baoji.intelligence.driver.databinding.DialogAdvertisingBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * With no parent and attachToParent false, the binding's root is a standalone view.
     */
    private fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun eachGivenMapperBindsItsLayouts() {
        assertTrue(inflate(R.layout.dialog_advertising) is DialogAdvertisingBindingImpl)
        assertTrue(inflate(cn.seldenor.order.R.layout.order_layout_top) is OrderLayoutTopBindingImpl)
        val binding = inflate(com.bellano.module_person.R.layout.dialog_update)
        assertTrue(binding is DialogUpdateBindingImpl)
        // getBinding on the root returns the same instance, so the binding can be found again from
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun mapperRejectsWrongOrMissingTags() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(context)
        try {
            // A view with no tag makes getDataBinder throw "view must have a tag".
            mapper.getDataBinder(null, view, R.layout.activity_main)
            fail("no tag")
        } catch (expected: RuntimeException) {
            assertEquals("view must have a tag", expected.message)
        }
        // This tag belongs to activity_splash, so asking for activity_main with it gives an
        // IllegalArgumentException that names both.
        view.tag = "layout/activity_splash_0"
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main)
            fail("wrong tag")
        } catch (expected: IllegalArgumentException) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_splash_0", expected.message)
        }
        // For fragment_lead1 with this view, and for the array overload with activity_splash, the
        // mapper returns null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.fragment_lead1))
        assertNull(mapper.getDataBinder(null, arrayOf<View>(view), R.layout.activity_splash))
    }

    @Test
    fun mappersTranslateTagsAndVariableIds() {
        // Only the full tag form "layout/<name>_0" resolves; the bare name "layout_top" gives 0.
        assertEquals(R.layout.layout_top, DataBinderMapperImpl().getLayoutId("layout/layout_top_0"))
        assertEquals(0, DataBinderMapperImpl().getLayoutId("layout_top"))
        assertEquals(cn.seldenor.order.R.layout.order_dialog_prompt_booking_form,
            cn.seldenor.order.DataBinderMapperImpl().getLayoutId("layout/order_dialog_prompt_booking_form_0"))
        // BR.viewModel maps back to "viewModel", id 19 in the person module maps to "vm_update",
        // and id 104 has no name, so the result is null.
        assertEquals("viewModel", DataBinderMapperImpl().convertBrIdToString(BR.viewModel))
        assertEquals("vm_update", com.bellano.module_person.DataBinderMapperImpl().convertBrIdToString(19))
        assertNull(DataBinderMapperImpl().convertBrIdToString(104))
    }
}
