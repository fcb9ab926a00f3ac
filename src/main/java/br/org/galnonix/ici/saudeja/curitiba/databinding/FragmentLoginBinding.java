/*
 * Holds typed references to the root LinearLayout of the fragment_login layout and three
 * descendants: a TextView, a Button and a CardView. inflate builds the layout and hands its root
 * to bind, which looks up each child in turn and throws NullPointerException naming the first
 * absent one; the private constructor then stores them in final fields.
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
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, the same type bind looks it up with.
   */
  @NonNull
  public final TextView btnFaqCadastro;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView emergencia;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFaqCadastro,
      @NonNull Button btnLogin, @NonNull CardView emergencia) {
    this.rootView = rootView;
    this.btnFaqCadastro = btnFaqCadastro;
    this.btnLogin = btnLogin;
    this.emergencia = emergencia;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; attaching happens by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnFaqCadastro;
      TextView btnFaqCadastro = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqCadastro == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emergencia;
      CardView emergencia = ViewBindings.findChildViewById(rootView, id);
      if (emergencia == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btnFaqCadastro, btnLogin,
          emergencia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
