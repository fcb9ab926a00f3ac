/*
 * Binds the dialog_recuperar_senha1 layout, which has two buttons and two TextViews for a user
 * name and an email, under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind finds the four children in a fixed order and constructs the binding only if all of them are
 * present; otherwise it throws a NullPointerException naming the first one missing. After that,
 * fields are read directly without further checks.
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

public final class DialogRecuperarSenha1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alterarEmail;

  @NonNull
  public final Button recuperarSenha;

  @NonNull
  public final TextView textoEmailUsuario;

  @NonNull
  public final TextView textoUsuario;

  private DialogRecuperarSenha1Binding(@NonNull LinearLayout rootView, @NonNull Button alterarEmail,
      @NonNull Button recuperarSenha, @NonNull TextView textoEmailUsuario,
      @NonNull TextView textoUsuario) {
    this.rootView = rootView;
    this.alterarEmail = alterarEmail;
    this.recuperarSenha = recuperarSenha;
    this.textoEmailUsuario = textoEmailUsuario;
    this.textoUsuario = textoUsuario;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecuperarSenha1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecuperarSenha1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recuperar_senha1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecuperarSenha1Binding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookup order alterarEmail, recuperarSenha, textoEmailUsuario, textoUsuario decides which
    // ID is reported. If both TextViews are absent, for instance, id still holds textoEmailUsuario
    // when the break happens, so only that name appears in the message.
    missingId: {
      id = R.id.alterarEmail;
      Button alterarEmail = ViewBindings.findChildViewById(rootView, id);
      if (alterarEmail == null) {
        break missingId;
      }

      id = R.id.recuperarSenha;
      Button recuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (recuperarSenha == null) {
        break missingId;
      }

      id = R.id.textoEmailUsuario;
      TextView textoEmailUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textoEmailUsuario == null) {
        break missingId;
      }

      id = R.id.textoUsuario;
      TextView textoUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textoUsuario == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all lookups have passed.
      return new DialogRecuperarSenha1Binding((LinearLayout) rootView, alterarEmail, recuperarSenha,
          textoEmailUsuario, textoUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
