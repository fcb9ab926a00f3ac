/*
 * Shows a list of PaisesVo items, one country name per row, and fills that list from a debounced
 * remote search. The Filter from getFilter runs the search: each non-empty query restarts a Timer,
 * and DELAY ms later it submits a LoginTask through a GeneralTaskService. That task's
 * postExecuteTask callback replaces dados, shows or hides the RecyclerView and refreshes the rows.
 * A tap on a row passes its PaisesVo to the AdapterListener, and setData lets callers load a list
 * directly.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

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
import br.org.galnonix.ici.saudeja.services.Util;
import br.org.galnonix.ici.saudeja.vo.output.retorno.PaisesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesPaisesVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class PaisesAdapter extends RecyclerView.Adapter<PaisesAdapter.ViewHolder> implements Filterable {

    final RecyclerView recyclerView;
    /**
     * Current rows. It can be set to null by a failed search, so getItemCount treats null as zero
     * rows.
     */
    List<PaisesVo> dados;
    /**
     * Not final because performFiltering replaces it on every query: a cancelled Timer cannot
     * schedule again.
     */
    Timer timer = new Timer();
    public long DELAY = 1000; // 1 second u can change as per your needs.
    /**
     * Only the value 42 makes the scheduled search run; any other value leaves the timer task
     * doing nothing.
     */
    final int taskPesquisa;
    /**
     * Search field whose focus is cleared when a row is tapped.
     */
    private final EditText pesquisa;


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The PaisesVo is also stored as the item view's tag, which is how ViewHolder.onClick gets
        // it back without a position lookup.
        PaisesVo paisesVo = dados.get(position);

        holder.mNomePais.setText(paisesVo.nmPais);


        holder.itemView.setTag(paisesVo);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_paises, parent, false);
        return new ViewHolder(mView);
    }

    /**
     * May be null; clicks are then ignored.
     */
    private final AdapterListener listener;
    public PaisesAdapter(AdapterListener listener, final int task, RecyclerView recyclerView, EditText pesquisa) {
        taskPesquisa = task;
        this.recyclerView = recyclerView;
        // Starts empty, so the list shows no rows until setData or a search fills it.
        dados = new ArrayList<>();
        this.listener = listener;
        this.pesquisa = pesquisa;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter calls performFiltering off the main thread; this method only schedules
                // work and returns at once.
                String search = charSequence.toString();

                // When Util.temValor rejects the text, nothing is cancelled, so a search already
                // scheduled still runs with its older text.
                if (Util.temValor(search)) {
                    // user typed faster than DELAY, cancel the timer and wait again
                    timer.cancel();
                    // re-instantiate it
                    timer = new Timer();
                    // schedule a new task to be run DELAY milliseconds later
                    timer.schedule(new TimerTask() {
                                       @Override
                                       public void run() {
                                           if (taskPesquisa == 42) {
                                               RetornoInformacoesPaisesVo retorno = new RetornoInformacoesPaisesVo();
                                               GeneralTaskService taskExecuteBusca = new GeneralTaskService();
                                               LoginTask task = new LoginTask(new TaskHandler() {
                                                   @Override
                                                   public void preExecuteTask(int taskId, boolean currentStorageAction, String erro) {

                                                   }

                                                   @Override
                                                   public void publishProgress(Object obj, int taskId) {

                                                   }

                                                   @Override
                                                   public void postExecuteTask(Object obj, int taskId) {
                                                       // The callback receives a TaskResult; any result
                                                       // that is not a RetornoInformacoesPaisesVo clears
                                                       // the list to null, which shows zero rows.
                                                       Object result = ((TaskResult) obj).result;
                                                       if ((result instanceof RetornoInformacoesPaisesVo)) {
                                                           RetornoInformacoesPaisesVo vo = (RetornoInformacoesPaisesVo) result;
                                                           dados = vo.retorno;
                                                       } else {
                                                           dados = null;
                                                       }
                                                       // A null or empty result hides the RecyclerView and
                                                       // a non-empty one shows it, before the adapter is
                                                       // told to redraw.
                                                       exibirResultadoLista(dados);
                                                       notifyDataSetChanged();
                                                   }
                                               }, 42, search);
                                               taskExecuteBusca.addTask(task);
                                           }
                                       }
                                   },
                            DELAY

                    );
                }

                // Returns empty results because the rows are filled by the task callback, not
                // through publishResults.
                return new FilterResults();
            }

            void exibirResultadoLista(final List<?> dados) {
                if (recyclerView != null) {
                    recyclerView.setVisibility(dados != null && dados.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            }
        };
    }


    @Override
    public int getItemCount() {
        // For example, dados null gives 0 and a three-item list gives 3.
        return dados != null ? dados.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mNomePais;

        public ViewHolder(View view) {
            super(view);
            mNomePais = view.findViewById(R.id.txt_nome_pais);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The tag was set in onBindViewHolder, so it is the PaisesVo of the tapped row.
            PaisesVo tag = (PaisesVo) v.getTag();
            pesquisa.clearFocus();
            // The layout id is passed as the third argument to onSelected.
            if (listener != null)
                listener.onSelected(tag, getAdapterPosition(), R.layout.template_paises);


        }
    }

    public void setData(List<PaisesVo> data) {
        // A null list keeps the current rows, but the adapter is still notified.
        if (data != null)
        {
            dados = data;
        }
        notifyDataSetChanged();
    }
}
