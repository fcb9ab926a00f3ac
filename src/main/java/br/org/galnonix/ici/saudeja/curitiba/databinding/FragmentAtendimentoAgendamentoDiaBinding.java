/*
 * Gives typed access to the day view of the scheduling layout: four LinearLayout groups, a nested
 * month header, a card, a shadow view, eighteen MyView hour views named hora6 through hora23, and
 * two TextViews for the day. bind looks each one up beneath the root in a fixed order. For the
 * header, it hands the found view to FragmentAtendimentoAgendamentoMesBinding.bind, so the result
 * carries a second binding rather than a plain view. Both inflate methods finish in bind, and the
 * private constructor is reached only after every lookup succeeds.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.MyView;

/**
 * Binds the views of fragment_atendimento_agendamento_dia.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentAtendimentoAgendamentoDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agendamentoHorariosBackgound;

  @NonNull
  public final LinearLayout agendamentoHorariosManha;

  @NonNull
  public final LinearLayout agendamentoHorariosNoite;

  @NonNull
  public final LinearLayout agendamentoHorariosTarde;

  /**
   * Unlike the other fields this is a binding, not a view; its getRoot returns the header view and
   * its nmMes the text inside it.
   */
  @NonNull
  public final FragmentAtendimentoAgendamentoMesBinding agendamentoMesHeader;

  @NonNull
  public final CardView cardDia;

  @NonNull
  public final View headerShadow;

  /**
   * The hour fields run from hora6 to hora23, one per hour, eighteen in all; they are declared and
   * looked up in name order, which places hora10 to hora23 before hora6 to hora9.
   */
  @NonNull
  public final MyView hora10;

  @NonNull
  public final MyView hora11;

  @NonNull
  public final MyView hora12;

  @NonNull
  public final MyView hora13;

  @NonNull
  public final MyView hora14;

  @NonNull
  public final MyView hora15;

  @NonNull
  public final MyView hora16;

  @NonNull
  public final MyView hora17;

  @NonNull
  public final MyView hora18;

  @NonNull
  public final MyView hora19;

  @NonNull
  public final MyView hora20;

  @NonNull
  public final MyView hora21;

  @NonNull
  public final MyView hora22;

  @NonNull
  public final MyView hora23;

  @NonNull
  public final MyView hora6;

  @NonNull
  public final MyView hora7;

  @NonNull
  public final MyView hora8;

  @NonNull
  public final MyView hora9;

  @NonNull
  public final TextView nmDia;

  @NonNull
  public final TextView nmDiaSemana;

  /**
   * Takes the root plus the twenty-seven found children in the same order as the fields, with the
   * header already wrapped in its own binding.
   */
  private FragmentAtendimentoAgendamentoDiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agendamentoHorariosBackgound,
      @NonNull LinearLayout agendamentoHorariosManha,
      @NonNull LinearLayout agendamentoHorariosNoite,
      @NonNull LinearLayout agendamentoHorariosTarde,
      @NonNull FragmentAtendimentoAgendamentoMesBinding agendamentoMesHeader,
      @NonNull CardView cardDia, @NonNull View headerShadow, @NonNull MyView hora10,
      @NonNull MyView hora11, @NonNull MyView hora12, @NonNull MyView hora13,
      @NonNull MyView hora14, @NonNull MyView hora15, @NonNull MyView hora16,
      @NonNull MyView hora17, @NonNull MyView hora18, @NonNull MyView hora19,
      @NonNull MyView hora20, @NonNull MyView hora21, @NonNull MyView hora22,
      @NonNull MyView hora23, @NonNull MyView hora6, @NonNull MyView hora7, @NonNull MyView hora8,
      @NonNull MyView hora9, @NonNull TextView nmDia, @NonNull TextView nmDiaSemana) {
    this.rootView = rootView;
    this.agendamentoHorariosBackgound = agendamentoHorariosBackgound;
    this.agendamentoHorariosManha = agendamentoHorariosManha;
    this.agendamentoHorariosNoite = agendamentoHorariosNoite;
    this.agendamentoHorariosTarde = agendamentoHorariosTarde;
    this.agendamentoMesHeader = agendamentoMesHeader;
    this.cardDia = cardDia;
    this.headerShadow = headerShadow;
    this.hora10 = hora10;
    this.hora11 = hora11;
    this.hora12 = hora12;
    this.hora13 = hora13;
    this.hora14 = hora14;
    this.hora15 = hora15;
    this.hora16 = hora16;
    this.hora17 = hora17;
    this.hora18 = hora18;
    this.hora19 = hora19;
    this.hora20 = hora20;
    this.hora21 = hora21;
    this.hora22 = hora22;
    this.hora23 = hora23;
    this.hora6 = hora6;
    this.hora7 = hora7;
    this.hora8 = hora8;
    this.hora9 = hora9;
    this.nmDia = nmDia;
    this.nmDiaSemana = nmDiaSemana;
  }

  /**
   * Returns the same root passed to the constructor, typed as LinearLayout; the month header's
   * root is reached through agendamentoMesHeader.getRoot() instead.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static FragmentAtendimentoAgendamentoDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not parent, while
    // passing parent still gives it parent's layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoDiaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // the first absent id in lookup order is the one reported.
    int id;
    missingId: {
      id = R.id.agendamento_horarios_backgound;
      LinearLayout agendamentoHorariosBackgound = ViewBindings.findChildViewById(rootView, id);
      if (agendamentoHorariosBackgound == null) {
        break missingId;
      }

      id = R.id.agendamento_horarios_manha;
      LinearLayout agendamentoHorariosManha = ViewBindings.findChildViewById(rootView, id);
      if (agendamentoHorariosManha == null) {
        break missingId;
      }

      id = R.id.agendamento_horarios_noite;
      LinearLayout agendamentoHorariosNoite = ViewBindings.findChildViewById(rootView, id);
      if (agendamentoHorariosNoite == null) {
        break missingId;
      }

      id = R.id.agendamento_horarios_tarde;
      LinearLayout agendamentoHorariosTarde = ViewBindings.findChildViewById(rootView, id);
      if (agendamentoHorariosTarde == null) {
        break missingId;
      }

      id = R.id.agendamento_mes_header;
      // Looked up as a plain View because its own children are resolved by the month binding
      // below.
      View agendamentoMesHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendamentoMesHeader == null) {
        break missingId;
      }
      // The nested bind casts the header to LinearLayout and looks up nmMes inside it; if nmMes is
      // missing, the exception thrown there names nmMes, not agendamento_mes_header, and this
      // method never reaches its own message.
      FragmentAtendimentoAgendamentoMesBinding binding_agendamentoMesHeader =
          FragmentAtendimentoAgendamentoMesBinding.bind(agendamentoMesHeader);

      id = R.id.cardDia;
      CardView cardDia = ViewBindings.findChildViewById(rootView, id);
      if (cardDia == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      // Example of the order: if hora6 and hora12 were both absent, the exception would name
      // hora12, since hora12 is looked up several steps before hora6.
      id = R.id.hora10;
      MyView hora10 = ViewBindings.findChildViewById(rootView, id);
      if (hora10 == null) {
        break missingId;
      }

      id = R.id.hora11;
      MyView hora11 = ViewBindings.findChildViewById(rootView, id);
      if (hora11 == null) {
        break missingId;
      }

      id = R.id.hora12;
      MyView hora12 = ViewBindings.findChildViewById(rootView, id);
      if (hora12 == null) {
        break missingId;
      }

      id = R.id.hora13;
      MyView hora13 = ViewBindings.findChildViewById(rootView, id);
      if (hora13 == null) {
        break missingId;
      }

      id = R.id.hora14;
      MyView hora14 = ViewBindings.findChildViewById(rootView, id);
      if (hora14 == null) {
        break missingId;
      }

      id = R.id.hora15;
      MyView hora15 = ViewBindings.findChildViewById(rootView, id);
      if (hora15 == null) {
        break missingId;
      }

      id = R.id.hora16;
      MyView hora16 = ViewBindings.findChildViewById(rootView, id);
      if (hora16 == null) {
        break missingId;
      }

      id = R.id.hora17;
      MyView hora17 = ViewBindings.findChildViewById(rootView, id);
      if (hora17 == null) {
        break missingId;
      }

      id = R.id.hora18;
      MyView hora18 = ViewBindings.findChildViewById(rootView, id);
      if (hora18 == null) {
        break missingId;
      }

      id = R.id.hora19;
      MyView hora19 = ViewBindings.findChildViewById(rootView, id);
      if (hora19 == null) {
        break missingId;
      }

      id = R.id.hora20;
      MyView hora20 = ViewBindings.findChildViewById(rootView, id);
      if (hora20 == null) {
        break missingId;
      }

      id = R.id.hora21;
      MyView hora21 = ViewBindings.findChildViewById(rootView, id);
      if (hora21 == null) {
        break missingId;
      }

      id = R.id.hora22;
      MyView hora22 = ViewBindings.findChildViewById(rootView, id);
      if (hora22 == null) {
        break missingId;
      }

      id = R.id.hora23;
      MyView hora23 = ViewBindings.findChildViewById(rootView, id);
      if (hora23 == null) {
        break missingId;
      }

      // From here the lookups cover hora6 to hora9, the hours before ten, which are checked only
      // after hora23.
      id = R.id.hora6;
      MyView hora6 = ViewBindings.findChildViewById(rootView, id);
      if (hora6 == null) {
        break missingId;
      }

      id = R.id.hora7;
      MyView hora7 = ViewBindings.findChildViewById(rootView, id);
      if (hora7 == null) {
        break missingId;
      }

      id = R.id.hora8;
      MyView hora8 = ViewBindings.findChildViewById(rootView, id);
      if (hora8 == null) {
        break missingId;
      }

      id = R.id.hora9;
      MyView hora9 = ViewBindings.findChildViewById(rootView, id);
      if (hora9 == null) {
        break missingId;
      }

      // The two day-name TextViews are the last lookups, so their absence is reported only when
      // every earlier view was found.
      id = R.id.nmDia;
      TextView nmDia = ViewBindings.findChildViewById(rootView, id);
      if (nmDia == null) {
        break missingId;
      }

      id = R.id.nmDiaSemana;
      TextView nmDiaSemana = ViewBindings.findChildViewById(rootView, id);
      if (nmDiaSemana == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // arguments follow the constructor's order, where hora6 to hora9 come after hora23.
      return new FragmentAtendimentoAgendamentoDiaBinding((LinearLayout) rootView,
          agendamentoHorariosBackgound, agendamentoHorariosManha, agendamentoHorariosNoite,
          agendamentoHorariosTarde, binding_agendamentoMesHeader, cardDia, headerShadow, hora10,
          hora11, hora12, hora13, hora14, hora15, hora16, hora17, hora18, hora19, hora20, hora21,
          hora22, hora23, hora6, hora7, hora8, hora9, nmDia, nmDiaSemana);
    }
    // getResourceName converts the numeric id into a full resource name for the message, for
    // example one ending in id/cardDia when the card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
