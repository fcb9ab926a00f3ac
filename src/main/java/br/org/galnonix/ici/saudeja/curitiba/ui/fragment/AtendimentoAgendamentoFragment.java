/*
 * Shows a month of appointment slots for either the account holder or a dependent, and books a
 * chosen slot through a server-side queue. The factories fill the fields and copy them into the
 * arguments bundle, and getFragmentArgs reads them back with Gson when the fragment is restored.
 * setLayoutView sets the title and profile header, and loadData queues task 23, whose result fills
 * AgendamentoAdapter. confirmaAgendar opens a confirmation dialog whose confirm button calls
 * agendaConsulta, which queues task 24. Task 24's result starts repeated task 25 status polls,
 * driven from postExecuteTask, that end on a booked, failed or over-limit outcome and share the
 * countConsultaFilaProcessamento counter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.AgendamentoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.AgendamentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.EnvioBuscarAgendamentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultarAgendaAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInserirFilaProcessamento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoProcessamentoFilaAgendamento;
import br.org.galnonix.ici.saudeja.vo.output.type.SituacaoProcessoType;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

/**
 * The tipo and voltar fields used throughout are inherited from BaseFragment, and tipo selects the
 * title, the search variant, the success dialog and which user id is sent.
 */
public class AtendimentoAgendamentoFragment extends BaseFragment {

    /**
     * Returned by getFragmentTag.
     */
    private static final String TAG = "INNER_STACKAGENDAMENTO_AGENDA";

    private RestAPI service;
    /**
     * Created in onViewCreated with the loading message.
     */
    private ProgressDialog dialog;
    /**
     * Holds whichever custom dialog was opened last: confirmation, success or error. Each click
     * listener dismisses through this field, so it always closes the most recently assigned
     * dialog.
     */
    private AlertDialog alert;
    /**
     * Kept apart from alert for the drive-thru success dialog.
     */
    private AlertDialog alertWpp;
    private AgendamentoAdapter adapter;

    /**
     * The factories set only one of usuario and dependente and leave the other null, and later
     * code picks the profile by checking usuario first.
     */
    public UsuarioVo usuario;
    public DependenteVo dependente;
    /**
     * Copied into the booking only when tipo is 19.
     */
    private int cdAvaliacaoCoronavirus;
    /**
     * Search request used for tipo 9; its cdUsuario replaces the profile id both when loading
     * slots and when booking.
     */
    private EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo;

    /**
     * Factory for a dependent: usuario is forced to null and voltar to true.
     */
    public static AtendimentoAgendamentoFragment newInstance( final DependenteVo dependente, final int tipo, final int cdAvaliacaoCoronavirus, final EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo ) {
        final AtendimentoAgendamentoFragment fragment = new AtendimentoAgendamentoFragment();

        fragment.tipo = tipo;
        fragment.usuario = null;
        fragment.dependente = dependente;
        fragment.cdAvaliacaoCoronavirus = cdAvaliacaoCoronavirus;
        fragment.envioBuscarAgendamentosVo = envioBuscarAgendamentosVo;
        fragment.voltar = true;

        // Must run after the fields are assigned, because setFragmentArgs reads them to build the
        // bundle.
        fragment.setFragmentArgs();

        return fragment;
    }
    /**
     * Factory for the account holder: dependente is forced to null.
     */
    public static AtendimentoAgendamentoFragment newInstance( final UsuarioVo usuario, final int tipo, final int cdAvaliacaoCoronavirus, final EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo ) {
        final AtendimentoAgendamentoFragment fragment = new AtendimentoAgendamentoFragment();

        fragment.tipo = tipo;
        fragment.usuario = usuario;
        fragment.cdAvaliacaoCoronavirus = cdAvaliacaoCoronavirus;
        fragment.envioBuscarAgendamentosVo = envioBuscarAgendamentosVo;
        fragment.dependente = null;
        fragment.voltar = true;

        fragment.setFragmentArgs();

        return fragment;
    }

