/*
 * Gives typed, final references to the views of the fragment_agenda_pre_natal layout. Both inflate
 * overloads create the layout and end in bind, which can also take a root inflated elsewhere. bind
 * resolves eleven children by ID in a fixed order and builds the instance only when all of them
 * exist. The first absent ID aborts the bind with an exception naming it.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAgendaPreNatalBinding {
  /**
   * Private and read only through getRoot; it is the very view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final Button btnHistorico;

  @NonNull
  public final Button btnProgramados;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final RecyclerView rvEventos;

  @NonNull
  public final LinearLayout tabLayout;

  private FragmentAgendaPreNatalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull Button btnHistorico,
      @NonNull Button btnProgramados, @NonNull CardView cvInfo, @NonNull ImageView foto,
      @NonNull LinearLayout layoutTitulo, @NonNull TextView nmFantasia,
      @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull RecyclerView rvEventos, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.btnHistorico = btnHistorico;
    this.btnProgramados = btnProgramados;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.layoutTitulo = layoutTitulo;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.rvEventos = rvEventos;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaPreNatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaPreNatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build matching
    // LayoutParams for the root, while attaching through the inflater would make it return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_agenda_pre_natal, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaPreNatalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID that failed; the label may share its name with the String below because Java keeps
    // labels in a separate namespace.
    missingId: {
      id = R.id.agenda_pre_natal;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has the ID; a view of another class under this ID fails the assignment with
      // ClassCastException.
      TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      // Order matters only for reporting: if btnHistorico and rvEventos are both absent, id still
      // holds R.id.btnHistorico when the block is left, so only btnHistorico is named.
      id = R.id.btnHistorico;
      Button btnHistorico = ViewBindings.findChildViewById(rootView, id);
      if (btnHistorico == null) {
        break missingId;
      }

      id = R.id.btnProgramados;
      Button btnProgramados = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramados == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.layoutTitulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmMaternidade;
      TextView nmMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nmMaternidade == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.rvEventos;
      RecyclerView rvEventos = ViewBindings.findChildViewById(rootView, id);
      if (rvEventos == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentAgendaPreNatalBinding((RelativeLayout) rootView, agendaPreNatal,
          btnHistorico, btnProgramados, cvInfo, foto, layoutTitulo, nmFantasia, nmMaternidade,
          nmUsuario, rvEventos, tabLayout);
    }
    // getResourceName turns the failed ID into its package:type/entry form, so a missing tabLayout
    // gives a message ending in :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
