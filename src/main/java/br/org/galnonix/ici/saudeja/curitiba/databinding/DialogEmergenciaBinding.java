/*
 * Binds the dialog_emergencia layout, a LinearLayout root with two Buttons and three TextViews, to
 * final fields. The inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child by id in the order button_nao, ligarSamu, texto_usuario, titulo_emergencia,
 * titulo_lista. It returns the binding only when all five exist, and otherwise throws for the
 * first missing one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogEmergenciaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNao;

  @NonNull
  public final Button ligarSamu;

  @NonNull
  public final TextView textoUsuario;

  @NonNull
  public final TextView tituloEmergencia;

  @NonNull
  public final TextView tituloLista;

  private DialogEmergenciaBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNao,
      @NonNull Button ligarSamu, @NonNull TextView textoUsuario,
      @NonNull TextView tituloEmergencia, @NonNull TextView tituloLista) {
    this.rootView = rootView;
    this.buttonNao = buttonNao;
    this.ligarSamu = ligarSamu;
    this.textoUsuario = textoUsuario;
    this.tituloEmergencia = tituloEmergencia;
    this.tituloLista = tituloLista;
  }

  @NonNull
  public View getRoot() {
    // Same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmergenciaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.button_nao;
      Button buttonNao = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNao == null) {
        break missingId;
      }

      id = R.id.ligarSamu;
      Button ligarSamu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ligarSamu == null) {
        break missingId;
      }

      id = R.id.texto_usuario;
      TextView textoUsuario = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textoUsuario == null) {
        break missingId;
      }

      id = R.id.titulo_emergencia;
      TextView tituloEmergencia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tituloEmergencia == null) {
        break missingId;
      }

      id = R.id.titulo_lista;
      TextView tituloLista = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tituloLista == null) {
        break missingId;
      }

      // Every field is non-null by the time this runs; the root cast requires a LinearLayout.
      return new DialogEmergenciaBinding((LinearLayout) rootView, buttonNao, ligarSamu,
          textoUsuario, tituloEmergencia, tituloLista);
    }
    // For a missing ligarSamu, the message ends with a resource name ending in id/ligarSamu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
