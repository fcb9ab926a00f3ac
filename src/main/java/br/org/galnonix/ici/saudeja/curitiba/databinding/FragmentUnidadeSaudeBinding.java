/*
 * Holds the eleven views of the fragment_unidade_saude layout: a LinearLayout root with a card,
 * two images, a nested LinearLayout and seven TextViews. inflate inflates that layout and defers
 * to bind. bind fills the fields in one pass and stops at the first id it cannot find, throwing
 * with that id's resource name. Once built, the object is a fixed set of references, so any change
 * to the layout must keep every id looked up in bind present in it.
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

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Final and without setters, so which views a binding points to is fixed when bind returns.
 */
public final class FragmentUnidadeSaudeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDetalheUnidade;

  @NonNull
  public final ImageView imgRota;

  @NonNull
  public final ImageView imgUnidade;

  /**
   * Its id is written as layoutTempoEspera, unlike the underscored ids around it, so the layout
   * must use that exact spelling.
   */
  @NonNull
  public final LinearLayout layoutTempoEspera;

  @NonNull
  public final TextView txtCapacidadeAtendimento;

  @NonNull
  public final TextView txtDescTempoEspera;

  @NonNull
  public final TextView txtEnderecoUnidadeSaude;

  @NonNull
  public final TextView txtHorarioAtendimento;

  @NonNull
  public final TextView txtNomeUnidade;

  @NonNull
  public final TextView txtTempoEspera;

  @NonNull
  public final TextView txtTipoAtendimento;

  /**
   * Assigns its arguments without checks; bind is the only caller and has already ensured none is
   * null.
   */
  private FragmentUnidadeSaudeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDetalheUnidade, @NonNull ImageView imgRota,
      @NonNull ImageView imgUnidade, @NonNull LinearLayout layoutTempoEspera,
      @NonNull TextView txtCapacidadeAtendimento, @NonNull TextView txtDescTempoEspera,
      @NonNull TextView txtEnderecoUnidadeSaude, @NonNull TextView txtHorarioAtendimento,
      @NonNull TextView txtNomeUnidade, @NonNull TextView txtTempoEspera,
      @NonNull TextView txtTipoAtendimento) {
    this.rootView = rootView;
    this.cardDetalheUnidade = cardDetalheUnidade;
    this.imgRota = imgRota;
    this.imgUnidade = imgUnidade;
    this.layoutTempoEspera = layoutTempoEspera;
    this.txtCapacidadeAtendimento = txtCapacidadeAtendimento;
    this.txtDescTempoEspera = txtDescTempoEspera;
    this.txtEnderecoUnidadeSaude = txtEnderecoUnidadeSaude;
    this.txtHorarioAtendimento = txtHorarioAtendimento;
    this.txtNomeUnidade = txtNomeUnidade;
    this.txtTempoEspera = txtTempoEspera;
    this.txtTipoAtendimento = txtTipoAtendimento;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnidadeSaudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnidadeSaudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs. The parent is still used to build fitting
    // layout params.
    View root = inflater.inflate(R.layout.fragment_unidade_saude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnidadeSaudeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.card_detalhe_unidade;
      CardView cardDetalheUnidade = ViewBindings.findChildViewById(rootView, id);
      if (cardDetalheUnidade == null) {
        break missingId;
      }

      id = R.id.img_rota;
      ImageView imgRota = ViewBindings.findChildViewById(rootView, id);
      if (imgRota == null) {
        break missingId;
      }

      id = R.id.img_unidade;
      ImageView imgUnidade = ViewBindings.findChildViewById(rootView, id);
      if (imgUnidade == null) {
        break missingId;
      }

      // Example: with the first three views present and layoutTempoEspera missing, id is
      // R.id.layoutTempoEspera at the break and the seven text views after it are not searched.
      id = R.id.layoutTempoEspera;
      LinearLayout layoutTempoEspera = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempoEspera == null) {
        break missingId;
      }

      id = R.id.txt_capacidade_atendimento;
      TextView txtCapacidadeAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txtCapacidadeAtendimento == null) {
        break missingId;
      }

      id = R.id.txt_desc_tempo_espera;
      TextView txtDescTempoEspera = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTempoEspera == null) {
        break missingId;
      }

      id = R.id.txt_endereco_unidade_saude;
      TextView txtEnderecoUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoUnidadeSaude == null) {
        break missingId;
      }

      id = R.id.txt_horario_atendimento;
      TextView txtHorarioAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txtHorarioAtendimento == null) {
        break missingId;
      }

      id = R.id.txt_nome_unidade;
      TextView txtNomeUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeUnidade == null) {
        break missingId;
      }

      id = R.id.txt_tempo_espera;
      TextView txtTempoEspera = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoEspera == null) {
        break missingId;
      }

      id = R.id.txt_tipo_atendimento;
      TextView txtTipoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAtendimento == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentUnidadeSaudeBinding((LinearLayout) rootView, cardDetalheUnidade, imgRota,
          imgUnidade, layoutTempoEspera, txtCapacidadeAtendimento, txtDescTempoEspera,
          txtEnderecoUnidadeSaude, txtHorarioAtendimento, txtNomeUnidade, txtTempoEspera,
          txtTipoAtendimento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so no binding with a null field
    // can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
