/*
 * Gives typed access to the template_tabbed_button layout: a LinearLayout root with a Button and a
 * bottom line view. inflate builds the root and delegates to bind. bind returns a binding only
 * when both ids are found and otherwise throws, naming the first missing one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateTabbedButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProximasVacinas;

  /**
   * Held as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View viewBottomLine;

  private TemplateTabbedButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProximasVacinas, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.btnProximasVacinas = btnProximasVacinas;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTabbedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTabbedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation, while the addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_tabbed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTabbedButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_proximas_vacinas;
      Button btnProximasVacinas = ViewBindings.findChildViewById(rootView, id);
      if (btnProximasVacinas == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new TemplateTabbedButtonBinding((LinearLayout) rootView, btnProximasVacinas,
          viewBottomLine);
    }
    // id still holds whichever lookup failed: btn_proximas_vacinas if the button is absent,
    // otherwise view_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
