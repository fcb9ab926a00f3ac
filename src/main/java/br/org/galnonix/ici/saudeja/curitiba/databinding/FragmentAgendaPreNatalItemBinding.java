/*
 * Gives typed, final references to the views of the fragment_agenda_pre_natal_item layout, whose
 * top element is a CardView. Both inflate overloads end in bind, which checks nine children by ID
 * in order and throws on the first one missing. The root is not looked up but cast and stored
 * twice, as rootView and as cvAgenda.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAgendaPreNatalItemBinding {
  /**
   * The same object as cvAgenda; getRoot returns it under the root's own type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMais;

  @NonNull
  public final CardView cvAgenda;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvDescricaoEvento;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvEnderecoEvento;

  @NonNull
  public final TextView tvLocalEvento;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvObservacao;

  /**
   * Typed as plain View, so any widget class carrying this ID passes bind.
   */
  @NonNull
  public final View view;

  private FragmentAgendaPreNatalItemBinding(@NonNull CardView rootView, @NonNull ImageView btnMais,
      @NonNull CardView cvAgenda, @NonNull TextView tvAno, @NonNull TextView tvDescricaoEvento,
      @NonNull TextView tvDia, @NonNull TextView tvEnderecoEvento, @NonNull TextView tvLocalEvento,
      @NonNull TextView tvMes, @NonNull TextView tvObservacao, @NonNull View view) {
    this.rootView = rootView;
    this.btnMais = btnMais;
    this.cvAgenda = cvAgenda;
    this.tvAno = tvAno;
    this.tvDescricaoEvento = tvDescricaoEvento;
    this.tvDia = tvDia;
    this.tvEnderecoEvento = tvEnderecoEvento;
    this.tvLocalEvento = tvLocalEvento;
    this.tvMes = tvMes;
    this.tvObservacao = tvObservacao;
    this.view = view;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaPreNatalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaPreNatalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching via the inflater would return the
    // parent, not the CardView root that bind casts.
    View root = inflater.inflate(R.layout.fragment_agenda_pre_natal_item, parent, false);
    // parent must be non-null on this path, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaPreNatalItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still set to the failing ID.
    missingId: {
      id = R.id.btnMais;
      ImageView btnMais = ViewBindings.findChildViewById(rootView, id);
      if (btnMais == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root cannot be found by ID. It is
      // cast instead, with no null check, and a root that is not a CardView throws
      // ClassCastException here.
      CardView cvAgenda = (CardView) rootView;

      // If tvAno and tvMes are both absent, id holds R.id.tvAno when the block is left, so only
      // tvAno is reported.
      id = R.id.tvAno;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tvDescricaoEvento;
      TextView tvDescricaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricaoEvento == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvEnderecoEvento;
      TextView tvEnderecoEvento = ViewBindings.findChildViewById(rootView, id);
      if (tvEnderecoEvento == null) {
        break missingId;
      }

      id = R.id.tvLocalEvento;
      TextView tvLocalEvento = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalEvento == null) {
        break missingId;
      }

      id = R.id.tvMes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tvObservacao;
      TextView tvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacao == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentAgendaPreNatalItemBinding((CardView) rootView, btnMais, cvAgenda, tvAno,
          tvDescricaoEvento, tvDia, tvEnderecoEvento, tvLocalEvento, tvMes, tvObservacao, view);
    }
    // getResourceName gives the package:type/entry form, so a missing tvObservacao yields a
    // message ending in :id/tvObservacao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
