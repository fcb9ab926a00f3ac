/*
 * Binds the fragment_base_web_view_app layout, which exposes only its FrameLayout root. There are
 * no child lookups, so bind just checks the root for null and casts it.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentBaseWebViewAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBaseWebViewAppBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseWebViewAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseWebViewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_web_view_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseWebViewAppBinding bind(@NonNull View rootView) {
        // Explicit check because, with no child lookups, nothing else would touch rootView before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout fails here with ClassCastException.
        return new FragmentBaseWebViewAppBinding((FrameLayout) rootView);
    }
}
