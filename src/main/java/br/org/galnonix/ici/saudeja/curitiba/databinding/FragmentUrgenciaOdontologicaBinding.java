/*
 * Binds a screen whose linear layout root holds nine required children of several widget types,
 * among them a RecyclerView, a NestedScrollView and a WebView. bind checks them by id in a fixed
 * order and builds the binding only when every one is present. inflate just builds the tree and
 * delegates to bind. The binding only resolves views; nothing here loads content into the WebView
 * or sets up the list.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaOdontologicaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAcidente;

  /**
   * Typed as plain View, so any widget with the footer id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView ivDente;

  @NonNull
  public final LinearLayout passos;

  @NonNull
  public final RecyclerView rvUrgenciasOdonto;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView seta;

  @NonNull
  public final TextView textoInfo;

  @NonNull
  public final WebView webView;

  private FragmentUrgenciaOdontologicaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAcidente, @NonNull View footer, @NonNull ImageView ivDente,
      @NonNull LinearLayout passos, @NonNull RecyclerView rvUrgenciasOdonto,
      @NonNull NestedScrollView scroll, @NonNull ImageView seta, @NonNull TextView textoInfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cvAcidente = cvAcidente;
    this.footer = footer;
    this.ivDente = ivDente;
    this.passos = passos;
    this.rvUrgenciasOdonto = rvUrgenciasOdonto;
    this.scroll = scroll;
    this.seta = seta;
    this.textoInfo = textoInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaOdontologicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaOdontologicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urgencia_odontologica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaOdontologicaBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share the one exit below. id ends on the first one that came back null, in
    // the order cv_acidente, footer, ivDente, passos, rvUrgenciasOdonto, scroll, seta, texto_info,
    // webView.
    missingId: {
      id = R.id.cv_acidente;
      CardView cvAcidente = ViewBindings.findChildViewById(rootView, id);
      if (cvAcidente == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivDente;
      ImageView ivDente = ViewBindings.findChildViewById(rootView, id);
      if (ivDente == null) {
        break missingId;
      }

      id = R.id.passos;
      LinearLayout passos = ViewBindings.findChildViewById(rootView, id);
      if (passos == null) {
        break missingId;
      }

      id = R.id.rvUrgenciasOdonto;
      // The binding sets no adapter or layout manager on this list; it only confirms the view
      // exists.
      RecyclerView rvUrgenciasOdonto = ViewBindings.findChildViewById(rootView, id);
      if (rvUrgenciasOdonto == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seta;
      ImageView seta = ViewBindings.findChildViewById(rootView, id);
      if (seta == null) {
        break missingId;
      }

      id = R.id.texto_info;
      TextView textoInfo = ViewBindings.findChildViewById(rootView, id);
      if (textoInfo == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last, so a missing WebView is reported only after all eight earlier children were
      // found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed. A wrong root
      // type surfaces as ClassCastException rather than as the missing-id message.
      return new FragmentUrgenciaOdontologicaBinding((LinearLayout) rootView, cvAcidente, footer,
          ivDente, passos, rvUrgenciasOdonto, scroll, seta, textoInfo, webView);
    }
    // For example, a layout without seta reaches here with id equal to R.id.seta and throws a
    // message ending in ":id/seta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
