/*
 * Kotlin entry points that forward to BindingExtensionsKt. The JvmName gives this file's Java
 * class its own name so it doesn't clash with that class.
 */
@file:JvmName("BindingInflation")

package app.ui.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

// The inflate helpers of BindingExtensionsKt (a Java class) as the top-level functions the Kotlin screens import.

fun <T : ViewDataBinding> inflateBindingWithInflater(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): T =
    BindingExtensionsKt.inflateBindingWithInflater(layoutId, inflater, container)

/**
 * The container defaults to null, so callers without a parent may leave it out.
 */
fun <T : ViewDataBinding> inflateBindingWithContext(layoutId: Int, context: Context, container: ViewGroup? = null): T =
    BindingExtensionsKt.inflateBindingWithContext(layoutId, context, container)
