/*
 * Gives typed access to ten views of the template_fila_espera layout under a LinearLayout root: a
 * button, two inner LinearLayouts and seven TextViews. inflate builds the view tree and passes its
 * root to bind. bind looks each child up in a fixed order and either returns a binding holding all
 * ten or throws on the first one missing. The binding only keeps references and does not set any
 * text or listener itself.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateFilaEsperaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvaliar;

  @NonNull
  public final TextView descricaoPosicao;

  @NonNull
  public final LinearLayout lntAcoesExame;

  @NonNull
  public final LinearLayout lntIconeExame;

  @NonNull
  public final TextView txtData;

  /**
   * txtData1 maps to the id txt_data_1, a separate view from txtData.
   */
  @NonNull
  public final TextView txtData1;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtLetraExame;

  @NonNull
  public final TextView txtPosicao;

  @NonNull
  public final TextView txtTempoMedio;

  private TemplateFilaEsperaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAvaliar,
      @NonNull TextView descricaoPosicao, @NonNull LinearLayout lntAcoesExame,
      @NonNull LinearLayout lntIconeExame, @NonNull TextView txtData, @NonNull TextView txtData1,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtLetraExame,
      @NonNull TextView txtPosicao, @NonNull TextView txtTempoMedio) {
    this.rootView = rootView;
    this.btnAvaliar = btnAvaliar;
    this.descricaoPosicao = descricaoPosicao;
    this.lntAcoesExame = lntAcoesExame;
    this.lntIconeExame = lntIconeExame;
    this.txtData = txtData;
    this.txtData1 = txtData1;
    this.txtEspecialidade = txtEspecialidade;
    this.txtLetraExame = txtLetraExame;
    this.txtPosicao = txtPosicao;
    this.txtTempoMedio = txtTempoMedio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static TemplateFilaEsperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFilaEsperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and addView does the attaching
    // here. So attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.template_fila_espera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFilaEsperaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for. For example, if every view up to txt_especialidade is found
    // but txt_letra_exame is missing, id equals R.id.txt_letra_exame at the break and the message
    // carries that resource's name.
    missingId: {
      id = R.id.btn_avaliar;
      Button btnAvaliar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliar == null) {
        break missingId;
      }

      id = R.id.descricao_posicao;
      TextView descricaoPosicao = ViewBindings.findChildViewById(rootView, id);
      if (descricaoPosicao == null) {
        break missingId;
      }

      id = R.id.lnt_acoes_exame;
      LinearLayout lntAcoesExame = ViewBindings.findChildViewById(rootView, id);
      if (lntAcoesExame == null) {
        break missingId;
      }

      id = R.id.lnt_icone_exame;
      LinearLayout lntIconeExame = ViewBindings.findChildViewById(rootView, id);
      if (lntIconeExame == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_data_1;
      TextView txtData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtData1 == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txt_letra_exame;
      TextView txtLetraExame = ViewBindings.findChildViewById(rootView, id);
      if (txtLetraExame == null) {
        break missingId;
      }

      id = R.id.txt_posicao;
      TextView txtPosicao = ViewBindings.findChildViewById(rootView, id);
      if (txtPosicao == null) {
        break missingId;
      }

      id = R.id.txt_tempo_medio;
      TextView txtTempoMedio = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoMedio == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new TemplateFilaEsperaBinding((LinearLayout) rootView, btnAvaliar, descricaoPosicao,
          lntAcoesExame, lntIconeExame, txtData, txtData1, txtEspecialidade, txtLetraExame,
          txtPosicao, txtTempoMedio);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
