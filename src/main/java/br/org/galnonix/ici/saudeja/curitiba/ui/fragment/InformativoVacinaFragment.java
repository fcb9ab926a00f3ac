/*
 * Shows the vaccination information screen. It inflates its layout, sets the title and reads only
 * the voltar flag from its arguments. The REST service is fetched in getLayoutField. The shown
 * methods set only the title, so the rest of the content comes from the layout.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class InformativoVacinaFragment extends BaseFragment {

    private final static String TAG = "INNER_STACKINFORMATIVO_VACINA";

    private TextView txtDataBoletim, txtCasosConfirmados, txtCasosDescartados, txtCasosSuspeitos, txtCasosRecuperados, txtObitos;
    private RestAPI service;

    public static InformativoVacinaFragment newInstance() {
        InformativoVacinaFragment fragment = new InformativoVacinaFragment();
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Sets no arguments, so a fresh instance has none and voltar keeps its default unless a caller
     * supplies a Bundle.
     */
    @Override
    protected void setFragmentArgs() {}

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        // The service is taken from ApiUtils when the layout fields are bound, not when the
        // instance is built.
        service = ApiUtils.getSOService();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {}

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // The title text comes from a string resource, so it follows the device language.
        setTitle(getString(R.string.title_informativo_vacinação));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_informativo_vacina, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
