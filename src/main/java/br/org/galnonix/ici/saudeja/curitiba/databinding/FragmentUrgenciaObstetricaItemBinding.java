/*
 * Binds a maternity card item: a name text, an address text, a separate address layout, a phone
 * text and a phone icon, with the card itself exposed as cvMaternidade. bind reads the root as the
 * card first, then resolves the five children by id in a fixed order. inflate creates the tree and
 * hands it to bind. Any absent child aborts with an exception naming its id, so a returned binding
 * has every field set.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaObstetricaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card, not a nested one; getRoot() returns the same instance.
   */
  @NonNull
  public final CardView cvMaternidade;

  @NonNull
  public final TextView enderecoMaternidade;

  @NonNull
  public final ImageView ivTelefone;

  @NonNull
  public final LinearLayout layoutEndereco;

  @NonNull
  public final TextView nomeMaternidade;

  @NonNull
  public final TextView telefoneMaternidade;

  private FragmentUrgenciaObstetricaItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvMaternidade, @NonNull TextView enderecoMaternidade,
      @NonNull ImageView ivTelefone, @NonNull LinearLayout layoutEndereco,
      @NonNull TextView nomeMaternidade, @NonNull TextView telefoneMaternidade) {
    this.rootView = rootView;
    this.cvMaternidade = cvMaternidade;
    this.enderecoMaternidade = enderecoMaternidade;
    this.ivTelefone = ivTelefone;
    this.layoutEndereco = layoutEndereco;
    this.nomeMaternidade = nomeMaternidade;
    this.telefoneMaternidade = telefoneMaternidade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urgencia_obstetrica_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned, and a root that is not a CardView fails here
      // with ClassCastException. Every break comes after an assignment to id, so the error path
      // below always reads a set value.
      CardView cvMaternidade = (CardView) rootView;

      id = R.id.endereco_maternidade;
      TextView enderecoMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (enderecoMaternidade == null) {
        break missingId;
      }

      id = R.id.iv_telefone;
      // The result is assigned to an ImageView, so a view with this id of a different type fails
      // with ClassCastException at this assignment rather than coming back null.
      ImageView ivTelefone = ViewBindings.findChildViewById(rootView, id);
      if (ivTelefone == null) {
        break missingId;
      }

      id = R.id.layout_endereco;
      // The layout and the address text are found by their own ids, so both must be present for
      // the binding to build.
      LinearLayout layoutEndereco = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndereco == null) {
        break missingId;
      }

      id = R.id.nome_maternidade;
      TextView nomeMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nomeMaternidade == null) {
        break missingId;
      }

      id = R.id.telefone_maternidade;
      TextView telefoneMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (telefoneMaternidade == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cvMaternidade, after all five children proved
      // non-null.
      return new FragmentUrgenciaObstetricaItemBinding((CardView) rootView, cvMaternidade,
          enderecoMaternidade, ivTelefone, layoutEndereco, nomeMaternidade, telefoneMaternidade);
    }
    // Builds the message from the resource name of the last id tried. For example, it names
    // R.id.layout_endereco when the address text and icon exist but that layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
