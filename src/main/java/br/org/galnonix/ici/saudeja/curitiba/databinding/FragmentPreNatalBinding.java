/*
 * Holds typed references to the pre_natal layout: a RelativeLayout root with seven CardViews, a
 * ListaDependentes, two ImageViews and five TextViews. The inflate methods inflate that layout and
 * pass its root to bind. bind resolves the fifteen children one by one in the order of the fields
 * and throws at the first absent one; only then does the private constructor run.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

/**
 * Binds the views of fragment_pre_natal.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentPreNatalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView acompanhamentoDaGestacao;

  @NonNull
  public final CardView agendaPreNatal;

  /**
   * cardviewDependentes and tvExibirDependentes are separate fields from dependentes; bind
   * requires all three, and a view hidden by visibility is still found, so the card must exist in
   * the layout even when not shown.
   */
  @NonNull
  public final CardView cardviewDependentes;

  /**
   * Typed as ListaDependentes, while the appointment bindings use ListaDependentesNew under the
   * same id name; the lookup's result is cast to this type on assignment, so the view under
   * dependentes must be a ListaDependentes.
   */
  @NonNull
  public final ListaDependentes dependentes;

  @NonNull
  public final CardView duvidasFrequentes;

  @NonNull
  public final CardView estaNaHora;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final CardView fotoDaBarriga;

  @NonNull
  public final ImageView ivMaternidade;

  @NonNull
  public final CardView maternidadeReferencia;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView tvExibirDependentes;

  @NonNull
  public final TextView tvMaternidade;

  private FragmentPreNatalBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView acompanhamentoDaGestacao, @NonNull CardView agendaPreNatal,
      @NonNull CardView cardviewDependentes, @NonNull ListaDependentes dependentes,
      @NonNull CardView duvidasFrequentes, @NonNull CardView estaNaHora, @NonNull ImageView foto,
      @NonNull CardView fotoDaBarriga, @NonNull ImageView ivMaternidade,
      @NonNull CardView maternidadeReferencia, @NonNull TextView nmFantasia,
      @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull TextView tvExibirDependentes, @NonNull TextView tvMaternidade) {
    this.rootView = rootView;
    this.acompanhamentoDaGestacao = acompanhamentoDaGestacao;
    this.agendaPreNatal = agendaPreNatal;
    this.cardviewDependentes = cardviewDependentes;
    this.dependentes = dependentes;
    this.duvidasFrequentes = duvidasFrequentes;
    this.estaNaHora = estaNaHora;
    this.foto = foto;
    this.fotoDaBarriga = fotoDaBarriga;
    this.ivMaternidade = ivMaternidade;
    this.maternidadeReferencia = maternidadeReferencia;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.tvExibirDependentes = tvExibirDependentes;
    this.tvMaternidade = tvMaternidade;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored; it is the same view that inflate
   * produced or the caller passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentPreNatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreNatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's RelativeLayout rather than parent, which
    // is what bind casts; the manual addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pre_natal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreNatalBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break the message names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = R.id.acompanhamento_da_gestacao;
      CardView acompanhamentoDaGestacao = ViewBindings.findChildViewById(rootView, id);
      if (acompanhamentoDaGestacao == null) {
        break missingId;
      }

      id = R.id.agenda_pre_natal;
      CardView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      id = R.id.cardview_dependentes;
      CardView cardviewDependentes = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDependentes == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.duvidas_frequentes;
      CardView duvidasFrequentes = ViewBindings.findChildViewById(rootView, id);
      if (duvidasFrequentes == null) {
        break missingId;
      }

      id = R.id.esta_na_hora;
      CardView estaNaHora = ViewBindings.findChildViewById(rootView, id);
      if (estaNaHora == null) {
        break missingId;
      }

      // foto is looked up before foto_da_barriga and iv_maternidade, so with all three absent the
      // message names foto.
      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.foto_da_barriga;
      CardView fotoDaBarriga = ViewBindings.findChildViewById(rootView, id);
      if (fotoDaBarriga == null) {
        break missingId;
      }

      id = R.id.iv_maternidade;
      ImageView ivMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (ivMaternidade == null) {
        break missingId;
      }

      id = R.id.maternidade_referencia;
      CardView maternidadeReferencia = ViewBindings.findChildViewById(rootView, id);
      if (maternidadeReferencia == null) {
        break missingId;
      }

      // The three nm TextViews come after all the cards; a missing nmFantasia is reported only if
      // every card and image before it was found.
      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmMaternidade;
      TextView nmMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nmMaternidade == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      // The tv_ lookups come last, so tv_maternidade's absence surfaces only when the other
      // fourteen views were all found.
      id = R.id.tv_exibir_dependentes;
      TextView tvExibirDependentes = ViewBindings.findChildViewById(rootView, id);
      if (tvExibirDependentes == null) {
        break missingId;
      }

      id = R.id.tv_maternidade;
      TextView tvMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (tvMaternidade == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPreNatalBinding((RelativeLayout) rootView, acompanhamentoDaGestacao,
          agendaPreNatal, cardviewDependentes, dependentes, duvidasFrequentes, estaNaHora, foto,
          fotoDaBarriga, ivMaternidade, maternidadeReferencia, nmFantasia, nmMaternidade, nmUsuario,
          tvExibirDependentes, tvMaternidade);
    }
    // getResourceName resolves the numeric id to its full resource name, for example one ending in
    // id/esta_na_hora, and concat puts it after the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
