/*
 * Binds the fragment_video_consulta layout to its LinearLayout root and the single WebView
 * webViewConsulta. inflate builds the tree and calls bind. bind fails with a NullPointerException
 * naming webViewConsulta when that id is absent, and otherwise returns an instance whose two
 * fields never change.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVideoConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewConsulta;

  private FragmentVideoConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewConsulta) {
    this.rootView = rootView;
    this.webViewConsulta = webViewConsulta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConsultaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Must be a WebView or a subclass; another class under this id throws ClassCastException at
      // this assignment instead of reaching the throw below.
      WebView webViewConsulta = ViewBindings.findChildViewById(rootView, R.id.webViewConsulta);
      if (webViewConsulta == null) {
        id = R.id.webViewConsulta;
        break missingId;
      }

      return new FragmentVideoConsultaBinding((LinearLayout) rootView, webViewConsulta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
