/*
 * Binds a screen whose linear layout root holds three cards and an info text, resolving each child
 * by id once so callers reach them through final fields. Both inflate overloads build the tree and
 * pass it to bind. bind looks the children up in a fixed order and either constructs the binding
 * or throws with the first id it could not find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaEspecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAtendimentoVitimaViolencia;

  @NonNull
  public final CardView cvProfilaxiaAcidente;

  @NonNull
  public final CardView cvProfilaxiaHiv;

  @NonNull
  public final TextView textoInfo;

  private FragmentUrgenciaEspecialBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAtendimentoVitimaViolencia, @NonNull CardView cvProfilaxiaAcidente,
      @NonNull CardView cvProfilaxiaHiv, @NonNull TextView textoInfo) {
    this.rootView = rootView;
    this.cvAtendimentoVitimaViolencia = cvAtendimentoVitimaViolencia;
    this.cvProfilaxiaAcidente = cvProfilaxiaAcidente;
    this.cvProfilaxiaHiv = cvProfilaxiaHiv;
    this.textoInfo = textoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaEspecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout parameters from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaEspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_urgencia_especial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaEspecialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. The block ends in a return,
    // so control reaches the code after it only through a break.
    missingId: {
      id = R.id.cv_atendimento_vitima_violencia;
      CardView cvAtendimentoVitimaViolencia = ViewBindings.findChildViewById(rootView, id);
      if (cvAtendimentoVitimaViolencia == null) {
        break missingId;
      }

      id = R.id.cv_profilaxia_acidente;
      CardView cvProfilaxiaAcidente = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilaxiaAcidente == null) {
        break missingId;
      }

      id = R.id.cv_profilaxia_hiv;
      CardView cvProfilaxiaHiv = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilaxiaHiv == null) {
        break missingId;
      }

      id = R.id.texto_info;
      TextView textoInfo = ViewBindings.findChildViewById(rootView, id);
      if (textoInfo == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout. Any other root
      // type fails here with ClassCastException, after all four children were found.
      return new FragmentUrgenciaEspecialBinding((LinearLayout) rootView,
          cvAtendimentoVitimaViolencia, cvProfilaxiaAcidente, cvProfilaxiaHiv, textoInfo);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, it holds R.id.cv_profilaxia_hiv if the first two cards exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
