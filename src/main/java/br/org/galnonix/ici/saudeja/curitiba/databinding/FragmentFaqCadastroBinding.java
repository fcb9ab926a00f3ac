/*
 * Binds the fragment_faq_cadastro layout, a RelativeLayout root, to a RecyclerView and an
 * AppCompat Toolbar. inflate builds the tree and calls bind, which finds both children by ID and
 * throws a NullPointerException naming the first one missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaqCadastroBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDuvidasFrequentes;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; a platform
   * Toolbar under this ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentFaqCadastroBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDuvidasFrequentes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvDuvidasFrequentes = rvDuvidasFrequentes;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCadastroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCadastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_cadastro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCadastroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The resource ID is rv_duvidas_frequentes; the field name differs only in case style, and
      // the lookup uses the ID.
      id = R.id.rv_duvidas_frequentes;
      RecyclerView rvDuvidasFrequentes = ViewBindings.findChildViewById(rootView, id);
      if (rvDuvidasFrequentes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new FragmentFaqCadastroBinding((RelativeLayout) rootView, rvDuvidasFrequentes, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
