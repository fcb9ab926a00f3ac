/*
 * Supplies the configuration and result handling for a three-tab appointments screen: scheduled
 * appointments, performed appointments and the waiting queue. The owning `TabbedFragment` calls
 * `getTask` with a tab position and a user code to get a `ConsultaAtendimentoTask` whose id
 * identifies the tab. When the result arrives, `processTaskResult` uses that id to create or reuse
 * an adapter, fill it, show or hide the queue card, and show a Toast when nothing came back.
 * `setOwner` must be called first, because `processTaskResult` and `onAdapterChanged` both use
 * `owner`.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.implementation;

import android.widget.Toast;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoAgendadoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAtendimentoRealizadoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.FilaAtendimentoTaskAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ConsultaAtendimentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TabbedFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.TabbedFragmentImplementationInterface;
import br.org.galnonix.ici.saudeja.vo.atendimento.FilaEsperaVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.RetornoFila;
import br.org.galnonix.ici.saudeja.vo.output.retorno.ConsultaExameAgendadoItemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultaAtendimentoRealizadoVo;

import java.util.ArrayList;
import java.util.List;

public class ConsultaAtendimentoImplementation implements TabbedFragmentImplementationInterface, BaseAdapter.OnBaseAdapterChangedListener {

    private static final String TAG = "INNER_STACKCONSULTA_ATENDIMENTO";

    /**
     * Task ids that tag each request so `processTaskResult` can route its result. Ids 281, 282 and
     * 283 belong to positions 0, 1 and 2.
     */
    public static final int REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK = 281;
    public static final int REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK = 282;
    public static final int REALIZAR_BUSCA_FILA_ESPERA_TASK = 283;

    private long codUsuario;

    private TabbedFragment owner;
    private RestAPI service;

    private ArrayList<FilaEsperaVo> filaEspera = new ArrayList<>();

    @Override
    public int getActionBarTitle() {
        return R.string.frag_consulta_atendimento_title;
    }

    @Override
    public int getDependentTitle() {
        return R.string.selecione_dependente_consulta_atendimento;
    }

    /**
     * Positions 0 to 2 map to the three tab labels; any other position returns 0, which is not a
     * string resource.
     */
    @Override
    public int getLabel(int position) {
        switch (position){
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
    public String getTag() {
        return ConsultaAtendimentoImplementation.TAG;
    }

    @Override
    public int getTipo() {
        return 3;
    }

    @Override
    public AbstractTask getTask(TaskHandler handler, int position, long codUsuarioTarget) {
        // Remembers the most recent target user code; each call overwrites it.
        codUsuario = codUsuarioTarget;
        switch (position){
            case 0:
                return new ConsultaAtendimentoTask(handler, REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK, codUsuario, 28);
            case 1:
                return new ConsultaAtendimentoTask(handler, REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK, codUsuario, 29);
            case 2:
                return new ConsultaAtendimentoTask(handler, REALIZAR_BUSCA_FILA_ESPERA_TASK, codUsuario, 32);
            default:
                return null;
        }
    }

    @Override
    public void onAdapterChanged(BaseAdapter adapter) {
        // Every adapter created below registers this object, so any change to an adapter makes the
        // owner rebuild its list.
        owner.setRecyclerView();
    }

    @Override
    public BaseAdapter processTaskResult(int iWhat, int arg1, TaskResult result, BaseAdapter mAdapter) {
        switch (iWhat) {
            case REALIZAR_CONSULTA_ATENDIMENTOS_AGENDADOS_TASK: {

                // A passed-in adapter is reused, so it must be null or of the type this case
                // creates. The performed case, for example, casts it to
                // `ConsultaAtendimentoRealizadoAdapter`.
                if (mAdapter == null) {
                    mAdapter = new ConsultaAtendimentoAgendadoAdapter();
                    mAdapter.setOnChangedListener(this);
                }
                // Unlike the other two cases, items are not cleared first, so a null result leaves
                // the previous rows in place. A null or empty list shows the "no scheduled
                // appointments" Toast.
                if (result != null) {
                    List<ConsultaExameAgendadoItemVo> list = (List<ConsultaExameAgendadoItemVo>) ((TaskResult)result).result;
                    if (list != null) {
                        mAdapter.setItens(list);
                    }

                    if(list == null || list.isEmpty()){
                        Toast toast = Toast.makeText(this.owner.getActivity(), "Não existem atendimentos agendados.", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                owner.setFilaEsperaCard(false, null, null);
            }
            break;
            case REALIZAR_CONSULTA_ATENDIMENTOS_REALIZADOS_TASK:
            {
                 if (mAdapter == null) {
                     mAdapter = new ConsultaAtendimentoRealizadoAdapter();
                     mAdapter.setOnChangedListener(this);
                 }
                 // Clears old rows first, so a response without a list shows an empty view instead
                 // of stale data.
                 mAdapter.setItens(null);
                 if (result != null) {
                     RetornoConsultaAtendimentoRealizadoVo respostaConsultaAtendimentoRealizadoVo = (RetornoConsultaAtendimentoRealizadoVo) ((TaskResult)result).result;
                     if(respostaConsultaAtendimentoRealizadoVo != null && respostaConsultaAtendimentoRealizadoVo.retorno != null) {
                         ((ConsultaAtendimentoRealizadoAdapter) mAdapter).setMensagem(respostaConsultaAtendimentoRealizadoVo.retorno.dsOrientacaoDuvida);
                         ((ConsultaAtendimentoRealizadoAdapter) mAdapter).setLink(respostaConsultaAtendimentoRealizadoVo.retorno.dsLinkCentral);
                         mAdapter.setItens(respostaConsultaAtendimentoRealizadoVo.retorno.listaExameRealizado);
                     }
                     // The server's message is shown only when one exists and no rows came back.
                     // Either `retorno` is null, or its list is null or of size 0.
                     if(respostaConsultaAtendimentoRealizadoVo != null && respostaConsultaAtendimentoRealizadoVo.retornoMensagem != null && (respostaConsultaAtendimentoRealizadoVo.retorno == null || respostaConsultaAtendimentoRealizadoVo.retorno.listaExameRealizado == null || respostaConsultaAtendimentoRealizadoVo.retorno.listaExameRealizado.size() == 0)){
                         Toast toast = Toast.makeText(this.owner.getActivity(), respostaConsultaAtendimentoRealizadoVo.retornoMensagem.dsMensagem, Toast.LENGTH_SHORT);
                         toast.show();
                     }
                 }
                 owner.setFilaEsperaCard(false, null, null);
             }
             break;
            case REALIZAR_BUSCA_FILA_ESPERA_TASK:
            {
                if (mAdapter == null) {
                    mAdapter = new FilaAtendimentoTaskAdapter();
                    mAdapter.setOnChangedListener(this);
                }
                // When `retorno` is non-null, the card with the server's title and text is shown
                // at once.
                mAdapter.setItens(null);
                if (result != null) {
                    RetornoFila list = (RetornoFila) ((TaskResult)result).result;
                    if(list != null && list.retorno != null) {
                        owner.setFilaEsperaCard(true, list.dsTituloCard, list.dsInformacaoCard);
                        mAdapter.setItens(list.retorno);
                    }
                    // A non-empty queue leaves the switch here with the card still visible. An
                    // empty queue falls through to hide the card and show the Toast. A null result
                    // only clears the rows and leaves the card as it was.
                    if(list != null && list.retorno != null && list.retorno.size() > 0)
                        break;

                    owner.setFilaEsperaCard(false, null, null);
                    Toast.makeText(this.owner.getActivity(), "Não existe fila de espera", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }

        return mAdapter;
    }

    @Override
    public void setOwner(TabbedFragment owner) {
        // The REST service and the owner are both set here, so this must run before any task
        // result is processed.
        this.service = ApiUtils.getSOService();
        this.owner = owner;
    }
}
