/*
 * Gives typed access to the views of fragment_profilaxia_hiv: the root LinearLayout and the
 * RecyclerView with id rvUnidades. The inflate overloads produce the view tree and hand it to
 * bind, the only path that constructs this object.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Binds the views of fragment_profilaxia_hiv.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentProfilaxiaHivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnidades;

  private FragmentProfilaxiaHivBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnidades) {
    this.rootView = rootView;
    this.rvUnidades = rvUnidades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilaxiaHivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilaxiaHivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend its layout params without attaching the view. Attachment
    // happens on the next lines, so a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profilaxia_hiv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilaxiaHivBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvUnidades;
      RecyclerView rvUnidades = ViewBindings.findChildViewById(rootView, id);
      if (rvUnidades == null) {
        break missingId;
      }

      return new FragmentProfilaxiaHivBinding((LinearLayout) rootView, rvUnidades);
    }
    // Reached only through break missingId. getResourceName turns the failing numeric id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
