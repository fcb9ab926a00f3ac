/*
 * Gives typed, final references to five views of the fragment_atendimento_agendamento layout,
 * whose root is a RelativeLayout: a RecyclerView, an image, two text views and a NestedScrollView.
 * Both inflate overloads end in bind. bind resolves the five IDs in order and either builds the
 * binding or throws naming the first one absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAtendimentoAgendamentoBinding {
  /**
   * Returned by getRoot; the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView agenda;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAtendimentoAgendamentoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView agenda, @NonNull ImageView foto, @NonNull TextView nmFantasia,
      @NonNull TextView nmUsuario, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.agenda = agenda;
    this.foto = foto;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
    this.scrollView = scrollView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not the parent; attaching, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.agenda;
      // A view found under this ID that is not a RecyclerView fails the assignment with
      // ClassCastException.
      RecyclerView agenda = ViewBindings.findChildViewById(rootView, id);
      if (agenda == null) {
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

      // scrollView is looked up like any other child, so it must sit below the root rather than be
      // the root itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentAtendimentoAgendamentoBinding((RelativeLayout) rootView, agenda, foto,
          nmFantasia, nmUsuario, scrollView);
    }
    // If agenda and scrollView are both absent, the message ends in :id/agenda, as agenda is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
