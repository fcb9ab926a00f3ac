/*
 * Dialog that lists the special-situation types supplied by EmergenciaFragment. Choosing a row
 * stores that type on the fragment and reloads its units, and either a choice or the close text
 * dismisses the dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.TiposUnidadeSaudeAdapter;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;

import java.util.List;

public class TipoUnidadeDialogFragment extends DialogFragment implements View.OnClickListener {

    RecyclerView rv;
    TiposUnidadeSaudeAdapter adapter;
    private View.OnClickListener listener;
    private List<TipoUnidadeSaudeEmergenciaVo> listaTipos;
    private EmergenciaFragment fragment;

    /**
     * Fills the fields directly rather than through an arguments bundle.
     */
    public static TipoUnidadeDialogFragment newInstance(List<TipoUnidadeSaudeEmergenciaVo> tipos, View.OnClickListener listener, EmergenciaFragment fragment) {
        TipoUnidadeDialogFragment f = new TipoUnidadeDialogFragment();
        f.listaTipos = tipos;
        f.listener = listener;
        f.fragment = fragment;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tipo_unidade, container);
        ((TextView)v.findViewById(R.id.txtFechar)).setOnClickListener(this);
        rv = v.findViewById(R.id.recycler_view_tipos_unidades);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this dialog as its click listener, so row clicks arrive in onClick with
        // the text_build_route id.
        adapter = new TiposUnidadeSaudeAdapter(getActivity(), listaTipos, this);
        rv.setAdapter(adapter);
        getDialog().setTitle("Situações Emergenciais");
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-centers the dialog window on every resume; getWindow can return null, and then
        // nothing is changed.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Sets the type on the target fragment and reloads, then deliberately falls through so
            // the dialog also closes.
            case R.id.text_build_route: {
                fragment.tipoUnidadeSaudeEmergenciaVo = (TipoUnidadeSaudeEmergenciaVo) view.getTag();
                fragment.setRecyclerView();
                // segue para fechar o diálogo
            }
            case R.id.txtFechar: {
                dismiss();
                break;
            }
        }

    }
}
