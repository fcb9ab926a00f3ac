/*
 * Binds the views of fragment_central_atendimento, whose root is a RelativeLayout, to typed public
 * fields. inflate builds the tree from that layout and passes its root to bind. bind finds each
 * required id in turn and either constructs the binding or throws a NullPointerException naming
 * the first id missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentCentralAtendimentoBinding {
  /**
   * Typed RelativeLayout because that is this layout's root; bind casts to this type before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final CardView cardInfo;

  /**
   * Typed as ListaDependentes, while the vaccination card binding casts its dependentes id to
   * ListaDependentesNew; each layout must hold the class that its own bind casts to.
   */
  @NonNull
  public final ListaDependentes dependentes;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistoricoAtendimentosVirtuais;

  @NonNull
  public final TextView txtNenhumRegistro;

  /**
   * Only bind constructs instances, after every lookup has returned a view.
   */
  private FragmentCentralAtendimentoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull CardView cardInfo,
      @NonNull ListaDependentes dependentes, @NonNull LinearLayout layoutTitulo,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvHistoricoAtendimentosVirtuais,
      @NonNull TextView txtNenhumRegistro) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.layoutTitulo = layoutTitulo;
    this.mainLayout = mainLayout;
    this.rvHistoricoAtendimentosVirtuais = rvHistoricoAtendimentosVirtuais;
    this.txtNenhumRegistro = txtNenhumRegistro;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root gets no parent LayoutParams.
   */
  @NonNull
  public static FragmentCentralAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams and attaches through addView, so bind always gets the
   * layout's root rather than parent.
   */
  @NonNull
  public static FragmentCentralAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_central_atendimento, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id in the order below that is missing; for example, with card_info and
   * main_layout both absent, the error names only card_info.
   */
  @NonNull
  public static FragmentCentralAtendimentoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.agenda_pre_natal;
      TextView agendaPreNatal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = (ListaDependentes) ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.layout_titulo;
      LinearLayout layoutTitulo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_historico_atendimentos_virtuais;
      RecyclerView rvHistoricoAtendimentosVirtuais = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricoAtendimentosVirtuais == null) {
        break missingId;
      }

      id = R.id.txt_nenhum_registro;
      TextView txtNenhumRegistro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new FragmentCentralAtendimentoBinding((RelativeLayout) rootView, agendaPreNatal,
          cardInfo, dependentes, layoutTitulo, mainLayout, rvHistoricoAtendimentosVirtuais,
          txtNenhumRegistro);
    }
    // getResourceName yields the package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
