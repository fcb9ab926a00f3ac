/*
 * Wraps the fragment_opcoes_servicos layout, whose root is a ConstraintLayout, as typed references
 * to that root and four children. inflate builds the view tree and hands it to bind. bind finds
 * each child, checks it for null, and is the only caller of the private constructor, so every
 * field is set once and is non-null.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CustomMenuItem;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentOpcoesServicosBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMenuItem btnOpcoesCarteirinha;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final LinearLayout layoutMenus;

  private FragmentOpcoesServicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMenuItem btnOpcoesCarteirinha, @NonNull CardView cardInfo,
      @NonNull ListaDependentesNew dependentes, @NonNull LinearLayout layoutMenus) {
    this.rootView = rootView;
    this.btnOpcoesCarteirinha = btnOpcoesCarteirinha;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.layoutMenus = layoutMenus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesServicosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs.
    // The parent, if any, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_opcoes_servicos, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesServicosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOpcoesCarteirinha;
      // A view found under this id but not of class CustomMenuItem fails with ClassCastException
      // on assignment, not with the missing-view error.
      CustomMenuItem btnOpcoesCarteirinha = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoesCarteirinha == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      LinearLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentOpcoesServicosBinding((ConstraintLayout) rootView, btnOpcoesCarteirinha,
          cardInfo, dependentes, layoutMenus);
    }
    // Example: if btnOpcoesCarteirinha is found but card_info is absent, the break leaves id equal
    // to R.id.card_info, and that resource's full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
