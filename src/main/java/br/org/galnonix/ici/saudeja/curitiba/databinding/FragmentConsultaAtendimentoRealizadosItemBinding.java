/*
 * Holds typed references to the views of the fragment_consulta_atendimento_realizados_item layout
 * under a LinearLayout root: a button, two LinearLayouts and six text views. inflate builds one
 * such tree and passes its root to bind; bind can also be called on a tree that already exists.
 * bind looks up the nine children by ID in declaration order and throws a NullPointerException
 * naming the first ID it cannot find, so an instance holds no null view. Each call produces a
 * separate instance bound to its own tree.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentConsultaAtendimentoRealizadosItemBinding {
  /**
   * Set by casting the root passed to bind to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvaliar;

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

  private FragmentConsultaAtendimentoRealizadosItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvaliar, @NonNull LinearLayout lntAcoesExame,
      @NonNull LinearLayout lntIconeExame, @NonNull TextView txtDataExame,
      @NonNull TextView txtDetalheExame, @NonNull TextView txtEspecialidadeExame,
      @NonNull TextView txtHoraExame, @NonNull TextView txtLetraExame,
      @NonNull TextView txtLocalExame) {
    this.rootView = rootView;
    this.btnAvaliar = btnAvaliar;
    this.lntAcoesExame = lntAcoesExame;
    this.lntIconeExame = lntIconeExame;
    this.txtDataExame = txtDataExame;
    this.txtDetalheExame = txtDetalheExame;
    this.txtEspecialidadeExame = txtEspecialidadeExame;
    this.txtHoraExame = txtHoraExame;
    this.txtLetraExame = txtLetraExame;
    this.txtLocalExame = txtLocalExame;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root object as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultaAtendimentoRealizadosItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultaAtendimentoRealizadosItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root itself; the optional
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_consulta_atendimento_realizados_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultaAtendimentoRealizadosItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw after the block, leaving id set to the ID just tried. For
    // example, if btnAvaliar and lntAcoesExame are found but lntIconeExame is not, the message
    // names lntIconeExame and the six text views are not searched.
    missingId: {
      id = R.id.btnAvaliar;
      Button btnAvaliar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliar == null) {
        break missingId;
      }

      id = R.id.lntAcoesExame;
      LinearLayout lntAcoesExame = ViewBindings.findChildViewById(rootView, id);
      if (lntAcoesExame == null) {
        break missingId;
      }

      id = R.id.lntIconeExame;
      LinearLayout lntIconeExame = ViewBindings.findChildViewById(rootView, id);
      if (lntIconeExame == null) {
        break missingId;
      }

      id = R.id.txtDataExame;
      TextView txtDataExame = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExame == null) {
        break missingId;
      }

      id = R.id.txtDetalheExame;
      TextView txtDetalheExame = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheExame == null) {
        break missingId;
      }

      id = R.id.txtEspecialidadeExame;
      TextView txtEspecialidadeExame = ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidadeExame == null) {
        break missingId;
      }

      id = R.id.txtHoraExame;
      TextView txtHoraExame = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraExame == null) {
        break missingId;
      }

      id = R.id.txtLetraExame;
      TextView txtLetraExame = ViewBindings.findChildViewById(rootView, id);
      if (txtLetraExame == null) {
        break missingId;
      }

      id = R.id.txtLocalExame;
      TextView txtLocalExame = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalExame == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentConsultaAtendimentoRealizadosItemBinding((LinearLayout) rootView, btnAvaliar,
          lntAcoesExame, lntIconeExame, txtDataExame, txtDetalheExame, txtEspecialidadeExame,
          txtHoraExame, txtLetraExame, txtLocalExame);
    }
    // The numeric ID is resolved to a resource name so that the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
