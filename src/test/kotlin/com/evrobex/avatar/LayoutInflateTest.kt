/*
 * Inflates every layout resource under the app theme using Robolectric. For each R.layout field,
 * it derives a binding class name. If the class exists, the test inflates through its static
 * inflate and checks that every instance field was bound; otherwise it inflates the raw layout.
 * Failures are collected, not thrown, so one run reports them all.
 */
package com.evrobex.avatar

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** Every layout of R.layout inflates with the checked-in ids, through its binding class where one exists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflateTest {
    /**
     * Layouts inflate under Theme_Avatar so their theme attribute references resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Avatar)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyLayoutInflatesWithItsBinding() {
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // Each R.layout field is a static int, so getInt(null) reads the layout's id.
            val id = field.getInt(null)
            try {
                val binding = bindingClass(name)
                if (binding == null) {
                    // A throwaway parent with attachToRoot false resolves the root's layout params
                    // without adding the view.
                    inflater.inflate(id, FrameLayout(context), false)
                    continue
                }
                val inflate = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                // Bindings of merge-rooted layouts have only the two-argument inflate, which needs
                // a real parent.
                val instance = if (inflate != null) inflate.invoke(null, inflater)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                // Non-static fields are the root and the views found by id; null means an id was
                // not found.
                for (f in binding.fields) if (!Modifier.isStatic(f.modifiers)) {
                    if (f.get(instance) == null) failures += "$name: ${f.name} not bound"
                }
                bound++
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the cause is reported,
                // cut to 200 characters.
                failures += "$name: ${(e.cause ?: e).toString().take(200)}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // If the name mapping broke, every layout would fall back to plain inflation and pass;
        // this count catches that.
        assertTrue(bound > 300)
    }

    @Test
    fun bindingFindsViewsUnderTheirFixedIds() {
        val binding = com.evrobex.avatar.databinding.ViewPageListBinding.inflate(inflater)
        assertTrue(binding.root.findViewById<android.view.View>(R.id.rvContainer) === binding.rvContainer)
        assertTrue(binding.includeBlankList.root.id == R.id.includeBlankList)
    }

    private fun bindingClass(layout: String): Class<*>? {
        // For example, view_page_list becomes ViewPageListBinding, the class used in the second
        // test.
        val simple = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        // Both packages are tried in this order, and the first class found wins.
        for (pkg in listOf("com.evrobex.avatar.databinding", "com.ralrenex.webview.databinding")) {
            try { return Class.forName("$pkg.$simple") } catch (_: ClassNotFoundException) { }
        }
        return null
    }
}
