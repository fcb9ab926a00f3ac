/*
 * Adapter for waiting-queue entries of type FilaEsperaVo, built on FilaAtendimentoBaseAdapter. The
 * constructor passes the item and holder classes to the base. This subclass defines no actions,
 * and its click and dialog handlers have no cases, so rows behave as the base class makes them.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.vo.atendimento.FilaEsperaVo;

import java.util.ArrayList;
import java.util.List;

public class FilaAtendimentoTaskAdapter extends FilaAtendimentoBaseAdapter<FilaEsperaVo, FilaAtendimentoViewHolder> implements BaseDialog.OnDialogViewClick{

    private String mensagem;

    public FilaAtendimentoTaskAdapter() {
        super(FilaEsperaVo.class, FilaAtendimentoViewHolder.class);
    }

    @Override
    protected List<ActionInformation> getActionsDefinition() {
        // Returns an empty list, so the base receives no action definitions.
        ArrayList<ActionInformation> retorno = new ArrayList<>();
        return retorno;
    }

    @Override
    protected void onActionClick(ActionInformation action, Button button, FilaEsperaVo filaEsperaVo) {
        // The switch has no cases, so an action click changes nothing here.
        switch (action.getId()) {
        }
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Delegates all binding to the base class unchanged.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDialogClick(BaseDialog dialog, View view) {
        // With no cases, a dialog click has no effect in this class.
        switch (view.getId()) {
        }
    }
}
