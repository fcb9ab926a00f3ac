/*
 * Holds typed references to the ten views of the belly-photo screen: three cards, two images and
 * five text views under a RelativeLayout root. An inflate overload builds the layout and passes it
 * to bind, or a caller passes an existing view to bind directly. bind checks the children one by
 * one in field order and stops at the first missing one. The root is cast only after every lookup
 * has succeeded. Every field is final, so one binding object stays tied to one view tree for its
 * whole life.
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

public final class FragmentFotoDaBarrigaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView capturarImagem;

  @NonNull
  public final CardView cardviewInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final CardView galeria;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView textoInfoFoto;

  @NonNull
  public final TextView tvCamera;

  private FragmentFotoDaBarrigaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView capturarImagem, @NonNull CardView cardviewInfo, @NonNull ImageView foto,
      @NonNull CardView galeria, @NonNull ImageView ivCamera, @NonNull TextView nmFantasia,
      @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario, @NonNull TextView textoInfoFoto,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.capturarImagem = capturarImagem;
    this.cardviewInfo = cardviewInfo;
    this.foto = foto;
    this.galeria = galeria;
    this.ivCamera = ivCamera;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.textoInfoFoto = textoInfoFoto;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFotoDaBarrigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotoDaBarrigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attachment happens in addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_foto_da_barriga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotoDaBarrigaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step below sets id before looking it up, so after a break id names exactly the view
    // that was missing, and no later view is searched.
    missingId: {
      id = R.id.capturarImagem;
      CardView capturarImagem = ViewBindings.findChildViewById(rootView, id);
      if (capturarImagem == null) {
        break missingId;
      }

      id = R.id.cardviewInfo;
      CardView cardviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.galeria;
      CardView galeria = ViewBindings.findChildViewById(rootView, id);
      if (galeria == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so renaming one in the
      // layout does not rename the other here.
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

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

      // As with iv_camera, the id texto_info_foto feeds the field textoInfoFoto.
      id = R.id.texto_info_foto;
      TextView textoInfoFoto = ViewBindings.findChildViewById(rootView, id);
      if (textoInfoFoto == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // Unlike the FAQ item binding, the root is cast only here, after all ten lookups, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentFotoDaBarrigaBinding((RelativeLayout) rootView, capturarImagem,
          cardviewInfo, foto, galeria, ivCamera, nmFantasia, nmMaternidade, nmUsuario,
          textoInfoFoto, tvCamera);
    }
    // For example, if the first six views are present and nmMaternidade is absent, id is
    // R.id.nmMaternidade at this point, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
