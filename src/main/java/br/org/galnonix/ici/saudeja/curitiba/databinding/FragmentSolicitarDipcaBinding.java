/*
 * Gives typed, non-null references to the views of the fragment_solicitar_dipca layout. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up thirteen child ids in a fixed order. It either throws, naming the first id it could not find,
 * or hands the root and every found view to the private constructor. The resulting object only
 * stores those references: callers read the public fields and use getRoot as the top view of the
 * layout.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.RedUnderlinedTitle;

public final class FragmentSolicitarDipcaBinding {
  /**
   * Private and read only through getRoot; it is the same view object bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind throws
   * instead of building a binding when any lookup fails.
   */
  @NonNull
  public final AppCompatImageButton btnAdicionarLaudo;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final AppCompatImageButton btnRelatorio;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardLaudo;

  @NonNull
  public final CardView cardRelatorio;

  @NonNull
  public final TextView mensagemOrientacaoDipca;

  @NonNull
  public final TextView mensagemPreferencialDipca;

  @NonNull
  public final TextView textViewLaudoSelecionado;

  @NonNull
  public final TextView textViewRelatorioSelecionado;

  /**
   * Typed as the app's RedUnderlinedTitle view, so the layout entry with this id must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RedUnderlinedTitle titleLayout;

  @NonNull
  public final TextView txtLaudo;

  @NonNull
  public final TextView txtRelatorio;

  private FragmentSolicitarDipcaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAdicionarLaudo, @NonNull Button btnEnviar,
      @NonNull AppCompatImageButton btnRelatorio, @NonNull CardView cardInfo,
      @NonNull CardView cardLaudo, @NonNull CardView cardRelatorio,
      @NonNull TextView mensagemOrientacaoDipca, @NonNull TextView mensagemPreferencialDipca,
      @NonNull TextView textViewLaudoSelecionado, @NonNull TextView textViewRelatorioSelecionado,
      @NonNull RedUnderlinedTitle titleLayout, @NonNull TextView txtLaudo,
      @NonNull TextView txtRelatorio) {
    this.rootView = rootView;
    this.btnAdicionarLaudo = btnAdicionarLaudo;
    this.btnEnviar = btnEnviar;
    this.btnRelatorio = btnRelatorio;
    this.cardInfo = cardInfo;
    this.cardLaudo = cardLaudo;
    this.cardRelatorio = cardRelatorio;
    this.mensagemOrientacaoDipca = mensagemOrientacaoDipca;
    this.mensagemPreferencialDipca = mensagemPreferencialDipca;
    this.textViewLaudoSelecionado = textViewLaudoSelecionado;
    this.textViewRelatorioSelecionado = textViewRelatorioSelecionado;
    this.titleLayout = titleLayout;
    this.txtLaudo = txtLaudo;
    this.txtRelatorio = txtRelatorio;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolicitarDipcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolicitarDipcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false and attaching is done below. That way inflate always has the bare layout root,
    // not the parent, to hand to bind.
    View root = inflater.inflate(R.layout.fragment_solicitar_dipca, parent, false);
    // When attachToParent is true the parent must not be null; a null parent here makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolicitarDipcaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_adicionarLaudo;
      // Lookups run in this order and stop at the first miss. If btn_adicionarLaudo is found but
      // btn_enviar is not, id is left at R.id.btn_enviar and the remaining eleven ids are never
      // searched.
      AppCompatImageButton btnAdicionarLaudo = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionarLaudo == null) {
        break missingId;
      }

      id = R.id.btn_enviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btn_relatorio;
      AppCompatImageButton btnRelatorio = ViewBindings.findChildViewById(rootView, id);
      if (btnRelatorio == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_laudo;
      CardView cardLaudo = ViewBindings.findChildViewById(rootView, id);
      if (cardLaudo == null) {
        break missingId;
      }

      id = R.id.card_relatorio;
      CardView cardRelatorio = ViewBindings.findChildViewById(rootView, id);
      if (cardRelatorio == null) {
        break missingId;
      }

      id = R.id.mensagem_orientacao_dipca;
      TextView mensagemOrientacaoDipca = ViewBindings.findChildViewById(rootView, id);
      if (mensagemOrientacaoDipca == null) {
        break missingId;
      }

      id = R.id.mensagem_preferencial_dipca;
      TextView mensagemPreferencialDipca = ViewBindings.findChildViewById(rootView, id);
      if (mensagemPreferencialDipca == null) {
        break missingId;
      }

      id = R.id.textViewLaudoSelecionado;
      TextView textViewLaudoSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (textViewLaudoSelecionado == null) {
        break missingId;
      }

      id = R.id.textViewRelatorioSelecionado;
      TextView textViewRelatorioSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatorioSelecionado == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RedUnderlinedTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_laudo;
      TextView txtLaudo = ViewBindings.findChildViewById(rootView, id);
      if (txtLaudo == null) {
        break missingId;
      }

      id = R.id.txt_relatorio;
      TextView txtRelatorio = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatorio == null) {
        break missingId;
      }

      return new FragmentSolicitarDipcaBinding((ConstraintLayout) rootView, btnAdicionarLaudo,
          btnEnviar, btnRelatorio, cardInfo, cardLaudo, cardRelatorio, mensagemOrientacaoDipca,
          mensagemPreferencialDipca, textViewLaudoSelecionado, textViewRelatorioSelecionado,
          titleLayout, txtLaudo, txtRelatorio);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
