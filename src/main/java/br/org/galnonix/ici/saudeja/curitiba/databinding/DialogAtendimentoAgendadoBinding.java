/*
 * Binds the dialog_atendimento_agendado layout to typed references: a LinearLayout root, two
 * button TextViews each with its own LinearLayout container, TextViews for a scheduled date and
 * time, a fantasia name and a user name, plus an icon, a message and a title. inflate creates the
 * view tree and hands its root to bind. bind checks all eleven children in a fixed order before
 * building the instance. Because the constructor is private and only bind calls it, every field of
 * an instance refers to a view found in that tree.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAtendimentoAgendadoBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dirButton;
    /**
     * Looked up by its own ID, dirButton_container, independently of dirButton; bind fails if
     * either one is absent.
     */
    @NonNull
    public final LinearLayout dirButtonContainer;
    @NonNull
    public final TextView dtAgendaDataAberto;
    @NonNull
    public final TextView dtAgendaHoraAberto;
    @NonNull
    public final TextView esqButton;
    @NonNull
    public final LinearLayout esqButtonContainer;
    @NonNull
    public final ImageView icone;
    @NonNull
    public final TextView mensagem;
    @NonNull
    public final TextView nmFantasiaAberto;
    @NonNull
    public final TextView nmUsuarioAberto;
    @NonNull
    public final TextView titulo;

    /**
     * The argument order matches the lookup order in bind. The twelve parameters are assigned
     * one-to-one, with no checks here.
     */
    private DialogAtendimentoAgendadoBinding(@NonNull LinearLayout rootView, @NonNull TextView dirButton, @NonNull LinearLayout dirButtonContainer, @NonNull TextView dtAgendaDataAberto, @NonNull TextView dtAgendaHoraAberto, @NonNull TextView esqButton, @NonNull LinearLayout esqButtonContainer, @NonNull ImageView icone, @NonNull TextView mensagem, @NonNull TextView nmFantasiaAberto, @NonNull TextView nmUsuarioAberto, @NonNull TextView titulo) {
        this.rootView = rootView;
        this.dirButton = dirButton;
        this.dirButtonContainer = dirButtonContainer;
        this.dtAgendaDataAberto = dtAgendaDataAberto;
        this.dtAgendaHoraAberto = dtAgendaHoraAberto;
        this.esqButton = esqButton;
        this.esqButtonContainer = esqButtonContainer;
        this.icone = icone;
        this.mensagem = mensagem;
        this.nmFantasiaAberto = nmFantasiaAberto;
        this.nmUsuarioAberto = nmUsuarioAberto;
        this.titulo = titulo;
    }

    /**
     * Returns the same view that was passed to bind, which is the layout root when the instance
     * was created through inflate.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAtendimentoAgendadoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAtendimentoAgendadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. false keeps the return value the layout root, so
        // bind searches the right tree rather than the parent.
        View root = inflater.inflate(R.layout.dialog_atendimento_agendado, parent, false);
        if (attachToParent) {
            // attachToParent must come with a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAtendimentoAgendadoBinding bind(@NonNull View rootView) {
        // id follows each lookup in the order dirButton, dirButton_container,
        // dt_agenda_data_aberto, dt_agenda_hora_aberto, esq_button, esq_button_container, icone,
        // mensagem, nm_fantasia_aberto, nm_usuario_aberto, titulo. Example: if the first six are
        // found and icone is not, the seventh check fails, id is R.id.icone, and the four later
        // IDs are never looked up.
        int id = R.id.dirButton;
        TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dirButton != null) {
            // The container IDs are spelled differently, dirButton_container and
            // esq_button_container, and the layout must use exactly these names for bind to
            // succeed.
            id = R.id.dirButton_container;
            LinearLayout dirButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dirButtonContainer != null) {
                id = R.id.dt_agenda_data_aberto;
                TextView dtAgendaDataAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dtAgendaDataAberto != null) {
                    id = R.id.dt_agenda_hora_aberto;
                    TextView dtAgendaHoraAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dtAgendaHoraAberto != null) {
                        id = R.id.esq_button;
                        TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (esqButton != null) {
                            id = R.id.esq_button_container;
                            LinearLayout esqButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (esqButtonContainer != null) {
                                id = R.id.icone;
                                ImageView icone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (icone != null) {
                                    id = R.id.mensagem;
                                    TextView mensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (mensagem != null) {
                                        id = R.id.nm_fantasia_aberto;
                                        TextView nmFantasiaAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (nmFantasiaAberto != null) {
                                            id = R.id.nm_usuario_aberto;
                                            TextView nmUsuarioAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (nmUsuarioAberto != null) {
                                                id = R.id.titulo;
                                                TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titulo != null) {
                                                    // The unchecked cast throws ClassCastException, not
                                                    // the missing-view exception, when the root is not a
                                                    // LinearLayout.
                                                    return new DialogAtendimentoAgendadoBinding((LinearLayout) rootView, dirButton, dirButtonContainer, dtAgendaDataAberto, dtAgendaHoraAberto, esqButton, esqButtonContainer, icone, mensagem, nmFantasiaAberto, nmUsuarioAberto, titulo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first ID whose lookup returned null, rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
