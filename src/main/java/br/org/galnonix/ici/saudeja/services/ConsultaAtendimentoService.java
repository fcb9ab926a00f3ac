package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.atendimento.AceitoDuploCheckRequest;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.RetornoFila;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.consultaatendimento.BuscarConsultaExameVo;
import br.org.galnonix.ici.saudeja.vo.input.consultaatendimento.DadosAvaliacaoConsultaExameAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.input.consultaatendimento.DadosConfirmarConsultaExameAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.input.consultaatendimento.DadosNaoConfirmarConsultaExameAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.ConsultaExameAgendadoItemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultaAtendimentoRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoConsultaExameConfirmadoVo;

import java.net.Proxy;
import java.util.List;

/**
 * Serviço relacionado ao Atendimento da Aplicação.
 *
 */
public class ConsultaAtendimentoService extends BaseService {

    private static ConsultaAtendimentoService instance;
    private final String WEBSERVICE_CONSULTAR_EXAME_AVALIACAO = "ConsultaExameResource/buscarConsultaExameParaAvaliacao";
    private final String WEBSERVICE_EXECUTAR_AVALIACAO_EXAME = "ConsultaExameResource/realizarAvaliacao";
    private final String WEBSERVICE_EXECUTAR_CONFIRMACAO_EXAME = "ConsultaExameResource/confirmarConsultaExame";
    private final String WEBSERVICE_CANCELAR_EXAME_RESERVADO = "ConsultaExameResource/cancelarConsultaExameReservado";
    private final String WEBSERVICE_CANCELAR_EXAME_CONFIRMADO = "ConsultaExameResource/cancelarConsultaExameConfirmado";
    private final String WEBSERVICE_BUSCAR_COMPROVANTE_EXAME = "ConsultaExameResource/buscarInformacaoExameConsultaConfirmado";
    private final String WEBSERVICE_BUSCAR_EXAMES_AGENDADOS = "consulta-exames/";
    private final String WEBSERVICE_BUSCAR_PREPARO_EXAME = "compromissos/preparo-previo/";
    private final String WEBSERVICE_CONFIRMAR_EXAME_DUPLO_CHECK = "duplo-checks/aceito";
    /**
     * The "{cdUsuario}" literal must match the text replaced in buscarFilaEspera, or the
     * placeholder is sent as is.
     */
    private final String WEBSERVICE_BUSCAR_FILA_ESPERA = "tempo-fila-usuario/v2/usuario/{cdUsuario}";

    /**
     * The constructor is public, so callers can create instances apart from the shared one. The
     * token and user id are assigned only in getInstance.
     */
    public ConsultaAtendimentoService(final Context context, final Proxy proxy) {
        super(context, proxy);
    }

    /**
     * @param context Contexto.
     * @param proxy   Proxy.
     * @param token Token de autenticação.
     * @param cdUsuario Identificador do usuário
     * @return Singleton de service.
     */
    public static synchronized ConsultaAtendimentoService getInstance(final Context context,
                                                                      final Proxy proxy, String token, Long cdUsuario) {
        if (instance == null) {
            instance = new ConsultaAtendimentoService(context, proxy);
        }
        // Each call replaces the token and user id on the shared instance, so the last caller's
        // values apply to every later request from any holder.
        instance.tokenAcessoHeader = token;
        instance.cdUsuario = cdUsuario;

        return instance;
    }

    /**
     * Realiza a busca das informações que serão utilizadas para gerar o comprovante
     *
     * @param cdUsuario     Identificador do usuario relacionado à reserva.
     * @param cdCompromisso Identificador da compromisso relacionado à reserva.
     * @return Retorno da execução.
     */
    public RetornoInfoConsultaExameConfirmadoVo buscaComprovanteExame(final long cdUsuario,
                                                                      final long cdCompromisso) throws ServiceException {
        final ConsultaExameConfirmadoVo consultaExameConfirmadoVo =
                new ConsultaExameConfirmadoVo();
        consultaExameConfirmadoVo.cdCompromisso = cdCompromisso;
        // The VO field is an int, and the cast keeps only the low 32 bits. An id of 2147483648 is
        // sent as -2147483648.
        consultaExameConfirmadoVo.cdUsuario = (int) cdUsuario;
        return executaPost(RetornoInfoConsultaExameConfirmadoVo.class,
                WEBSERVICE_BUSCAR_COMPROVANTE_EXAME, consultaExameConfirmadoVo);
    }

    /**
     * Busca informações de preparo de exames de um compromisso.
     *
     * @param cdUsuario     Identificador do usuário
     * @param cdCompromisso identificador do compromisso
     * @return Text de preparo do exame.
     * @throws ServiceException exceção lançada na execução.
     */
    public String buscaPreparoExame(final long cdUsuario, final long cdCompromisso) throws ServiceException {
        // With cdUsuario 10 and cdCompromisso 55 this gives base +
        // "compromissos/preparo-previo/10/55". The body is returned as a raw String.
        final StringBuilder urlService = new StringBuilder(getBaseUrl());
        urlService.append(WEBSERVICE_BUSCAR_PREPARO_EXAME);
        urlService.append(cdUsuario).append("/").append(cdCompromisso);
        return executaGet(String.class, urlService.toString());
    }

    /**
     * Busca a consulta ou exame do usuário para avaliação.
     *
     * @param cdUsuario Identificador do usuario relacionado à reserva.
     * @return Retorno da execução.
     */
    public RetornoConsultaAtendimentoRealizadoVo buscarConsultaExameParaAvaliacao(final long cdUsuario) throws ServiceException {
        final BuscarConsultaExameVo buscarConsultaExameVo = new BuscarConsultaExameVo(cdUsuario);
        return executaPost(RetornoConsultaAtendimentoRealizadoVo.class,
                WEBSERVICE_CONSULTAR_EXAME_AVALIACAO, buscarConsultaExameVo);
    }

