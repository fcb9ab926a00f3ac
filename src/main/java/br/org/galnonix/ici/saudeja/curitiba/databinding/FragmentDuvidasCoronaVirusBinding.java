/*
 * Wraps an inflated fragment_duvidas_corona_virus layout: a LinearLayout root with one required
 * RecyclerView. inflate builds the tree and passes it to bind, which finds the RecyclerView,
 * throws naming it if absent, and otherwise returns a binding holding both views.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDuvidasCoronaVirusBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDuvidasCoronaVirus;

    @NonNull
    public static FragmentDuvidasCoronaVirusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless form: no container layout params, no attach.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDuvidasCoronaVirusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true requires a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_duvidas_corona_virus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    private FragmentDuvidasCoronaVirusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDuvidasCoronaVirus) {
        this.rootView = rootView;
        this.rvDuvidasCoronaVirus = rvDuvidasCoronaVirus;
    }

    @NonNull
    public static FragmentDuvidasCoronaVirusBinding bind(@NonNull View rootView) {
        // With a single lookup there is no id variable; the constant is reused directly in the
        // error path.
        RecyclerView rvDuvidasCoronaVirusView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvDuvidasCoronaVirus);
        if (rvDuvidasCoronaVirusView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.rvDuvidasCoronaVirus);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The LinearLayout cast happens only after the RecyclerView is found, so a missing child
        // is reported before a wrongly typed root.
        return new FragmentDuvidasCoronaVirusBinding((LinearLayout) rootView, rvDuvidasCoronaVirusView);
    }
}
