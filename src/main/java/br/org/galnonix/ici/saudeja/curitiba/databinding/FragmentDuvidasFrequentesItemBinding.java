/*
 * Wraps an inflated fragment_duvidas_frequentes_item layout whose CardView root doubles as
 * cvPergunta. It holds three required children: an ImageView, a TextView and a WebView. inflate
 * builds the tree and passes it to bind. bind casts the root first, then looks up the three
 * children in order and throws with the first missing one's name.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDuvidasFrequentesItemBinding {
    @NonNull
    public final CardView cvPergunta;

    @NonNull
    public final ImageView seta;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvPergunta;

    /**
     * Typed as WebView, so the view with this id must be a WebView or the cast in bind throws.
     */
    @NonNull
    public final WebView tvResposta;

    @NonNull
    public static FragmentDuvidasFrequentesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless form with no attach.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDuvidasFrequentesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true relies on addView below and so needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_duvidas_frequentes_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    private FragmentDuvidasFrequentesItemBinding(@NonNull CardView rootView, @NonNull CardView cvPergunta, @NonNull ImageView seta, @NonNull TextView tvPergunta, @NonNull WebView tvResposta) {
        this.rootView = rootView;
        this.cvPergunta = cvPergunta;
        this.seta = seta;
        this.tvPergunta = tvPergunta;
        this.tvResposta = tvResposta;
    }

    @NonNull
    public static FragmentDuvidasFrequentesItemBinding bind(@NonNull View rootView) {
        // the root card is also the cvPergunta view
        CardView cvPerguntaView = (CardView) rootView;
        // The root cast above runs before any lookup, so a non-CardView root fails with
        // ClassCastException before any missing-view check. For example, with tvPergunta absent,
        // seta passes, id becomes R.id.tvPergunta, and that is reported.
        int id = R.id.seta;
        ImageView setaView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (setaView != null) {
            id = R.id.tvPergunta;
            TextView tvPerguntaView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPerguntaView != null) {
                id = R.id.tvResposta;
                WebView tvRespostaView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (tvRespostaView != null) {
                    // cvPerguntaView fills both the rootView and cvPergunta slots.
                    return new FragmentDuvidasFrequentesItemBinding(cvPerguntaView, cvPerguntaView, setaView, tvPerguntaView, tvRespostaView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
