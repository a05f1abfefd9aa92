package com.briritia.taxiclient.jobs.resources

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.briritia.taxiclient.R
import com.briritia.taxiclient.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every layout inflates and binds through its binding class: each databinding class's static
 * inflate(LayoutInflater) runs with the app's theme, and bind() finds every view it requires
 * (it throws when one is missing or of another type).
 */
@RunWith(AppTestRunner::class)
class BindingsTest {
    @Test
    fun everyLayoutInflatesAndBindsThroughItsBindingClass() {
        val pkg = "com.briritia.taxiclient.databinding"
        val loader = javaClass.classLoader!!
        val dir = File(loader.getResource(pkg.replace('.', '/'))!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", true, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.simpleName }
        // One binding class for each of the app's layouts.
        assertEquals(60, bindings.size)

        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        for (binding in bindings) {
            try {
                val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
                val bound = inflate.invoke(null, inflater) as ViewBinding
                val views = binding.fields.filter {
                    !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type)
                }
                val missing = views.filter { it.get(bound) == null }.map { it.name }
                if (bound.root == null || missing.isNotEmpty()) failures += "${binding.simpleName}: unbound $missing"
            } catch (e: InvocationTargetException) {
                failures += "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
