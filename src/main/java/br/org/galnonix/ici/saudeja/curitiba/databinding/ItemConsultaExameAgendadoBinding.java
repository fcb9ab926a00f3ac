/*
 * Gives typed access to the item_consulta_exame_agendado layout: seven LinearLayouts and six
 * TextViews under a LinearLayout root. inflate builds the view tree from the layout and hands the
 * root to bind. bind looks up all thirteen children by id, one after another, and calls the
 * private constructor only when every lookup returned a view. A single missing child makes bind
 * throw NullPointerException naming that child's resource, so the layout must keep these ids and
 * view types or the lookups or casts fail.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemConsultaExameAgendadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so only LinearLayout and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnCancelar;

  @NonNull
  public final LinearLayout btnComprovante;

  @NonNull
  public final LinearLayout btnConfirmar;

  @NonNull
  public final LinearLayout btnNaoConfirmar;

  @NonNull
  public final LinearLayout btnPreparo;

  @NonNull
  public final LinearLayout lntAcoesExame;

  @NonNull
  public final LinearLayout lntIconeExame;

  @NonNull
  public final TextView txtDataExame;

  @NonNull
  public final TextView txtDetalheExame;

  @NonNull
  public final TextView txtEspecialidadeExame;

  @NonNull
  public final TextView txtHoraExame;

  @NonNull
  public final TextView txtLetraExame;

  @NonNull
  public final TextView txtLocalExame;

  /**
   * Stores the fourteen references as given. It is private and called only from bind after every
   * lookup has succeeded, so no binding exists with a field unset.
   */
  private ItemConsultaExameAgendadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancelar, @NonNull LinearLayout btnComprovante,
      @NonNull LinearLayout btnConfirmar, @NonNull LinearLayout btnNaoConfirmar,
      @NonNull LinearLayout btnPreparo, @NonNull LinearLayout lntAcoesExame,
      @NonNull LinearLayout lntIconeExame, @NonNull TextView txtDataExame,
      @NonNull TextView txtDetalheExame, @NonNull TextView txtEspecialidadeExame,
      @NonNull TextView txtHoraExame, @NonNull TextView txtLetraExame,
      @NonNull TextView txtLocalExame) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnComprovante = btnComprovante;
    this.btnConfirmar = btnConfirmar;
    this.btnNaoConfirmar = btnNaoConfirmar;
    this.btnPreparo = btnPreparo;
    this.lntAcoesExame = lntAcoesExame;
    this.lntIconeExame = lntIconeExame;
    this.txtDataExame = txtDataExame;
    this.txtDetalheExame = txtDetalheExame;
    this.txtEspecialidadeExame = txtEspecialidadeExame;
    this.txtHoraExame = txtHoraExame;
    this.txtLetraExame = txtLetraExame;
    this.txtLocalExame = txtLocalExame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultaExameAgendadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root gets no parent layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultaExameAgendadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below, only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consulta_exame_agendado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultaExameAgendadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if btnNaoConfirmar is
      // absent, btnCancelar, btnComprovante and btnConfirmar are found, the break leaves id at
      // R.id.btnNaoConfirmar, and the remaining nine children are never searched.
      id = R.id.btnCancelar;
      LinearLayout btnCancelar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnComprovante;
      LinearLayout btnComprovante = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnComprovante == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      LinearLayout btnConfirmar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnNaoConfirmar;
      LinearLayout btnNaoConfirmar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNaoConfirmar == null) {
        break missingId;
      }

      id = R.id.btnPreparo;
      LinearLayout btnPreparo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPreparo == null) {
        break missingId;
      }

      // The lookups now move on to the remaining two LinearLayouts and then the six TextViews.
      // Each is still required, so any one missing aborts the whole bind.
      id = R.id.lntAcoesExame;
      LinearLayout lntAcoesExame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lntAcoesExame == null) {
        break missingId;
      }

      id = R.id.lntIconeExame;
      LinearLayout lntIconeExame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lntIconeExame == null) {
        break missingId;
      }

      id = R.id.txtDataExame;
      TextView txtDataExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataExame == null) {
        break missingId;
      }

      id = R.id.txtDetalheExame;
      TextView txtDetalheExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheExame == null) {
        break missingId;
      }

      id = R.id.txtEspecialidadeExame;
      TextView txtEspecialidadeExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidadeExame == null) {
        break missingId;
      }

      id = R.id.txtHoraExame;
      TextView txtHoraExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHoraExame == null) {
        break missingId;
      }

      id = R.id.txtLetraExame;
      TextView txtLetraExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLetraExame == null) {
        break missingId;
      }

      id = R.id.txtLocalExame;
      TextView txtLocalExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalExame == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The root cast comes last, so a root
      // that is not a LinearLayout fails here with ClassCastException.
      return new ItemConsultaExameAgendadoBinding((LinearLayout) rootView, btnCancelar,
          btnComprovante, btnConfirmar, btnNaoConfirmar, btnPreparo, lntAcoesExame, lntIconeExame,
          txtDataExame, txtDetalheExame, txtEspecialidadeExame, txtHoraExame, txtLetraExame,
          txtLocalExame);
    }
    // id still holds the failed lookup, so the message names exactly that view; for example, it
    // holds R.id.txtHoraExame when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
