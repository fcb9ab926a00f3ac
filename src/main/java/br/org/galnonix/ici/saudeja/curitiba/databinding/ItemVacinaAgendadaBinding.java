/*
 * Binds a scheduled appointment card: a LinearLayout root holding eight buttons, a route image,
 * the nested layoutBotoes container, eight text views and a divider. The inflate overloads parse
 * the layout and pass the root to bind. bind resolves all nineteen children in declaration order
 * and throws on the first one that is absent. Only after every lookup succeeds does it call the
 * private constructor, so every public field of a returned binding is filled. Callers read and
 * wire the views directly through these final fields; the binding keeps no other state.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemVacinaAgendadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvaliar;

  @NonNull
  public final Button btnAvaliarSintomas;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnCancelarThru;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnDriveThru;

  @NonNull
  public final Button btnExibirComprovante;

  @NonNull
  public final Button btnRemarcar;

  @NonNull
  public final ImageView imgRota;

  @NonNull
  public final LinearLayout layoutBotoes;

  @NonNull
  public final TextView txtDataaConsulta;

  @NonNull
  public final TextView txtEndereco;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtHoraConsulta;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtLocal;

  /**
   * Typed as plain View, so the divider can be any view type in the layout without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The parameter order must match the argument order at the single call in bind. Several
   * parameters share a type, so swapping two Button or TextView arguments would still compile but
   * point the fields at the wrong views.
   */
  private ItemVacinaAgendadaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAvaliar,
      @NonNull Button btnAvaliarSintomas, @NonNull Button btnCancelar,
      @NonNull Button btnCancelarThru, @NonNull Button btnConfirmar, @NonNull Button btnDriveThru,
      @NonNull Button btnExibirComprovante, @NonNull Button btnRemarcar,
      @NonNull ImageView imgRota, @NonNull LinearLayout layoutBotoes,
      @NonNull TextView txtDataaConsulta, @NonNull TextView txtEndereco,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtHoraConsulta,
      @NonNull TextView txtInfo1, @NonNull TextView txtInfo2, @NonNull TextView txtInfo3,
      @NonNull TextView txtLocal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAvaliar = btnAvaliar;
    this.btnAvaliarSintomas = btnAvaliarSintomas;
    this.btnCancelar = btnCancelar;
    this.btnCancelarThru = btnCancelarThru;
    this.btnConfirmar = btnConfirmar;
    this.btnDriveThru = btnDriveThru;
    this.btnExibirComprovante = btnExibirComprovante;
    this.btnRemarcar = btnRemarcar;
    this.imgRota = imgRota;
    this.layoutBotoes = layoutBotoes;
    this.txtDataaConsulta = txtDataaConsulta;
    this.txtEndereco = txtEndereco;
    this.txtEspecialidade = txtEspecialidade;
    this.txtHoraConsulta = txtHoraConsulta;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtLocal = txtLocal;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemVacinaAgendadaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card gets no layout parameters from a container and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacinaAgendadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root, so bind searches inside it rather than
    // inside the parent. The parent still shapes the layout parameters, and attachToParent
    // triggers the explicit addView below.
    View root = inflater.inflate(R.layout.item_vacina_agendada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacinaAgendadaBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so whichever lookup returns null leaves id
    // pointing at that view. For example, if btnRemarcar were missing, the six buttons before it
    // would already be found. The search would stop there, and the message would name btnRemarcar
    // even if later views such as txtLocal were also absent.
    missingId: {
      id = R.id.btnAvaliar;
      Button btnAvaliar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliar == null) {
        break missingId;
      }

      id = R.id.btnAvaliarSintomas;
      Button btnAvaliarSintomas = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarSintomas == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCancelarThru;
      Button btnCancelarThru = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarThru == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnDriveThru;
      Button btnDriveThru = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveThru == null) {
        break missingId;
      }

      id = R.id.btnExibirComprovante;
      Button btnExibirComprovante = ViewBindings.findChildViewById(rootView, id);
      if (btnExibirComprovante == null) {
        break missingId;
      }

      id = R.id.btnRemarcar;
      Button btnRemarcar = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarcar == null) {
        break missingId;
      }

      id = R.id.imgRota;
      ImageView imgRota = ViewBindings.findChildViewById(rootView, id);
      if (imgRota == null) {
        break missingId;
      }

      // layoutBotoes is found by id like any other child, so it counts as required in the same way
      // as the individual buttons.
      id = R.id.layoutBotoes;
      LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes == null) {
        break missingId;
      }

      id = R.id.txtDataaConsulta;
      TextView txtDataaConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtDataaConsulta == null) {
        break missingId;
      }

      id = R.id.txtEndereco;
      TextView txtEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtEndereco == null) {
        break missingId;
      }

      id = R.id.txtEspecialidade;
      TextView txtEspecialidade = ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txtHoraConsulta;
      TextView txtHoraConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraConsulta == null) {
        break missingId;
      }

      id = R.id.txtInfo1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtInfo3;
      TextView txtInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txtLocal;
      TextView txtLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtLocal == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws ClassCastException
      // after all nineteen lookups succeeded.
      return new ItemVacinaAgendadaBinding((LinearLayout) rootView, btnAvaliar, btnAvaliarSintomas,
          btnCancelar, btnCancelarThru, btnConfirmar, btnDriveThru, btnExibirComprovante,
          btnRemarcar, imgRota, layoutBotoes, txtDataaConsulta, txtEndereco, txtEspecialidade,
          txtHoraConsulta, txtInfo1, txtInfo2, txtInfo3, txtLocal, viewDivider);
    }
    // This point is reached only by a break, so id always holds a failed lookup. getResourceName
    // turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
