/*
 * Supplies the configuration for a three-tab screen run by a TabbedFragment owner. The tabs are
 * labelled by the resources btnAtendimentosAgendados, btnAtendimentosRealizados and btnFilaEspera.
 * getTask maps a tab position to a ConsultaAtendimentoTask tagged with one of three task ids, and
 * processTaskResult later switches on that id to build or refill the matching adapter from the
 * task result. setOwner must run before any result arrives, because result handling shows toasts
 * through owner.getActivity(), toggles the owner's waiting-queue card and refreshes the owner's
 * RecyclerView through onAdapterChanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames;

import android.widget.Toast;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoAgendadoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoAgendadoViewHolder;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoRealizadoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoRealizadoViewHolder;
import br.org.galnonix.ici.saudeja.curitiba.adapters.FilaAtendimentoTaskAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.FilaAtendimentoViewHolder;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TabbedFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.TabbedFragmentImplementationInterface;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.FilaEsperaVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.RetornoFila;
import br.org.galnonix.ici.saudeja.vo.output.RespostaConsultaAtendimentoRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.ConsultaExameAgendadoItemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultaAtendimentoRealizadoVo;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentoImplementation implements TabbedFragmentImplementationInterface, BaseAdapter.OnBaseAdapterChangedListener {

  /**
   * Task ids passed into each ConsultaAtendimentoTask by getTask and matched again in
   * processTaskResult; they must stay distinct so each result reaches its own branch.
   */
  public static final int REALIZAR_BUSCA_FILA_ESPERA_TASK = 283;
  public static final int REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK = 282;
  public static final int REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK = 281;

  private static final String TAG = "INNER_STACKCONSULTA_ATENDIMENTO";

  private RestAPI service;
  private TabbedFragment owner;
  private ArrayList<FilaEsperaVo> filaEspera = new ArrayList<FilaEsperaVo>();

  private long codUsuario;

  /**
   * Must be called before processTaskResult or onAdapterChanged, since both dereference owner.
   */
  @Override
  public void setOwner(TabbedFragment owner) {
    service = ApiUtils.getSOService();
    this.owner = owner;
  }

  /**
   * Receives the adapter the owner already holds, or null on first load, and returns the one to
   * display. A new adapter of the branch's type is created only when none is passed, and it
   * registers this object as its change listener. An unknown taskId returns the given adapter
   * untouched.
   */
  @Override
  public BaseAdapter processTaskResult(int taskId, int resultCode, TaskResult taskResult, BaseAdapter adapter) {
    Toast toast;

    switch (taskId) {
      case REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK:
        if (adapter == null) {
          adapter = new ConsultaAtendimentoAgendadoAdapter();
          adapter.setOnChangedListener(this);
        }
        if (taskResult != null) {
          List<ConsultaExameAgendadoItemVo> consultaExameAgendadoList = (List<ConsultaExameAgendadoItemVo>) taskResult.result;
          // A null list keeps the adapter's existing items, while an empty list replaces them;
          // both cases show the no-scheduled toast below.
          if (consultaExameAgendadoList != null) {
            adapter.setItens(consultaExameAgendadoList);
          }

          if (consultaExameAgendadoList == null || consultaExameAgendadoList.isEmpty()) {
            toast = Toast.makeText(owner.getActivity(), "Não existem atendimentos agendados.", Toast.LENGTH_SHORT);
            toast.show();
          }
        }
        // This tab never shows the waiting-queue card, so it is hidden after every result here.
        owner.setFilaEsperaCard(false, null, null);
        break;
      case REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK:
        if (adapter == null) {
          adapter = new ConsultaAtendimentoRealizadoAdapter();
          adapter.setOnChangedListener(this);
        }
        // Items are cleared first, so a null result or null retorno leaves the list empty instead
        // of keeping earlier items.
        adapter.setItens(null);

        if (taskResult != null) {
          RetornoConsultaAtendimentoRealizadoVo consultaAtendimentoRealizado = (RetornoConsultaAtendimentoRealizadoVo) taskResult.result;
          // The casts assume the passed adapter is a ConsultaAtendimentoRealizadoAdapter; an
          // adapter of another type would throw ClassCastException.
          if (consultaAtendimentoRealizado != null && consultaAtendimentoRealizado.retorno != null) {
            ((ConsultaAtendimentoRealizadoAdapter) adapter).setMensagem(consultaAtendimentoRealizado.retorno.dsOrientacaoDuvida);
            ((ConsultaAtendimentoRealizadoAdapter) adapter).setLink(consultaAtendimentoRealizado.retorno.dsLinkCentral);
            adapter.setItens(consultaAtendimentoRealizado.retorno.listaExameRealizado);
          }

          // The server message is toasted only when one exists and there is nothing to list. For
          // example, an empty listaExameRealizado with a retornoMensagem toasts dsMensagem, while
          // the same reply with three items toasts nothing.
          if (consultaAtendimentoRealizado != null && consultaAtendimentoRealizado.retornoMensagem != null
              && (consultaAtendimentoRealizado.retorno == null || consultaAtendimentoRealizado.retorno.listaExameRealizado == null || consultaAtendimentoRealizado.retorno.listaExameRealizado.size() == 0)) {
            toast = Toast.makeText(owner.getActivity(), consultaAtendimentoRealizado.retornoMensagem.dsMensagem, Toast.LENGTH_SHORT);
            toast.show();
          }
        }
        owner.setFilaEsperaCard(false, null, null);
        break;
      case REALIZAR_BUSCA_FILA_ESPERA_TASK:
        if (adapter == null) {
          adapter = new FilaAtendimentoTaskAdapter();
          adapter.setOnChangedListener(this);

        }
        adapter.setItens(null);
        // With a null taskResult the list stays cleared and the card keeps whatever state it had.
        if (taskResult != null) {
          RetornoFila filaEspera = (RetornoFila) taskResult.result;

          // Any non-null retorno shows the card with the server's title and text before its size
          // is checked.
          if (filaEspera != null && filaEspera.retorno != null) {
            owner.setFilaEsperaCard(true, filaEspera.dsTituloCard, filaEspera.dsInformacaoCard);
            adapter.setItens(filaEspera.retorno);
          }

          // With at least one entry the adapter is returned here, skipping the hide and toast
          // below. An empty retorno shows the card above and then hides it again below.
          if (filaEspera != null && filaEspera.retorno != null && filaEspera.retorno.size() > 0) {
            return adapter;
          }
          owner.setFilaEsperaCard(false, null, null);
          Toast.makeText(owner.getActivity(), "Não existe fila de espera", Toast.LENGTH_SHORT).show();

        }
        break;
    }
    return adapter;
  }

  /**
   * Stores the dependent id and builds the task for position 0, 1 or 2, each with its own task id
   * and a fixed numeric argument; any other position returns null.
   */
  @Override
  public AbstractTask getTask(TaskHandler handler, int position, long dependenteId) {
    this.codUsuario = dependenteId;
    int taskId = 0;
    switch (position) {
      case 0:
        taskId = REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK;
        return new ConsultaAtendimentoTask(handler, taskId, dependenteId, 28);
      case 1:
        taskId = REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK;
        return new ConsultaAtendimentoTask(handler, taskId, dependenteId, 29);
      case 2:
        taskId = REALIZAR_BUSCA_FILA_ESPERA_TASK;
        return new ConsultaAtendimentoTask(handler, taskId, dependenteId, 32);
      default:
        return null;
    }
  }

  @Override
  public int getLabel(int position) {
    switch (position) {
      case 0:
        return R.string.btnAtendimentosAgendados;
      case 1:
        return R.string.btnAtendimentosRealizados;
      case 2:
        return R.string.btnFilaEspera;
      default:
        return 0;
    }
  }

  @Override
  public int getActionBarTitle() {
    return R.string.frag_consulta_atendimento_title;
  }

  @Override
  public int getDependentTitle() {
    return R.string.selecione_dependente_consulta_atendimento;
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public int getTipo() {
    return 3;
  }

  /**
   * Called by adapters created in processTaskResult when their contents change; it forwards to the
   * owner's setRecyclerView.
   */
  @Override
  public void onAdapterChanged(BaseAdapter adapter) {
    owner.setRecyclerView();
  }

}
