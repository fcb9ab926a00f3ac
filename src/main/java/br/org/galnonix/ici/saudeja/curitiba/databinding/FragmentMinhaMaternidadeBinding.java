/*
 * Holds typed references to nine views of the fragment_minha_maternidade layout beneath a
 * RelativeLayout root: one CardView, three ImageViews and five TextViews. inflate always hands its
 * tree to bind, which finds each id in order and either builds a binding with every field set or
 * throws for the first id it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentMinhaMaternidadeBinding {
  /**
   * The RelativeLayout given to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfo;

  /**
   * foto, ivBtnPlay and thumbnail are three separate ImageViews, each needing its own id in the
   * layout; this class only finds them and sets no image or click handling.
   */
  @NonNull
  public final ImageView foto;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView textoMaternidade;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvObservacao;

  /**
   * Called only from bind after all nine lookups succeed, so every argument is non-null.
   */
  private FragmentMinhaMaternidadeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull ImageView ivBtnPlay,
      @NonNull TextView nmFantasia, @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull TextView textoMaternidade, @NonNull ImageView thumbnail,
      @NonNull TextView tvObservacao) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.ivBtnPlay = ivBtnPlay;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.textoMaternidade = textoMaternidade;
    this.thumbnail = thumbnail;
    this.tvObservacao = tvObservacao;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaMaternidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout parameters during inflation; the root is added to it
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentMinhaMaternidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_minha_maternidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaMaternidadeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.ivBtnPlay;
      ImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      // nm_fantasia and nm_usuario are also looked up by the fragment_main binding; each binding
      // searches only under the root it is given, so the shared ids do not mix views between
      // screens.
      id = R.id.nm_fantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nm_maternidade;
      TextView nmMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nmMaternidade == null) {
        break missingId;
      }

      id = R.id.nm_usuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.textoMaternidade;
      TextView textoMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (textoMaternidade == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvObservacao;
      TextView tvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // nine children were found.
      return new FragmentMinhaMaternidadeBinding((RelativeLayout) rootView, cvInfo, foto, ivBtnPlay,
          nmFantasia, nmMaternidade, nmUsuario, textoMaternidade, thumbnail, tvObservacao);
    }
    // id holds the last id tried; for example, if only thumbnail is missing, the first seven
    // lookups succeed and the message ends with id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
