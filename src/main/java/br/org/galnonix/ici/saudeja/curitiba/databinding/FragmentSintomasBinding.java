/*
 * Gives typed access to the nine required children of the fragment_sintomas layout under a
 * RelativeLayout root, among them an androidx CardView, a RecyclerView and a StepBar from the
 * app's ui.custom package. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each id in field order and constructs the object only if all are present; the first
 * missing id ends binding with an exception that names it.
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
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.StepBar;

public final class FragmentSintomasBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnContinuar;

    @NonNull
    public final CardView cardInfo;

    @NonNull
    public final ImageView foto;

    @NonNull
    public final LinearLayout layoutSintomas;

    /**
     * nmFantasia and tvPergunta come from camelCase ids, R.id.nmFantasia and R.id.tvPergunta,
     * while the other ids use underscores. R.id constants exist only for the spelling used in the
     * layout, so renaming either id there removes the constant bind uses.
     */
    @NonNull
    public final TextView nmFantasia;

    @NonNull
    public final TextView nmUsuario;

    @NonNull
    public final RecyclerView rvListaSintomas;

    /**
     * Typed as StepBar, so the view with id step_bar must be that class or a subclass, or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final StepBar stepBar;

    @NonNull
    public final TextView tvPergunta;

    /**
     * Private. bind is the only caller and passes the nine views in field order. Several of them
     * share a type, so a reordered argument would still compile.
     */
    private FragmentSintomasBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinuar,
            @NonNull CardView cardInfo, @NonNull ImageView foto, @NonNull LinearLayout layoutSintomas,
            @NonNull TextView nmFantasia, @NonNull TextView nmUsuario, @NonNull RecyclerView rvListaSintomas,
            @NonNull StepBar stepBar, @NonNull TextView tvPergunta) {
        this.rootView = rootView;
        this.btnContinuar = btnContinuar;
        this.cardInfo = cardInfo;
        this.foto = foto;
        this.layoutSintomas = layoutSintomas;
        this.nmFantasia = nmFantasia;
        this.nmUsuario = nmUsuario;
        this.rvListaSintomas = rvListaSintomas;
        this.stepBar = stepBar;
        this.tvPergunta = tvPergunta;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSintomasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at addView,
     * after inflation has already run.
     */
    @NonNull
    public static FragmentSintomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sintomas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSintomasBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        // Example: with card_info missing, the btn_continuar lookup succeeds and the break happens
        // with id equal to R.id.card_info. foto through tvPergunta are then never searched.
        missingId: {
            id = R.id.btn_continuar;
            Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
            if (btnContinuar == null) {
                break missingId;
            }

            id = R.id.card_info;
            CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.foto;
            ImageView foto = ViewBindings.findChildViewById(rootView, id);
            if (foto == null) {
                break missingId;
            }

            id = R.id.layout_sintomas;
            LinearLayout layoutSintomas = ViewBindings.findChildViewById(rootView, id);
            if (layoutSintomas == null) {
                break missingId;
            }

            id = R.id.nmFantasia;
            TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
            if (nmFantasia == null) {
                break missingId;
            }

            id = R.id.nm_usuario;
            TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
            if (nmUsuario == null) {
                break missingId;
            }

            id = R.id.rv_lista_sintomas;
            RecyclerView rvListaSintomas = ViewBindings.findChildViewById(rootView, id);
            if (rvListaSintomas == null) {
                break missingId;
            }

            id = R.id.step_bar;
            StepBar stepBar = ViewBindings.findChildViewById(rootView, id);
            if (stepBar == null) {
                break missingId;
            }

            id = R.id.tvPergunta;
            TextView tvPergunta = ViewBindings.findChildViewById(rootView, id);
            if (tvPergunta == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all nine views are found, so a root of
            // another class fails here instead of in a lookup.
            return new FragmentSintomasBinding((RelativeLayout) rootView, btnContinuar, cardInfo, foto,
                    layoutSintomas, nmFantasia, nmUsuario, rvListaSintomas, stepBar, tvPergunta);
        }
        // getResourceName turns the saved id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
