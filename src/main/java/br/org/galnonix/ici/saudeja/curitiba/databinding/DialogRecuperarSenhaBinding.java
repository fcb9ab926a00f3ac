/*
 * Binds the dialog_recuperar_senha layout, which holds a recover button and two text fields for
 * cpf and birth date under a LinearLayout root. inflate creates the tree and calls bind. bind
 * resolves the three IDs and refuses to construct an instance unless each is found. Callers read
 * the entered values through the cpf and dataNascimento fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogRecuperarSenhaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecuperarSenha;

  @NonNull
  public final EditText cpf;

  @NonNull
  public final EditText dataNascimento;

  private DialogRecuperarSenhaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecuperarSenha, @NonNull EditText cpf,
      @NonNull EditText dataNascimento) {
    this.rootView = rootView;
    this.btnRecuperarSenha = btnRecuperarSenha;
    this.cpf = cpf;
    this.dataNascimento = dataNascimento;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recuperar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecuperarSenhaBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_recuperar_senha, cpf, data_nascimento. The first one that
    // returns null ends the block with id set to that ID, so a layout lacking only data_nascimento
    // produces a message naming data_nascimento.
    missingId: {
      id = R.id.btn_recuperar_senha;
      Button btnRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (btnRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.cpf;
      EditText cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.data_nascimento;
      EditText dataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (dataNascimento == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null; the root must also be a
      // LinearLayout, or the cast throws.
      return new DialogRecuperarSenhaBinding((LinearLayout) rootView, btnRecuperarSenha, cpf,
          dataNascimento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
