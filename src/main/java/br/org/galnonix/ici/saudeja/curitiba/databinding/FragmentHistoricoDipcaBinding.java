/*
 * Holds direct references to the views of the fragment_historico_dipca layout: its
 * ConstraintLayout root, a RecyclerView, a RedUnderlinedTitle and a TextView. Both inflate
 * overloads end in bind, which resolves every child once and stores it in a final field, so later
 * reads need no lookup. If any of the three ids is absent, bind throws rather than return a
 * partial object.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.RedUnderlinedTitle;

public final class FragmentHistoricoDipcaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistorico;

  @NonNull
  public final RedUnderlinedTitle titleLayout;

  @NonNull
  public final TextView txtListaSolicitacoesVazia;

  private FragmentHistoricoDipcaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistorico, @NonNull RedUnderlinedTitle titleLayout,
      @NonNull TextView txtListaSolicitacoesVazia) {
    this.rootView = rootView;
    this.rvHistorico = rvHistorico;
    this.titleLayout = titleLayout;
    this.txtListaSolicitacoesVazia = txtListaSolicitacoesVazia;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoDipcaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere; the
    // caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoDipcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, not parent;
    // parent only shapes the root's layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_historico_dipca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoDipcaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_historico;
      RecyclerView rvHistorico = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorico == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RedUnderlinedTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtListaSolicitacoesVazia;
      TextView txtListaSolicitacoesVazia = ViewBindings.findChildViewById(rootView, id);
      if (txtListaSolicitacoesVazia == null) {
        break missingId;
      }

      return new FragmentHistoricoDipcaBinding((ConstraintLayout) rootView, rvHistorico,
          titleLayout, txtListaSolicitacoesVazia);
    }
    // id still holds the lookup that failed, so the message names it, for example
    // <package>:id/titleLayout when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
