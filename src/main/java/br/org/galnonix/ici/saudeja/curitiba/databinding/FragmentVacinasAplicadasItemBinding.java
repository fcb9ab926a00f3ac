/*
 * Binds a vaccine item card to eight children: a FrameLayout, a nested RecyclerView, two TextViews
 * and four LinearLayouts. The card itself is exposed as cardVacina. bind resolves the children by
 * id in a fixed order and takes the card from the root, and inflate builds the tree and hands it
 * to bind. The binding holds references only; no listener, adapter or animation is set here.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentVacinasAplicadasItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A FrameLayout, not a Button; this binding attaches no click handling to it.
   */
  @NonNull
  public final FrameLayout btnExpandir;

  /**
   * The same instance as getRoot(), filled by casting the root and never by id.
   */
  @NonNull
  public final CardView cardVacina;

  /**
   * Each bound card carries its own nested list, and this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView listaVacinasDetalhe;

  @NonNull
  public final TextView nmVacina;

  @NonNull
  public final LinearLayout painelAnimation;

  @NonNull
  public final LinearLayout pnlCabecalho;

  @NonNull
  public final LinearLayout pnlDetalhe;

  @NonNull
  public final LinearLayout pnlInfoVacina;

  @NonNull
  public final TextView txtDetalheVacina;

  private FragmentVacinasAplicadasItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnExpandir, @NonNull CardView cardVacina,
      @NonNull RecyclerView listaVacinasDetalhe, @NonNull TextView nmVacina,
      @NonNull LinearLayout painelAnimation, @NonNull LinearLayout pnlCabecalho,
      @NonNull LinearLayout pnlDetalhe, @NonNull LinearLayout pnlInfoVacina,
      @NonNull TextView txtDetalheVacina) {
    this.rootView = rootView;
    this.btnExpandir = btnExpandir;
    this.cardVacina = cardVacina;
    this.listaVacinasDetalhe = listaVacinasDetalhe;
    this.nmVacina = nmVacina;
    this.painelAnimation = painelAnimation;
    this.pnlCabecalho = pnlCabecalho;
    this.pnlDetalhe = pnlDetalhe;
    this.pnlInfoVacina = pnlInfoVacina;
    this.txtDetalheVacina = txtDetalheVacina;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacinasAplicadasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacinasAplicadasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters. With attachToParent true,
    // addView attaches it, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_vacinas_aplicadas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacinasAplicadasItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. The root cast sits between btn_expandir and
    // lista_vacinas_detalhe and leaves id unchanged, so it never affects which id the error path
    // reports.
    missingId: {
      id = R.id.btn_expandir;
      FrameLayout btnExpandir = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandir == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. This happens after btn_expandir
      // was found but before the other seven children are checked.
      CardView cardVacina = (CardView) rootView;

      id = R.id.lista_vacinas_detalhe;
      RecyclerView listaVacinasDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (listaVacinasDetalhe == null) {
        break missingId;
      }

      id = R.id.nmVacina;
      TextView nmVacina = ViewBindings.findChildViewById(rootView, id);
      if (nmVacina == null) {
        break missingId;
      }

      id = R.id.painel_animation;
      LinearLayout painelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (painelAnimation == null) {
        break missingId;
      }

      // The lookup searches below the root, so these panels are found whether they sit directly
      // under the card or deeper inside another panel.
      id = R.id.pnlCabecalho;
      LinearLayout pnlCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (pnlCabecalho == null) {
        break missingId;
      }

      id = R.id.pnlDetalhe;
      LinearLayout pnlDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (pnlDetalhe == null) {
        break missingId;
      }

      id = R.id.pnlInfoVacina;
      LinearLayout pnlInfoVacina = ViewBindings.findChildViewById(rootView, id);
      if (pnlInfoVacina == null) {
        break missingId;
      }

      id = R.id.txtDetalheVacina;
      TextView txtDetalheVacina = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheVacina == null) {
        break missingId;
      }

      // The constructor receives rootView twice, as the root and as cardVacina, only after all
      // eight children are non-null.
      return new FragmentVacinasAplicadasItemBinding((CardView) rootView, btnExpandir, cardVacina,
          listaVacinasDetalhe, nmVacina, painelAnimation, pnlCabecalho, pnlDetalhe, pnlInfoVacina,
          txtDetalheVacina);
    }
    // For example, an item layout lacking txtDetalheVacina passes the seven earlier checks and
    // breaks on the last one. The exception then names "…:id/txtDetalheVacina".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
