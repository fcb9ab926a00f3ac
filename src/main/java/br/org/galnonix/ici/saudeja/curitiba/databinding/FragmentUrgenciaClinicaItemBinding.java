/*
 * Wraps one card layout for an urgent-care entry and gives callers typed references to its five
 * text views and to the card. Callers get an instance from inflate, which builds the view tree, or
 * from bind, which takes an existing tree. Both paths end in bind, which resolves every child by
 * id before the constructor runs. A returned binding therefore has every field set, and a missing
 * child stops construction with an exception naming its id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaClinicaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final TextView enderecoHospital;

  @NonNull
  public final TextView horarioAtendimento;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final CardView hospital;

  @NonNull
  public final TextView nomeHospital;

  @NonNull
  public final TextView telefone;

  private FragmentUrgenciaClinicaItemBinding(@NonNull CardView rootView, @NonNull TextView descricao,
      @NonNull TextView enderecoHospital, @NonNull TextView horarioAtendimento,
      @NonNull CardView hospital, @NonNull TextView nomeHospital, @NonNull TextView telefone) {
    this.rootView = rootView;
    this.descricao = descricao;
    this.enderecoHospital = enderecoHospital;
    this.horarioAtendimento = horarioAtendimento;
    this.hospital = hospital;
    this.nomeHospital = nomeHospital;
    this.telefone = telefone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaClinicaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaClinicaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urgencia_clinica_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaClinicaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first child not
    // found. For example, if descricao and endereco_hospital exist but horario_atendimento does
    // not, id is R.id.horario_atendimento when control leaves the block.
    missingId: {
      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.endereco_hospital;
      TextView enderecoHospital = ViewBindings.findChildViewById(rootView, id);
      if (enderecoHospital == null) {
        break missingId;
      }

      id = R.id.horario_atendimento;
      TextView horarioAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (horarioAtendimento == null) {
        break missingId;
      }

      // The root itself is the hospital card. The cast throws ClassCastException if rootView is
      // not a CardView, and id stays unchanged because no lookup happens here.
      CardView hospital = (CardView) rootView;

      id = R.id.nome_hospital;
      TextView nomeHospital = ViewBindings.findChildViewById(rootView, id);
      if (nomeHospital == null) {
        break missingId;
      }

      id = R.id.telefone;
      TextView telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      return new FragmentUrgenciaClinicaItemBinding((CardView) rootView, descricao, enderecoHospital,
          horarioAtendimento, hospital, nomeHospital, telefone);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "…:id/telefone" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