    /**
     * Busca os exames e consultas agendados do usuário.
     *
     * @param cdUsuario Identificador do usuario relacionado à reserva.
     */
    public List<ConsultaExameAgendadoItemVo> buscarExamesAgendados(final long cdUsuario) throws ServiceException {
        // No base URL is prefixed here. With cdUsuario 42 the path is "consulta-exames/42".
        final StringBuilder urlServico = new StringBuilder(WEBSERVICE_BUSCAR_EXAMES_AGENDADOS);
        urlServico.append(cdUsuario);
        return executaGetList(ConsultaExameAgendadoItemVo.class, urlServico.toString());
    }

    /**
     * Retorna o tempo de espera do usuario na fila.
     *
     * @param cdUsuario Identificador do usuario relacionado à reserva.
     */
    public RetornoFila buscarFilaEspera(final long cdUsuario) throws ServiceException {
        final StringBuilder urlService = new StringBuilder(getBaseUrl());
        urlService.append(WEBSERVICE_BUSCAR_FILA_ESPERA);
        // String.replace substitutes every occurrence. With cdUsuario 42 the URL ends in
        // "tempo-fila-usuario/v2/usuario/42".
        String urlFormatada = urlService.toString().replace("{cdUsuario}", String.valueOf(cdUsuario));
        return executaGet(RetornoFila.class, urlFormatada);
    }

    /**
     * Cancela a agenda de exame confirmada.
     *
     * @param consultaExameConfirmadoVo Dados relacionados ao agendamento de exame.
     * @return Retorno com dados relacionados ao cancelamento.
     */
    public Retorno cancelaExameConfirmado(final ConsultaExameConfirmadoVo consultaExameConfirmadoVo) throws ServiceException {
        // The caller's VO is sent as given; nothing here fills in or checks its fields.
        return executaPost(Retorno.class, WEBSERVICE_CANCELAR_EXAME_CONFIRMADO, consultaExameConfirmadoVo);
    }

    /**
     * Serviço que registra o aceite ou não do exame no duplo check
     *
     * @param cdCompromisso Identificador do exame
     * @return retorno se foi salvo ou não no servidor
     */
    public String confirmaExameDuploCheck(final long cdUsuario, final long cdCompromisso, final Boolean aceito) throws ServiceException {
        // The request constructor takes the compromisso before the usuário, the reverse of this
        // method's parameters. A null aceito is passed on unchanged.
        final AceitoDuploCheckRequest aceitoDuploCheckRequest = new AceitoDuploCheckRequest(cdCompromisso, cdUsuario, aceito);
        return executaPostEmptyResponse(String.class, WEBSERVICE_CONFIRMAR_EXAME_DUPLO_CHECK, aceitoDuploCheckRequest);
    }

    /**
     * Confirma a consulta ou exame.
     *
     * @param cdUsuario     Identificador do usuario relacionado à reserva.
     * @param cdCompromisso Identificador da compromisso relacionado à reserva.
     * @return Retorno da execução.
     */
    public Retorno confirmarExame(final long cdUsuario, final long cdCompromisso) throws ServiceException {
        final DadosConfirmarConsultaExameAtendimentoVo dadosConfirmarConsultaExameAtendimentoVo =
                new DadosConfirmarConsultaExameAtendimentoVo(cdUsuario, cdCompromisso);
        return executaPost(Retorno.class,
                WEBSERVICE_EXECUTAR_CONFIRMACAO_EXAME, dadosConfirmarConsultaExameAtendimentoVo);
    }

    /**
     * Registra que a consulta ou exame reservado não foi confirmado.
     *
     * @param cdUsuario       Identificador do usuario relacionado à reserva.
     * @param cdCompromisso   Identificador da compromisso relacionado à reserva.
     * @param cancelarConsulta Indica se a consulta deve ser cancelada.
     * @return Retorno da execução.
     */
    public Retorno naoConfirmarExame(final long cdUsuario, final long cdCompromisso, final boolean cancelarConsulta) throws ServiceException {
        // cancelarConsulta is forwarded as given, so the same endpoint is used whether or not the
        // consulta is to be cancelled.
        final DadosNaoConfirmarConsultaExameAtendimentoVo dadosNaoConfirmarAtendimentoVo =
                new DadosNaoConfirmarConsultaExameAtendimentoVo(cdUsuario, cdCompromisso, cancelarConsulta);
        return executaPost(Retorno.class,
                WEBSERVICE_CANCELAR_EXAME_RESERVADO, dadosNaoConfirmarAtendimentoVo);
    }

    /**
     * Finaliza o atendimento cadastrando a avaliação.
     *
     * @param cdUsuario     Identificador do usuario relacionado à reserva.
     * @param cdCompromisso Identificador da compromisso relacionado à reserva.
     * @param codAvaliacao  Identificador da avaliação.
     * @return Retorno da execução.
     */
    public Retorno realizarAvaliacao(final long cdUsuario, final long cdCompromisso, final int codAvaliacao) throws ServiceException {
        final DadosAvaliacaoConsultaExameAtendimentoVo dadosAvaliacaoAtendimentoVo =
                new DadosAvaliacaoConsultaExameAtendimentoVo(cdUsuario, cdCompromisso, codAvaliacao);
        return executaPost(Retorno.class,
                WEBSERVICE_EXECUTAR_AVALIACAO_EXAME, dadosAvaliacaoAtendimentoVo);
    }
}
