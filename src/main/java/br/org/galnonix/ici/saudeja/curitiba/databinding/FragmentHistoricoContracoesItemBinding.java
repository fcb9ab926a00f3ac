/*
 * Binds one card in the contraction history list. The root is a CardView that also serves as the
 * cvAgenda field, and it holds six text views for dates and intervals plus a plain View. Both
 * inflate overloads end in bind. bind casts the root first and then resolves the remaining seven
 * children in order, throwing on the first one that is missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoContracoesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final CardView cvAgenda;

  @NonNull
  public final TextView dtContracao;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvInicioContracao;

  @NonNull
  public final TextView tvIntervaloEntreCon;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvUltimaContracao;

  /**
   * Typed as plain View, so any view type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentHistoricoContracoesItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvAgenda, @NonNull TextView dtContracao, @NonNull TextView tvAno,
      @NonNull TextView tvInicioContracao, @NonNull TextView tvIntervaloEntreCon,
      @NonNull TextView tvMes, @NonNull TextView tvUltimaContracao, @NonNull View view) {
    this.rootView = rootView;
    this.cvAgenda = cvAgenda;
    this.dtContracao = dtContracao;
    this.tvAno = tvAno;
    this.tvInicioContracao = tvInicioContracao;
    this.tvIntervaloEntreCon = tvIntervaloEntreCon;
    this.tvMes = tvMes;
    this.tvUltimaContracao = tvUltimaContracao;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoContracoesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoContracoesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_historico_contracoes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoContracoesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if every child exists.
      CardView cvAgenda = (CardView) rootView;

      id = R.id.dtContracao;
      TextView dtContracao = ViewBindings.findChildViewById(rootView, id);
      if (dtContracao == null) {
        break missingId;
      }

      // The id tv_ano uses underscores while the field is tvAno; the other ids here match their
      // field names.
      id = R.id.tv_ano;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tvInicioContracao;
      TextView tvInicioContracao = ViewBindings.findChildViewById(rootView, id);
      if (tvInicioContracao == null) {
        break missingId;
      }

      id = R.id.tvIntervaloEntreCon;
      TextView tvIntervaloEntreCon = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervaloEntreCon == null) {
        break missingId;
      }

      id = R.id.tvMes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tvUltimaContracao;
      TextView tvUltimaContracao = ViewBindings.findChildViewById(rootView, id);
      if (tvUltimaContracao == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this step fails only if the id is absent from the tree.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentHistoricoContracoesItemBinding((CardView) rootView, cvAgenda, dtContracao,
          tvAno, tvInicioContracao, tvIntervaloEntreCon, tvMes, tvUltimaContracao, view);
    }
    // For example, if dtContracao through tvMes are found but tvUltimaContracao is not, id is
    // R.id.tvUltimaContracao here, and the exception text names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
