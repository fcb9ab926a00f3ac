/*
 * Binds the fragment_visualizar_preparo_exame layout to typed fields: two Buttons, a LinearLayout
 * and a WebView under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind resolves the four children in a fixed order and builds the binding only if every one
 * is found; otherwise it throws, naming the first missing id. The root itself must be a
 * LinearLayout or the final cast fails.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVisualizarPreparoExameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConcordo;

  @NonNull
  public final Button btnNaoConcordo;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final WebView webViewPreparo;

  private FragmentVisualizarPreparoExameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConcordo, @NonNull Button btnNaoConcordo,
      @NonNull LinearLayout buttonContainer, @NonNull WebView webViewPreparo) {
    this.rootView = rootView;
    this.btnConcordo = btnConcordo;
    this.btnNaoConcordo = btnNaoConcordo;
    this.buttonContainer = buttonContainer;
    this.webViewPreparo = webViewPreparo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualizarPreparoExameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizarPreparoExameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visualizar_preparo_exame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualizarPreparoExameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if btnNaoConfirmar is
      // absent, btnConcordo is found, the break leaves id at R.id.btnNaoConfirmar, and
      // buttonContainer and webViewPreparo are never searched.
      id = R.id.btnConcordo;
      Button btnConcordo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConcordo == null) {
        break missingId;
      }

      id = R.id.btnNaoConcordo;
      Button btnNaoConcordo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNaoConcordo == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.webViewPreparo;
      WebView webViewPreparo = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewPreparo == null) {
        break missingId;
      }

      return new FragmentVisualizarPreparoExameBinding((LinearLayout) rootView, btnConcordo,
          btnNaoConcordo, buttonContainer, webViewPreparo);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
