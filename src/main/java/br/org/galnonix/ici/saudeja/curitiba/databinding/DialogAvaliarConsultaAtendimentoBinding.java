/*
 * Binds the dialog_avaliar_consulta_atendimento layout to a LinearLayout root, a Button for
 * sending a rating, five star ImageViews numbered 1 to 5, and six TextViews. The TextViews hold an
 * exam's date, specialty, time and place, a rating link and a rating message. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds all twelve children in one
 * nested chain and only then calls the private constructor, so an instance never holds a null
 * view.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogAvaliarConsultaAtendimentoBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnEnviarAvaliacao;
    /**
     * The five stars are separate fields rather than an array, so code that treats them as a row
     * must list imgEstrela1 to imgEstrela5 itself.
     */
    @NonNull
    public final ImageView imgEstrela1;
    @NonNull
    public final ImageView imgEstrela2;
    @NonNull
    public final ImageView imgEstrela3;
    @NonNull
    public final ImageView imgEstrela4;
    @NonNull
    public final ImageView imgEstrela5;
    @NonNull
    public final TextView txtDataExame;
    @NonNull
    public final TextView txtEspecialidadeExame;
    @NonNull
    public final TextView txtHoraExame;
    @NonNull
    public final TextView txtLinkAvaliacao;
    @NonNull
    public final TextView txtLocalExame;
    @NonNull
    public final TextView txtMensagemAvaliacao;

    /**
     * Parameters follow bind's lookup order: the button, the stars in ascending order, then the
     * six TextViews, all in alphabetical order of their IDs.
     */
    private DialogAvaliarConsultaAtendimentoBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviarAvaliacao, @NonNull ImageView imgEstrela1, @NonNull ImageView imgEstrela2, @NonNull ImageView imgEstrela3, @NonNull ImageView imgEstrela4, @NonNull ImageView imgEstrela5, @NonNull TextView txtDataExame, @NonNull TextView txtEspecialidadeExame, @NonNull TextView txtHoraExame, @NonNull TextView txtLinkAvaliacao, @NonNull TextView txtLocalExame, @NonNull TextView txtMensagemAvaliacao) {
        this.rootView = rootView;
        this.btnEnviarAvaliacao = btnEnviarAvaliacao;
        this.imgEstrela1 = imgEstrela1;
        this.imgEstrela2 = imgEstrela2;
        this.imgEstrela3 = imgEstrela3;
        this.imgEstrela4 = imgEstrela4;
        this.imgEstrela5 = imgEstrela5;
        this.txtDataExame = txtDataExame;
        this.txtEspecialidadeExame = txtEspecialidadeExame;
        this.txtHoraExame = txtHoraExame;
        this.txtLinkAvaliacao = txtLinkAvaliacao;
        this.txtLocalExame = txtLocalExame;
        this.txtMensagemAvaliacao = txtMensagemAvaliacao;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAvaliarConsultaAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAvaliarConsultaAtendimentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root, which bind needs. The parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_avaliar_consulta_atendimento, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAvaliarConsultaAtendimentoBinding bind(@NonNull View rootView) {
        // There are twelve nested checks, and id is reassigned before each, so the value left in
        // it when a check fails names the missing view. Example: with all five stars found but
        // txt_data_exame absent, the seventh check fails, id equals R.id.txt_data_exame, and the
        // five later TextViews are not searched.
        int id = R.id.btn_enviar_avaliacao;
        Button btnEnviarAvaliacao = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnEnviarAvaliacao != null) {
            id = R.id.img_estrela1;
            ImageView imgEstrela1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEstrela1 != null) {
                id = R.id.img_estrela2;
                ImageView imgEstrela2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgEstrela2 != null) {
                    id = R.id.img_estrela3;
                    ImageView imgEstrela3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgEstrela3 != null) {
                        id = R.id.img_estrela4;
                        ImageView imgEstrela4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgEstrela4 != null) {
                            id = R.id.img_estrela5;
                            ImageView imgEstrela5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgEstrela5 != null) {
                                id = R.id.txt_data_exame;
                                TextView txtDataExame = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtDataExame != null) {
                                    id = R.id.txt_especialidade_exame;
                                    TextView txtEspecialidadeExame = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtEspecialidadeExame != null) {
                                        id = R.id.txt_hora_exame;
                                        TextView txtHoraExame = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtHoraExame != null) {
                                            id = R.id.txt_link_avaliacao;
                                            TextView txtLinkAvaliacao = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtLinkAvaliacao != null) {
                                                id = R.id.txt_local_exame;
                                                TextView txtLocalExame = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtLocalExame != null) {
                                                    id = R.id.txt_mensagem_avaliacao;
                                                    TextView txtMensagemAvaliacao = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtMensagemAvaliacao != null) {
                                                        // The unchecked cast throws ClassCastException when
                                                        // the root is not a LinearLayout, before any field
                                                        // is assigned.
                                                        return new DialogAvaliarConsultaAtendimentoBinding((LinearLayout) rootView, btnEnviarAvaliacao, imgEstrela1, imgEstrela2, imgEstrela3, imgEstrela4, imgEstrela5, txtDataExame, txtEspecialidadeExame, txtHoraExame, txtLinkAvaliacao, txtLocalExame, txtMensagemAvaliacao);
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
        }
        // Only reached when a lookup returned null. The exception carries the resource name rather
        // than a bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
