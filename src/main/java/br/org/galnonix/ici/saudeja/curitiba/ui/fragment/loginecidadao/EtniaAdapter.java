/*
 * Shows EtniaVo names in a RecyclerView and runs a delayed search as text is filtered. The filter
 * debounces input with a Timer: each accepted query cancels the pending one and schedules a new
 * run after DELAY milliseconds. When taskPesquisa is 38, that run queues a LoginTask with the
 * text. The task's handler replaces dados with the returned list or null, shows or hides the
 * recycler view and refreshes the adapter. Each bound row carries its item as a tag, so a click
 * passes it with its position and the row layout id to the AdapterListener.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.listener.AdapterListener;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Util;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesEtniaVo;
import br.org.galnonix.ici.saudeja.vo.usuario.EtniaVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class EtniaAdapter extends RecyclerView.Adapter<EtniaAdapter.ViewHolder> implements Filterable {

    /**
     * May be null; exibirResultadoLista then skips the visibility change.
     */
    final RecyclerView recyclerView;
    /**
     * Starts empty and is replaced wholesale by setData or a search result. It becomes null when
     * the result is not a RetornoInformacoesEtniaVo.
     */
    List<EtniaVo> dados;

    private final AdapterListener listener;

    /**
     * Holds the pending search. A cancelled Timer cannot schedule again, so each new query swaps
     * in a fresh one.
     */
    Timer timer = new Timer();
    /**
     * Debounce window: if "a" and then "ab" arrive within 1000 ms, the first run is cancelled and
     * only "ab" is searched.
     */
    public long DELAY = 1000L; //Milliseconds
	/**
	 * A search runs only for the value 38. Any other id schedules a timer whose run does nothing.
	 */
	final int taskPesquisa;
	private final EditText pesquisa;

	@SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EtniaVo etniaVO = this.dados.get(position);

        holder.mNomeEtnia.setText(etniaVO.nmEtnia);
        // The tag carries the item to ViewHolder.onClick, which reads it back instead of indexing
        // dados.
        holder.itemView.setTag(etniaVO);
    }

    @Override
    public EtniaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_etnia, parent, false);
        return new EtniaAdapter.ViewHolder(view);
    }

    public EtniaAdapter(AdapterListener listener, int taskId, RecyclerView recyclerView, EditText pesquisa) {
        this.taskPesquisa = taskId;
        this.recyclerView = recyclerView;
        this.dados = new ArrayList<>();
        this.listener = listener;
        this.pesquisa = pesquisa;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String textoPesquisa = charSequence.toString();

                // When Util.temValor rejects the text, nothing is scheduled and any earlier
                // pending search stays queued.
                if (Util.temValor(textoPesquisa)) {
                    // Cancel first to drop the search scheduled by the previous query, then
                    // replace the Timer, because a cancelled Timer rejects new tasks.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (taskPesquisa == 38){
                                RetornoInformacoesEtniaVo parametro = new RetornoInformacoesEtniaVo();
                                GeneralTaskService taskService = new GeneralTaskService();
                                // Each run builds a new GeneralTaskService and hands LoginTask
                                // this handler, task id 38 and the typed text.
                                taskService.addTask(
                                        new LoginTask(new TaskHandler() {
                                            @Override
                                            public void preExecuteTask(int i, boolean b, String s) {

                                            }

                                            @Override
                                            public void postExecuteTask(Object o, int i) {
                                                // Expects the callback object to be a TaskResult;
                                                // the cast throws otherwise.
                                                Object resultadoTask = ((TaskResult) o).result;

                                                // Any other result, including null, sets dados to
                                                // null. This hides the list, and getItemCount then
                                                // returns 0.
                                                if (resultadoTask instanceof RetornoInformacoesEtniaVo) {
                                                    dados = ((RetornoInformacoesEtniaVo) resultadoTask).retorno;
                                                } else {
                                                    dados = null;
                                                }

                                                exibirResultadoLista(dados);

                                                notifyDataSetChanged();
                                            }

                                            @Override
                                            public void publishProgress(Object o, int i) {

                                            }
                                        }, 38, textoPesquisa));
                            }
                        }
                    }, DELAY);

                }
                // Returns empty results at once because the list is updated later in the task
                // callback, so publishResults has nothing to apply.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {}

            final void exibirResultadoLista(final List<?> dados) {
                if (recyclerView != null) {
                    // A null or empty list sets GONE; one or more items sets VISIBLE.
                    recyclerView.setVisibility(dados == null || dados.size() <= 0 ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Guards against the null that a failed search leaves in dados.
        return this.dados != null ? this.dados.size() : 0;
    }

    /**
     * A null argument keeps the current list but still refreshes the view.
     */
    public void setData(List<EtniaVo> data) {
        if (data != null) {
            this.dados = data;
        }

        this.notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mNomeEtnia;

        public ViewHolder(View view) {
            super(view);
            this.mNomeEtnia = (TextView)view.findViewById(R.id.item_etnia_nome);

            // Each holder registers itself as its row's click listener once, when it is created.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            EtniaVo etniaVO = null;

			etniaVO = (EtniaVo) view.getTag();
			// Takes focus off the search field before reporting the selection.
			pesquisa.clearFocus();

            if (EtniaAdapter.this.listener != null) {
                // sendId is the row layout id. getAdapterPosition returns RecyclerView.NO_POSITION
                // (-1) if the row is no longer bound to a position.
                EtniaAdapter.this.listener.onSelected(etniaVO, getAdapterPosition(), R.layout.item_etnia);
            }
        }
    }
}
