/*
 * Inflates the fragment_monitoramento_sintomas layout, or wraps a tree already inflated from it,
 * and keeps typed references to seven child views beneath a RelativeLayout root, among them a
 * RecyclerView and a StepBar. Both inflate overloads go through bind, which checks the ids one at
 * a time. It either returns a fully populated instance or throws a NullPointerException naming the
 * first absent id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.StepBar;

public final class FragmentMonitoramentoSintomasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final RecyclerView rvOpcoesSintomas;

  @NonNull
  public final StepBar stepBar;

  @NonNull
  public final TextView tvPergunta;

  private FragmentMonitoramentoSintomasBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView foto, @NonNull TextView nmFantasia,
      @NonNull TextView nmUsuario, @NonNull RecyclerView rvOpcoesSintomas,
      @NonNull StepBar stepBar, @NonNull TextView tvPergunta) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.foto = foto;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
    this.rvOpcoesSintomas = rvOpcoesSintomas;
    this.stepBar = stepBar;
    this.tvPergunta = tvPergunta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoramentoSintomasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is neither attached
    // nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoramentoSintomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. Attaching through
    // addView afterwards builds the same tree while keeping that return value.
    View root = inflater.inflate(R.layout.fragment_monitoramento_sintomas, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, else this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoramentoSintomasBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.rvOpcoesSintomas;
      RecyclerView rvOpcoesSintomas = ViewBindings.findChildViewById(rootView, id);
      if (rvOpcoesSintomas == null) {
        break missingId;
      }

      id = R.id.stepBar;
      // A view with this id that is not a StepBar throws ClassCastException here, since the
      // generic lookup is cast to the declared type.
      StepBar stepBar = ViewBindings.findChildViewById(rootView, id);
      if (stepBar == null) {
        break missingId;
      }

      id = R.id.tvPergunta;
      TextView tvPergunta = ViewBindings.findChildViewById(rootView, id);
      if (tvPergunta == null) {
        break missingId;
      }

      return new FragmentMonitoramentoSintomasBinding((RelativeLayout) rootView, btnContinuar, foto,
          nmFantasia, nmUsuario, rvOpcoesSintomas, stepBar, tvPergunta);
    }
    // If both foto and tvPergunta were absent, id would hold the foto value here, since foto is
    // checked first; only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
