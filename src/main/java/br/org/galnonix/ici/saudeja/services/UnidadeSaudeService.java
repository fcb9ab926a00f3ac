/*
 * Looks up health units, emergency and urgency options, contract details and address data by
 * posting to fixed endpoint paths through the inherited executaPost, which turns each reply into
 * the class passed as its first argument. One shared instance serves every caller. getInstance
 * must run first, because it creates the instance and sets the access token and user code that
 * later requests carry. Public methods keep no state of their own: each builds or takes a request
 * body and makes a single call.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoRespostaUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSituacoesEspeciaisVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaInformativoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.ContratoVo;

import java.net.Proxy;

public class UnidadeSaudeService extends BaseService {

	/**
	 * Endpoint paths passed to executaPost; each public method below posts to exactly one of these
	 * or to the instance-level paths that follow.
	 */
	private static final String WEB_SERVICE_INFORMACAO_CONTRATO = "ContratoResource/buscarInformacaoContrato";
	private static final String WEB_SERVICE_INFO_UNIDADE_SAUDE = "EmergenciaResource/buscarInformacaoUnidadeDeSaudeEmergencia";
	private static final String WEB_SERVICE_SITUACOES_ESPECIAIS = "EmergenciaResource/buscarOpcoesSituacoesEspeciais";
	private static final String WEB_SERVICE_UNIDADES_SAUDE = "EmergenciaResource/buscarUnidadesDeSaude";

	/**
	 * Shared instance, created lazily inside the synchronized getInstance so concurrent first
	 * calls cannot build two.
	 */
	private static UnidadeSaudeService instance;
	private final String WEB_SERVICE_LISTAR_TEMPO_UNIDADES = "PainelTempoEsperaResource/buscarTempoEsperaUnidadesSaude";

	private final String WEB_SERVICE_ENDERECO_UNIDADE = "EnderecoResource/buscarEnderecoEUnidadeSaude";

	private final String WEB_SERVICE_PERGUNTA_URGENCIA = "EmergenciaResource/buscarPerguntaRespostaAtendimentoUrgencia";
	private final String WEBSERVICE_URGENCIA_CLINICA = "UrgenciaResource/buscarUrgenciaClinica";
	private final String WEBSERVICE_URGENCIA_POS_EXPOSICAO_HIV = "UrgenciaResource/buscarUrgenciaPosExposicaoHivViaSexual";
	private final String WEBSERVICE_URGENCIA_POS_EXPOSICAO_ACIDENTE = "UrgenciaResource/buscarUrgenciaPosExposicaoAcidenteTrabalho";
	private final String WEBSERVICE_URGENCIA_VIOLENCIA = "UrgenciaResource/buscarUrgenciaAtendimentoViolenciaSexual";
	private final String WEBSERVICE_URGENCIA_ODONTOLOGICA = "UrgenciaResource/buscarUrgenciaOdontologica";
	private final String WEBSERVICE_URGENCIA_OBSTETRICA = "UrgenciaResource/buscarUrgenciaObstetrica";

	private UnidadeSaudeService(Context context, Proxy proxyContext) {
		super(context, proxyContext);
	}

	/**
	 * Context and proxy are used only when the instance is first built; later calls ignore them.
	 * Token and user code are overwritten on every call, so if caller A gets the instance with
	 * token "a" and caller B then calls with token "b", A's later requests also go out with "b".
	 */
	public static synchronized UnidadeSaudeService getInstance(Context context, Proxy proxyContext, String tokenAcessoHeader, Long cdUsuario) {
		if (instance == null) {
			instance = new UnidadeSaudeService(context, proxyContext);
		}

		// Set after the null check so that the first call, which creates the instance, also gets
		// the caller's credentials.
		instance.tokenAcessoHeader = tokenAcessoHeader;
		instance.cdUsuario = cdUsuario;
		
		return instance;
	}

	// ---- EMERGENCIA - BuscarOpcoesSituacoesEspeciais ---- //
	public RetornoSituacoesEspeciaisVo buscaSituacoesEspeciais() throws ServiceException {
		// Sends a null body, so the endpoint is queried with no request data.
		return executaPost(RetornoSituacoesEspeciaisVo.class, WEB_SERVICE_SITUACOES_ESPECIAIS, null);
	}

	// ---- EMERGENCIA - BuscarUnidadesDeSaude ---- //
	public RetornoUnidadesSaudeEmergenciaVo buscaUnidadesSaude(TipoUnidadeSaudeEmergenciaVo oVo) throws ServiceException {
		return executaPost(RetornoUnidadesSaudeEmergenciaVo.class, WEB_SERVICE_UNIDADES_SAUDE, oVo);
	}

	// ---- EMERGENCIA - BuscarInformacaoUnidadeDeSaudeEmergencia ---- //
	public RetornoUnidadeSaudeVo buscaInformacaoUnidadeSaude(UnidadesSaudeEmergenciaVo oVo) throws ServiceException {
		return executaPost(RetornoUnidadeSaudeVo.class, WEB_SERVICE_INFO_UNIDADE_SAUDE, oVo);
	}

	public RetornoRespostaUrgenciaVo buscaPerguntaRespostaUrgencia() throws ServiceException {
		// Unlike buscaSituacoesEspeciais, this sends a freshly built, empty instance of the reply
		// type as the request body rather than null.
		return executaPost(RetornoRespostaUrgenciaVo.class, WEB_SERVICE_PERGUNTA_URGENCIA, new RetornoRespostaUrgenciaVo());
	}

	public RetornoInformacaoContratoVo buscaInformacaoContrato(ContratoVo oVo) throws ServiceException {
		return executaPost(RetornoInformacaoContratoVo.class, WEB_SERVICE_INFORMACAO_CONTRATO, oVo);
	}

	/**
	 * The four urgency lookups below share this reply type and empty-body pattern; only the
	 * endpoint path differs, so adding another category means a new path plus a copy of one of
	 * these methods.
	 */
	public RetornoUnidadeUrgenciaVo buscarUnidadesUrgenciaClinica() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaVo.class, WEBSERVICE_URGENCIA_CLINICA, new RetornoUnidadeUrgenciaVo());
	}

	public RetornoUnidadeUrgenciaVo buscarUnidadesUrgenciaPosExposicaoHiv() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaVo.class, WEBSERVICE_URGENCIA_POS_EXPOSICAO_HIV, new RetornoUnidadeUrgenciaVo());
	}

	public RetornoUnidadeUrgenciaVo buscarUnidadesUrgenciaPosExposicaoAcidente() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaVo.class, WEBSERVICE_URGENCIA_POS_EXPOSICAO_ACIDENTE, new RetornoUnidadeUrgenciaVo());
	}

	public RetornoUnidadeUrgenciaVo buscarUnidadesUrgenciaAtendimentoViolencia() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaVo.class, WEBSERVICE_URGENCIA_VIOLENCIA, new RetornoUnidadeUrgenciaVo());
	}

	/**
	 * Odontological and obstetric lookups use the informativo reply type instead of
	 * RetornoUnidadeUrgenciaVo, so callers read a differently shaped result here.
	 */
	public RetornoUnidadeUrgenciaInformativoVo buscarUnidadeOdonto() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaInformativoVo.class, WEBSERVICE_URGENCIA_ODONTOLOGICA, new RetornoUnidadeUrgenciaInformativoVo());
	}
	
	public RetornoUnidadeUrgenciaInformativoVo buscarMaternidade() throws ServiceException {
		return executaPost(RetornoUnidadeUrgenciaInformativoVo.class, WEBSERVICE_URGENCIA_OBSTETRICA, new RetornoUnidadeUrgenciaInformativoVo());
	}

	public RetornoUnidadeSaudeVo buscarTempoEsperaUnidades() throws ServiceException {
		// The request body and the reply share the type RetornoUnidadeSaudeVo, also used by
		// buscaInformacaoUnidadeSaude for another endpoint.
		return executaPost(RetornoUnidadeSaudeVo.class, WEB_SERVICE_LISTAR_TEMPO_UNIDADES, new RetornoUnidadeSaudeVo());
	}

	public RetornoCadastroUsuarioVo buscarEnderecoEUnidadeSaude(String nrResidencia, String nrCep) throws ServiceException {

		// Only the postal code and residence number are filled; every other field of the new
		// registration object keeps its default value when sent.
		CadastroUsuarioVo cadastroVo = new CadastroUsuarioVo();
		cadastroVo.nrCep = nrCep;
		cadastroVo.nrResidencia = nrResidencia;

		return executaPost(RetornoCadastroUsuarioVo.class, WEB_SERVICE_ENDERECO_UNIDADE, cadastroVo);
	}// buscarEnderecoEUnidadeSaude

}
