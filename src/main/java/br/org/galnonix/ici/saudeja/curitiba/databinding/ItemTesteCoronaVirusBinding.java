/*
 * Binds a symptom row: a LinearLayout root containing cardSintoma and its label txtSintoma.
 * inflate parses the layout and pass the root to bind. bind looks up the card first and then the
 * label, and only a root holding both yields a binding.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemTesteCoronaVirusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSintoma;

  @NonNull
  public final TextView txtSintoma;

  private ItemTesteCoronaVirusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSintoma, @NonNull TextView txtSintoma) {
    this.rootView = rootView;
    this.cardSintoma = cardSintoma;
    this.txtSintoma = txtSintoma;
  }

  @NonNull
  public static ItemTesteCoronaVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesteCoronaVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value for bind. The parent contributes only layout
    // parameters unless attachToParent asks for the explicit addView below.
    View root = inflater.inflate(R.layout.item_teste_corona_virus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesteCoronaVirusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSintoma;
      CardView cardSintoma = ViewBindings.findChildViewById(rootView, id);
      if (cardSintoma == null) {
        break missingId;
      }

      id = R.id.txtSintoma;
      TextView txtSintoma = ViewBindings.findChildViewById(rootView, id);
      if (txtSintoma == null) {
        break missingId;
      }

      return new ItemTesteCoronaVirusBinding((LinearLayout) rootView, cardSintoma, txtSintoma);
    }
    // After a break, id holds the lookup that failed. getResourceName turns it into the resource
    // name used in the message, so a row missing txtSintoma reports txtSintoma rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
