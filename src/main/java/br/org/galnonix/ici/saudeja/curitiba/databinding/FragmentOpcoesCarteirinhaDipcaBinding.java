/*
 * Inflates the fragment_opcoes_carteirinha_dipca layout, or wraps a tree already inflated from it,
 * and keeps typed references to its ConstraintLayout root and eight children. These are three
 * CustomMenuItem entries, a CardView, an ImageView, a LinearLayout and two TextViews. Both inflate
 * overloads pass the new root to bind, which resolves the children by id in order and constructs
 * the binding only when none is missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CustomMenuItem;

public final class FragmentOpcoesCarteirinhaDipcaBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CustomMenuItem fields are looked up like any other view; each must be a
   * CustomMenuItem, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomMenuItem btnEmitirCarteirinha;

  @NonNull
  public final CustomMenuItem btnHistoricoSolicitacoes;

  @NonNull
  public final CustomMenuItem btnVisualizarCarteirinha;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final LinearLayout layoutMenus;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  /**
   * Reachable only from bind, so every argument has already been checked non-null.
   */
  private FragmentOpcoesCarteirinhaDipcaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMenuItem btnEmitirCarteirinha,
      @NonNull CustomMenuItem btnHistoricoSolicitacoes,
      @NonNull CustomMenuItem btnVisualizarCarteirinha, @NonNull CardView cvInfo,
      @NonNull ImageView foto, @NonNull LinearLayout layoutMenus, @NonNull TextView nmFantasia,
      @NonNull TextView nmUsuario) {
    this.rootView = rootView;
    this.btnEmitirCarteirinha = btnEmitirCarteirinha;
    this.btnHistoricoSolicitacoes = btnHistoricoSolicitacoes;
    this.btnVisualizarCarteirinha = btnVisualizarCarteirinha;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.layoutMenus = layoutMenus;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesCarteirinhaDipcaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the view is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesCarteirinhaDipcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // requires. The optional attachment follows as a separate addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_opcoes_carteirinha_dipca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesCarteirinhaDipcaBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    // Each lookup below either assigns its local and continues or breaks out to the throw, so no
    // partial binding is ever returned.
    missingId: {
      id = R.id.btnEmitirCarteirinha;
      CustomMenuItem btnEmitirCarteirinha = ViewBindings.findChildViewById(rootView, id);
      if (btnEmitirCarteirinha == null) {
        break missingId;
      }

      id = R.id.btnHistoricoSolicitacoes;
      CustomMenuItem btnHistoricoSolicitacoes = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoricoSolicitacoes == null) {
        break missingId;
      }

      id = R.id.btnVisualizarCarteirinha;
      CustomMenuItem btnVisualizarCarteirinha = ViewBindings.findChildViewById(rootView, id);
      if (btnVisualizarCarteirinha == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.layoutMenus;
      LinearLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOpcoesCarteirinhaDipcaBinding((ConstraintLayout) rootView,
          btnEmitirCarteirinha, btnHistoricoSolicitacoes, btnVisualizarCarteirinha, cvInfo, foto,
          layoutMenus, nmFantasia, nmUsuario);
    }
    // Example: with btnEmitirCarteirinha present and btnHistoricoSolicitacoes absent, id holds
    // btnHistoricoSolicitacoes and the message reads "Missing required view with ID:
    // <package>:id/btnHistoricoSolicitacoes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
