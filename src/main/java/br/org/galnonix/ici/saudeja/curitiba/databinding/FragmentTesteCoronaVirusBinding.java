/*
 * Binds the fragment_teste_corona_virus layout, rooted at a RelativeLayout, to five typed fields:
 * a card, a button, a ListaDependentes view and two RecyclerViews. inflate builds the tree and
 * passes it to bind, which either finds all five ids in order or throws naming the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentTesteCoronaVirusBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final Button confirmar;

  @NonNull
  public final ListaDependentes dependentes;

  @NonNull
  public final RecyclerView rvPaises;

  @NonNull
  public final RecyclerView rvSintomas;

  private FragmentTesteCoronaVirusBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull Button confirmar, @NonNull ListaDependentes dependentes,
      @NonNull RecyclerView rvPaises, @NonNull RecyclerView rvSintomas) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.confirmar = confirmar;
    this.dependentes = dependentes;
    this.rvPaises = rvPaises;
    this.rvSintomas = rvSintomas;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesteCoronaVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and no parent shapes
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesteCoronaVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teste_corona_virus, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesteCoronaVirusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first missing id is reported: if card_info is absent, bind breaks before looking
      // for confirmar and the other three views.
      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.confirmar;
      Button confirmar = ViewBindings.findChildViewById(rootView, id);
      if (confirmar == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.rvPaises;
      RecyclerView rvPaises = ViewBindings.findChildViewById(rootView, id);
      if (rvPaises == null) {
        break missingId;
      }

      id = R.id.rvSintomas;
      RecyclerView rvSintomas = ViewBindings.findChildViewById(rootView, id);
      if (rvSintomas == null) {
        break missingId;
      }

      // The cast to RelativeLayout holds only if the layout root is that type; bind given any
      // other root throws ClassCastException at this line.
      return new FragmentTesteCoronaVirusBinding((RelativeLayout) rootView, cardInfo, confirmar,
          dependentes, rvPaises, rvSintomas);
    }
    // getResourceName maps the int id back to its full name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
