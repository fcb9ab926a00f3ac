/*
 * Wraps the fragment_info_login layout, a LinearLayout root with one Button, two ImageViews and
 * two TextViews. inflate inflates the layout and passes its root to bind, which resolves the five
 * children in order and stores them in final fields; the first child not found aborts with an
 * exception naming its id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentInfoLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoEcidadao;

  @NonNull
  public final TextView textoInfo1;

  @NonNull
  public final TextView textoInfo2;

  private FragmentInfoLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnEntrar,
      @NonNull ImageView imageView, @NonNull ImageView logoEcidadao,
      @NonNull TextView textoInfo1, @NonNull TextView textoInfo2) {
    this.rootView = rootView;
    this.btnEntrar = btnEntrar;
    this.imageView = imageView;
    this.logoEcidadao = logoEcidadao;
    this.textoInfo1 = textoInfo1;
    this.textoInfo2 = textoInfo2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout itself for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_info_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_entrar;
      Button btnEntrar = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrar == null) {
        break missingId;
      }

      // Found by the id imageView; it and logo_ecidadao are distinct ids, so both must exist.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo_ecidadao;
      ImageView logoEcidadao = ViewBindings.findChildViewById(rootView, id);
      if (logoEcidadao == null) {
        break missingId;
      }

      id = R.id.texto_info_1;
      TextView textoInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textoInfo1 == null) {
        break missingId;
      }

      id = R.id.texto_info_2;
      TextView textoInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textoInfo2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentInfoLoginBinding((LinearLayout) rootView, btnEntrar, imageView,
          logoEcidadao, textoInfo1, textoInfo2);
    }
    // For example <package>:id/btn_entrar when the button is absent, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
