/*
 * Shows the app's About screen: a title, a fixed version label, and a logo that opens an external
 * web page when tapped. Arguments carry only the voltar flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class SobreFragment extends BaseFragment {
    private static final String TAG = "INNER_STACKSOBRE";

    private TextView versaoApp;
    private ImageView ici;

    /**
     * voltar is set before setFragmentArgs so the flag goes into the arguments and comes back
     * after recreation.
     */
    public static SobreFragment newInstance() {
        SobreFragment sobre = new SobreFragment();
        sobre.voltar = true;
        sobre.setFragmentArgs();
        return sobre;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_sobre, container, false);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        setArguments(args);
    }

    @Override
    protected void getLayoutField(View baseView) {
        ici = baseView.findViewById(R.id.logo_ici);
        versaoApp = baseView.findViewById(R.id.versao_app);

    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {

        // Without arguments, voltar keeps its current value.
        Bundle args = getArguments();
        if(args!=null) {
            voltar = args.getBoolean("voltar");
        }

    }

    @Override
    protected void setLayoutView(View baseView, Bundle savedInstanceState) {
        setTitle("Sobre o aplicativo");

        ici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW lets the system choose an app for the URI; startActivity throws
                // ActivityNotFoundException if no app can handle it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.institute.example"));
                startActivity(browserIntent);

            }
        });

        // The version label is a fixed string, not read from the package metadata.
        versaoApp.setText("Versão 8.0.33");

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void setViewEvent(View baseView, Bundle savedInstanceState) {

    }
}