    @Override
    protected void setFragmentArgs() {
        // tipo, voltar, usuario, dependente, cdAvaliacaoCoronavirus and envioBuscarAgendamentosVo
        // go into the arguments.
        final Bundle args = new Bundle();

        args.putInt( "tipo", this.tipo );
        args.putBoolean( "voltar", this.voltar );
        args.putInt( "cdAvaliacaoCoronavirus", this.cdAvaliacaoCoronavirus );
        // Gson writes a null object as the JSON text null, which fromJson reads back as null, so
        // the one-of-two profile rule survives a restore.
        final Gson json = new Gson();
        args.putString( "usuario", json.toJson( this.usuario ) );
        args.putString( "dependente", json.toJson( this.dependente ) );
        args.putString( "envioBuscarAgendamentosVo", json.toJson( this.envioBuscarAgendamentosVo ) );

        setArguments( args );
    }

    @Override
    protected void getFragmentArgs( final Bundle savedInstanceState ) {
        // With no arguments the fields keep their current values.
        final Bundle args = getArguments();

        if (args != null) {
            // getInt and getBoolean return 0 or false for a missing key, which would select the
            // clinical title.
            this.tipo = args.getInt("tipo");
            this.voltar = args.getBoolean("voltar");
            this.cdAvaliacaoCoronavirus = args.getInt("cdAvaliacaoCoronavirus");
            final Gson json = new Gson();
            this.usuario = json.fromJson(args.getString("usuario"), UsuarioVo.class);
            this.dependente = json.fromJson(args.getString("dependente"), DependenteVo.class);
            this.envioBuscarAgendamentosVo = json.fromJson(args.getString("envioBuscarAgendamentosVo"), EnvioBuscarAgendamentosVo.class);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        super.onCreateView( inflater, container, savedInstanceState );
        return inflater.inflate( R.layout.fragment_atendimento_agendamento, container, false );
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        // Done here rather than in the factory because the progress dialog needs the attached
        // activity.
        this.service = ApiUtils.getSOService();
        this.dialog = new ProgressDialog( this.activity );
        this.dialog.setMessage( getString( R.string.msg_carregando ) );
    }

    @Override
    protected void getLayoutField( final View view ) {

    }

    @Override
    protected void setViewEvent( final View view, final Bundle savedInstanceState ) {
    }

    @Override
    public void onClick(View v) {

        v.getId();

        super.onClick(v);
    }

    @Override
    protected void setLayoutView( View view, Bundle savedInstanceState ) {
        // Any tipo other than 0, 1 or 9, for example 19, falls through to the virtual-consultation
        // title.
        final int tipo = this.tipo;
        // 0 = clinical, 1 = dental, 9 = drive-thru
        if (tipo == 0 || tipo == 1 ) {
            int idTitulo = R.string.primeiro_atendimento_clinico;
            if (tipo == 1) {
                idTitulo = R.string.primeiro_atendimento_odontologico;
            }
            setTitle( idTitulo );
        } else if (this.tipo == 9) {
            setTitle( R.string.agendamento_drive_thru );
        } else {
            setTitle( getString( R.string.agendamento_consulta_virtual ) );
        }

        // The adapter is built only on the first call, so later calls reuse the same instance with
        // the fragment and the current scroll view.
        if( this.adapter == null ){
            this.adapter = new AgendamentoAdapter( this, (NestedScrollView) view.findViewById(R.id.scrollView) );
        }
        final RecyclerView agendaRecycler = (RecyclerView) view.findViewById( R.id.agenda );
        agendaRecycler.setHasFixedSize( false );
        final LinearLayoutManager llm = new LinearLayoutManager( this.activity );
        agendaRecycler.setLayoutManager( llm );
        agendaRecycler.setAdapter( this.adapter );

        // The header shows the set profile's photo, or the default profile drawable when
        // AppUtil.getFoto returns null.
        if( this.usuario != null ){
            final Bitmap foto = AppUtil.getFoto( this.usuario.cdUsuario );
            if( foto != null ){
                ((ImageView)view.findViewById( R.id.foto )).setImageBitmap( foto );
            }else{
                ((ImageView)view.findViewById( R.id.foto )).setImageResource( R.drawable.imagem_perfil );
            }
            ((TextView)view.findViewById( R.id.nmUsuario )).setText( this.usuario.nmUsuario );
            ((TextView)view.findViewById( R.id.nmFantasia )).setText( this.usuario.nmFantasia );
        }else if( this.dependente != null) {
            final Bitmap foto = AppUtil.getFoto( this.dependente.cdUsuarioDependente );
            if( foto != null ){
                ((ImageView)view.findViewById( R.id.foto )).setImageBitmap( foto );
            }else{
                ((ImageView)view.findViewById( R.id.foto )).setImageResource( R.drawable.imagem_perfil );
            }
            ((TextView)view.findViewById( R.id.nmUsuario )).setText( this.dependente.nmUsuarioDependente );
            ((TextView)view.findViewById( R.id.nmFantasia )).setText( this.dependente.nmFantasia );
        }
    }

    @Override
    protected void loadData( final Bundle savedInstanceState ) {

        // Clears the selection view and data before each request, so a reload after a failed
        // booking starts from an empty list.
        this.adapter.resetView();
        this.adapter.resetAdapterData();

        // Needs usuario or dependente to be non-null, as the factories guarantee.
        final Long cdUsuario = this.usuario != null ? this.usuario.cdUsuario : this.dependente.cdUsuarioDependente;

        if (this.tipo == 9) {

            // For drive-thru the schedule is searched for the user in the request object, which
            // must be non-null.
            final long cdUsuarioBusca = this.envioBuscarAgendamentosVo.cdUsuario;

            getTaskService().addTask(new AgendamentoTask( this, 23, cdUsuarioBusca, this.tipo, this.envioBuscarAgendamentosVo ) );

        }else{

            // Non-drive-thru searches send the profile id and tipo only.
            getTaskService().addTask(new AgendamentoTask( this, 23, cdUsuario.longValue(), this.tipo ) );

        }
    }

    @Override
    public void preExecuteTask( final int taskType, final boolean blockActions, final String infoUser ){
        // Ignores the caller's arguments and always blocks actions with a fixed progress message.
        super.preExecuteTask( taskType, true, "Processando informações...");
    }

    @Override
    public void postExecuteTask( final Object dados, final int taskType ) {
        // 23 = load schedule, 24 = queue booking, 25 = poll queue status
        switch( taskType ){
            case 23:{
                // A non-empty month list goes to the adapter, otherwise the server's
                // unavailable-hours text is toasted, and any other outcome goes to the activity's
                // generic message handler.
                final TaskResult resposta = (TaskResult) dados;
                if( resposta.exceptionResult == null ){
                    final RetornoConsultarAgendaAtendimentoVo retorno = (RetornoConsultarAgendaAtendimentoVo) resposta.result;
                    if( retorno.retorno != null && retorno.retorno.listaAgendaConsultaMes != null && retorno.retorno.listaAgendaConsultaMes.size() > 0  ){
                        this.adapter.setAdapterData( retorno.retorno.listaAgendaConsultaMes, retorno.retorno.dsUnidade );
                    }else if( retorno.retorno != null && retorno.retorno.dsHorarioIndisponivel != null ){
                        showLongToast( retorno.retorno.dsHorarioIndisponivel );
                    }else {
                        activity.verificaMensagemRetorno( resposta );
                    }
                }else{
                    activity.verificaMensagemRetorno( resposta );
                }
                // Called with null data once the schedule result has been handled.
                super.postExecuteTask( null, taskType );
                break;
            }

            case 24:{
                // Reset when a booking is queued, so each booking gets its own polling budget.
                countConsultaFilaProcessamento = 0;
                final TaskResult resposta = (TaskResult) dados;
                if( resposta.exceptionResult == null ){
                    final RetornoInserirFilaProcessamento retornoInsercao = (RetornoInserirFilaProcessamento) resposta.result;
                    final ProcessoFilaAgendamentoVo retorno = retornoInsercao.retorno;
                    // The first status poll is queued at once with the process record returned by
                    // the insert.
                    getTaskService().addTask( new AgendamentoTask( this, 25, retorno ) );
                }else{
                    activity.verificaMensagemRetorno( resposta );
                    // Reloading the schedule resets the adapter and requests the slots again.
                    loadData( null );
                }
                break;
            }

            case 25:{
                // Incremented before the check. Trace: task 24 sets 0; poll results 1 through 10
                // each queue another poll; result 11 fails the check, so at most 11 polls run per
                // booking.
                ++countConsultaFilaProcessamento;
                final TaskResult resposta = (TaskResult) dados;
                if( resposta.exceptionResult == null ){
                    final RetornoProcessamentoFilaAgendamento retornoProcessamentoFila = (RetornoProcessamentoFilaAgendamento) resposta.result;
                    final ProcessoFilaAgendamentoVo retorno = retornoProcessamentoFila.retorno;
                    // Only tipo 0 and 1 get the consultation dialog; every other tipo gets the
                    // drive-thru dialog. Both close the fragment on OK.
                    if( retorno.idSituacaoProcesso == SituacaoProcessoType.AGENDADO ){
                        super.postExecuteTask( dados, taskType );
                        if(this.tipo != 0 && this.tipo != 1){
                            showCustomDialogAgendamentoVacinaDriveThru(retornoProcessamentoFila.retornoMensagem.dsTitulo, retornoProcessamentoFila.retornoMensagem.dsMensagem);
                        }else{
                            dialogShowAgendadoConsulta(retornoProcessamentoFila.retornoMensagem.dsTitulo, retornoProcessamentoFila.retornoMensagem.dsMensagem);
                        }
                    }else if(retorno.idSituacaoProcesso == SituacaoProcessoType.EM_PROCESSAMENTO ){
                        // keep polling the queue, up to 10 attempts
                        if( countConsultaFilaProcessamento <= 10 ){
                            getTaskService().addTask( new AgendamentoTask( this, 25, retorno ) );
                        }else {
                            super.postExecuteTask(dados, taskType);
                            loadData( null );
                            dialogShowAgendamentoConsultaErro(getString(R.string.Agendamento), getString(R.string.agendamento_erro_tentativas));
                        }
                    }else {
                        // Any other status counts as a failure: the slots are reloaded and the
                        // server's user message is shown.
                        super.postExecuteTask(dados, taskType);
                        loadData( null );
                        dialogShowAgendamentoConsultaErro(getString(R.string.Agendamento), retorno.dsMensagemUsuario);
                    }
                }else{
                    activity.verificaMensagemRetorno( resposta );
                    loadData( null );
                }
                break;
            }

            default: {
                // Unknown task types go straight to the base handler and the activity's message
                // check.
                super.postExecuteTask( dados, taskType );
                activity.verificaMensagemRetorno( (TaskResult) dados );
                break;
            }
        }
    }

    /**
     * Same branching as task 23, but an empty result shows a fixed error toast instead of the
     * activity's handler.
     */
    public void setAgenda( final RetornoConsultarAgendaAtendimentoVo retorno ){

        if( retorno.retorno != null && retorno.retorno.listaAgendaConsultaMes != null && retorno.retorno.listaAgendaConsultaMes.size() > 0  ) {
            this.adapter .setAdapterData( retorno.retorno.listaAgendaConsultaMes, retorno.retorno.dsUnidade );
        }else if( retorno.retorno != null && retorno.retorno.dsHorarioIndisponivel != null ){
            showLongToast( retorno.retorno.dsHorarioIndisponivel );
        }else {
            Toast.makeText( this.activity, R.string.msg_erro_consulta_agenda, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Success dialog: OK dismisses it and pops the fragment, leaving this screen.
     */
    private void dialogShowAgendadoConsulta(final String titulo, final String mensagem ){
        this.alert = this.activity.showCustomDialogAgendamento( this.tipo, titulo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                activity.popFragment();
            }
        });
    }

    /**
     * Error dialog: OK only dismisses it, so the user stays on the reloaded schedule.
     */
    private void dialogShowAgendamentoConsultaErro( final String titulo, final String mensagem ){
        this.alert = this.activity.showCustomDialog( this.tipo, true, titulo, mensagem, null, R.color.colorDestaqueAcoes, getString( R.string.ok ), R.color.colorPrimary, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
    }

    public void confirmaAgendar( final AgendaConsultaConfirmacaoVo confirmacao, final String nomeFantasia ) {

        // The title mapping differs from setLayoutView: 1 is dental, 0 is clinical, and any other
        // tipo, 9 included, is vaccination.
        int idTitulo = R.string.primeiro_atendimento_clinico;
        if( this.tipo == 1 ){
            idTitulo = R.string.primeiro_atendimento_odontologico;
        }else if( this.tipo != 0 ){
            idTitulo = R.string.agendamento_vacinacao;
        }
        final String mens = "";
        final String titulo = this.activity.getString( idTitulo );
        final String cancel = " " + this.activity.getString( R.string.cancelar );
        final String dir = " " + this.activity.getString( R.string.CONFIRMAR );
        final boolean isRealCustom  = true;
        // Only tipo 1 gets the dental flag; every other tipo uses the clinical one.
        final String flag = this.tipo == 1 ? "atendimento_odontologico" : "atendimento_clinico";
        this.alert = this.activity.showCustomAtendimentoDialog(this.tipo, true, titulo, mens, cancel, R.color.white, dir, R.color.white, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because the listener can fire while alert refers to a dialog that is
                // still being assigned.
                if( alert != null ){
                    alert.dismiss();
                }

                // The right button books the slot; the left button clears the hour the adapter
                // highlighted, so the user can pick again.
                if( v.getId() == R.id.dirButton ){

                    agendaConsulta( confirmacao );

                }else if( v.getId() == R.id.esqButton ){

                    adapter.setHoraActivated( adapter.selectedHourView, null );
                    adapter.selectedHourView = null;

                }
            }
        }, null, isRealCustom, flag );
        // Relies on the dialog layout containing esqButton and dialog_agendamento_aberto;
        // findViewById works here because showCustomAtendimentoDialog has already returned the
        // dialog.
        final View root = this.alert.findViewById( R.id.esqButton );
        root.setActivated( true );

        // The summary panel shows the caller's nomeFantasia rather than the profile's, and takes
        // both date and hour from dtCompromisso.
        View agendadoRoot = this.alert.findViewById(R.id.dialog_agendamento_aberto);
        agendadoRoot.setVisibility(View.VISIBLE);
        if (this.usuario != null) {
            TextView textView = (TextView) agendadoRoot.findViewById(R.id.nmUsuario_aberto);
            textView.setText(usuario.nmUsuario);
            textView = (TextView) agendadoRoot.findViewById(R.id.nmFantasia_aberto);
            textView.setText(nomeFantasia);
        } else if (this.dependente != null) {
            TextView textView = (TextView) agendadoRoot.findViewById(R.id.nmUsuario_aberto);
            textView.setText(dependente.nmUsuarioDependente);
            textView = (TextView) agendadoRoot.findViewById(R.id.nmFantasia_aberto);
            textView.setText(nomeFantasia);
        }

        TextView textView = (TextView) agendadoRoot.findViewById(R.id.dtAgendaData_aberto);
        textView.setText(UtilDateFormat.getData(confirmacao.dtCompromisso));

        textView = (TextView) agendadoRoot.findViewById(R.id.dtAgendaHora_aberto);
        textView.setText(UtilDateFormat.getHora(confirmacao.dtCompromisso));
    }

    /**
     * Shared between the task 24 and task 25 branches of postExecuteTask.
     */
    private int countConsultaFilaProcessamento;

    /**
     * Fills the confirmation in a fixed order: the profile id first, then the tipo 9 request id
     * overrides it. For example, a dependent on tipo 9 ends up sending
     * envioBuscarAgendamentosVo.cdUsuario. Synchronized on the fragment so that two calls cannot
     * fill the confirmation fields at the same time.
     */
    public synchronized void agendaConsulta( final AgendaConsultaConfirmacaoVo confirmacao ) {

        if ( this.tipo == 19 ){
            confirmacao.cdAvaliacaoCoronavirus = this.cdAvaliacaoCoronavirus;
        }

        if ( this.usuario != null ){

            confirmacao.cdUsuario = usuario.cdUsuario;

        }else if ( this.dependente != null ){

            confirmacao.cdUsuario = dependente.cdUsuarioDependente;

        }

        if (this.tipo == 9) {

            confirmacao.cdUsuario = this.envioBuscarAgendamentosVo.cdUsuario;

        }

        // Task 24's result is handled in postExecuteTask, which starts the status polling.
        getTaskService()
                .addTask( new AgendamentoTask( this, 24, confirmacao ) );
    }

    /**
     * Builds its own dialog from dialog_agendado_wpp. It is not cancelable, so only OK closes it,
     * and OK also pops the fragment.
     */
    public void showCustomDialogAgendamentoVacinaDriveThru(String titulo, String txtInfo) {

        final View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_agendado_wpp, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        this.alertWpp = builder.create();
        this.alertWpp.setView(view);
        this.alertWpp.setCancelable(false);

        final TextView btnOk = (TextView) view.findViewById(R.id.dirButton);
        final TextView txtTitulo = (TextView) view.findViewById(R.id.titulo);
        final TextView txtInformacao = (TextView) view.findViewById(R.id.txt_info);
        final TextInputLayout presetValue = (TextInputLayout) view.findViewById(R.id.layout_placa_carro);

        txtTitulo.setText(titulo);
        txtInformacao.setText(txtInfo);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertWpp.dismiss();
                activity.popFragment();
            }
        });

        this.alertWpp.show();

    }
}
