/*
 * Gives typed access to the RecyclerView and Toolbar of the fragment_atendimento_vitima layout,
 * whose root must be a LinearLayout. inflate creates the views and hands the root to bind, which
 * fails with a NullPointerException naming the first of the two ids it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAtendimentoVitimaBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvUnidades;

  public final Toolbar toolbar;

  private FragmentAtendimentoVitimaBinding(LinearLayout rootView,
      RecyclerView rvUnidades, Toolbar toolbar) {
    this.rootView = rootView;
    this.rvUnidades = rvUnidades;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAtendimentoVitimaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtendimentoVitimaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while addView below decides attachment; inflate(inflater) passes null, so the root
    // gets no parent params.
    View root = inflater.inflate(R.layout.fragment_atendimento_vitima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtendimentoVitimaBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The toolbar is checked only after rvUnidades is found, so when both are missing the message
    // names rvUnidades.
    missingId: {
      id = R.id.rvUnidades;
      RecyclerView rvUnidades = ViewBindings.findChildViewById(rootView, id);
      if (rvUnidades == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAtendimentoVitimaBinding((LinearLayout) rootView, rvUnidades, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
