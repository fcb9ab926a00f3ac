/*
 * Gives typed, final references to three views of the fragment_agendamento_programa layout under a
 * RelativeLayout root: a button, a card and a ListaDependentes view. Both inflate overloads end in
 * bind. bind returns a binding only when all three IDs resolve, checking them in order, and
 * otherwise throws naming the first absent one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentAgendamentoProgramaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNovoAgendamento;

  @NonNull
  public final CardView cardInfo;

  /**
   * Declared as ListaDependentes, so the lookup in bind fails with ClassCastException if the view
   * with this ID is of another class.
   */
  @NonNull
  public final ListaDependentes dependentes;

  private FragmentAgendamentoProgramaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNovoAgendamento, @NonNull CardView cardInfo,
      @NonNull ListaDependentes dependentes) {
    this.rootView = rootView;
    this.btnNovoAgendamento = btnNovoAgendamento;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendamentoProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendamentoProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done below so that bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_agendamento_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendamentoProgramaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id naming that view; if cardInfo and dependentes
    // are both absent, only cardInfo is reported.
    missingId: {
      id = R.id.btnNovoAgendamento;
      Button btnNovoAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoAgendamento == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentAgendamentoProgramaBinding((RelativeLayout) rootView, btnNovoAgendamento,
          cardInfo, dependentes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
