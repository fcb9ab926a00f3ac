/*
 * Fetches the alert message of a scheduled appointment with a GET to a URL made of the base URL, a
 * fixed endpoint and the log id. A single shared instance, created without a proxy, takes the
 * caller's access token and user code on every getInstance call.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;

import java.net.Proxy;

/**
 * Classe respons√°vel por tratar as chamadas aos servicos relacionados a Consulta agendada
 *
 */
public class ConsultaExamesService extends BaseService {

	private static ConsultaExamesService instance;

	private final String WEBSERVICE_MENSAGEM_ALERTA = "/consulta-exames/agendamento/mensagem-alerta-exames/";


	public ConsultaExamesService(Context context, Proxy proxy) {
		super(context, proxy);
	}

	public static synchronized ConsultaExamesService getInstance(Context context,  String tokenAcessoHeader, Long cdUsuario) {

		if(instance==null) {
			instance = new ConsultaExamesService(context, null);
		}

		instance.tokenAcessoHeader = tokenAcessoHeader;
		instance.cdUsuario = cdUsuario;

		return instance;
	}

	
	/**
	 * The id goes after the endpoint's trailing slash, so id 57 gives the base URL followed by
	 * "/consulta-exames/agendamento/mensagem-alerta-exames/57".
	 */
	public RetornoMensagemAlertaVo pesquisaMensagemAlerta(long idLogConsultaAgendada) throws ServiceException {
		String WEBSERVICE_SERVER_RESPONSIBLE_FOR_THIS = getBaseUrl();
		return executaGet(RetornoMensagemAlertaVo.class, WEBSERVICE_SERVER_RESPONSIBLE_FOR_THIS + WEBSERVICE_MENSAGEM_ALERTA + idLogConsultaAgendada);
	}

}
