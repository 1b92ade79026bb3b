/*
 * Walks from the given class up its superclass chain. At each level it scans the generic
 * superclass's type arguments for the first concrete ViewBinding class, then calls that class's
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection. A subclass must therefore fix
 * VB to a real class in its extends clause.
 */
package com.zallevio.core.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates the ViewBinding that a screen, fragment or adapter names among its type arguments. */
public final class BindingAccess {
    private BindingAccess() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // For MyScreen extends BaseSimpleActivity<ActivityMyBinding>, the first level matches
            // at once; BaseActivity<NoViewModel, VB> would match nothing, since NoViewModel is no
            // binding and VB is a type variable.
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, attach);
                    } catch (ReflectiveOperationException e) {
                        // A binding class with no three-argument inflate, such as
                        // CoreActivityBaseBinding, ends up here.
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(owner + " names no ViewBinding");
    }
}
