/*
 * Binds one item of the fragment_historico_gestacoes_item layout, whose root is a CardView, to six
 * TextViews and one plain View. The root is stored twice, as rootView and as cvAgenda, both the
 * same object, so it needs no lookup. inflate creates the tree and hands it to bind, which checks
 * the remaining seven children in order and throws on the first absent one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoGestacoesItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and what getRoot() returns; changes made through either field apply to
   * one CardView.
   */
  @NonNull
  public final CardView cvAgenda;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvEndereco;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMes;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentHistoricoGestacoesItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvAgenda, @NonNull TextView tvAno, @NonNull TextView tvDescricao,
      @NonNull TextView tvDia, @NonNull TextView tvEndereco, @NonNull TextView tvLocal,
      @NonNull TextView tvMes, @NonNull View view) {
    this.rootView = rootView;
    this.cvAgenda = cvAgenda;
    this.tvAno = tvAno;
    this.tvDescricao = tvDescricao;
    this.tvDia = tvDia;
    this.tvEndereco = tvEndereco;
    this.tvLocal = tvLocal;
    this.tvMes = tvMes;
    this.view = view;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoGestacoesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoGestacoesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root equal to the inflated CardView, which bind then casts; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_historico_gestacoes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoGestacoesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from rootView itself with a cast, not searched for, so it can never be missing; a
      // root that is not a CardView throws ClassCastException here before any id is checked.
      CardView cvAgenda = (CardView) rootView;

      id = R.id.tv_ano;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_endereco;
      TextView tvEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tvEndereco == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_mes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      // Looked up like the TextViews but kept as View, so a view of any type with this id
      // satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentHistoricoGestacoesItemBinding((CardView) rootView, cvAgenda, tvAno,
          tvDescricao, tvDia, tvEndereco, tvLocal, tvMes, view);
    }
    // Runs only after a break, when id holds the child that could not be found, for example
    // <package>:id/tv_mes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
