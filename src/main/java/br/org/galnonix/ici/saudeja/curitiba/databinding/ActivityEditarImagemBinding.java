/*
 * Holds typed references to the image-editing layout: a LinearLayout root, a PhotoEditorView and a
 * BottomNavigationView. Callers can inflate the layout through either inflate method or hand an
 * existing root to bind. Every path ends in bind, which resolves the two children in order and
 * builds the instance through the private constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Binds the views of activity_editar_imagem.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class ActivityEditarImagemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoEditorView imagemEditar;

  @NonNull
  public final BottomNavigationView navigationView;

  private ActivityEditarImagemBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoEditorView imagemEditar, @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.imagemEditar = imagemEditar;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditarImagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarImagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view, which bind
    // needs, while passing parent still lets the inflater build layout params from it. Attaching
    // is then done by hand, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editar_imagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarImagemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagemEditar;
      PhotoEditorView imagemEditar = ViewBindings.findChildViewById(rootView, id);
      if (imagemEditar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditarImagemBinding((LinearLayout) rootView, imagemEditar, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
