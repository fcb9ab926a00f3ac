package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.DependenteVinculoVo;
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;
import br.org.galnonix.ici.saudeja.vo.output.AlteracaoSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.DadosAnaliseDocumentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.PoliticaPrivacidadeRetorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAnaliseSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConfigAnaliseVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaPacienteIdosoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAjudaNomeSocialVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaBloquearUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoTopicoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.MensagemAjudaNomeSocialVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

/**
 * Singleton client for the user, dependent, elderly-patient, password and blocking endpoints. Most
 * calls POST a request object and map the reply onto the given class.
 */
public class UsuarioService extends BaseService {

	private static UsuarioService instance;
	// --- GESTAO DE USUARIO - .REST.USUARIORESOURCE - Busca dados do usuário a partir do código único dele.//
	private final String WEB_SERVICE_BUSCAR_INFORMACAO_USUARIO = "UsuarioResource/buscarInformacaoUsuario";
	// --- GESTAO DE USUARIO - Busca dependentes de um usuario
	private final String WEB_SERVICE_BUSCAR_DEPENDENTES_USUARIO = "UsuarioResource/buscarDependentes";
	// --- GESTAO DE USUARIO - Procura dependentes de um usuário - Pesquisa um usuário para vincular como dependente
	private final String WEB_SERVICE_BUSCAR_DEPENDENTE_VINCULAR_USUARIO = "UsuarioResource/pesquisarUsuarioParaCadastroDependente";
	// --- GESTAO DE USUARIO - Salva dependente de usuario
	private final String WEB_SERVICE_VINCULAR_DEPENDENTES_USUARIO = "UsuarioResource/salvarDependente";
	// --- GESTAO DE USUARIO - Desvincula dependente de usuario
	private final String WEB_SERVICE_DESVINCULAR_DEPENDENTES_USUARIO = "UsuarioResource/desvincularDepedente";
	// --- .REST.LOGINRESOURCE - Aceita termo de uso //
	private final String WEB_SERVICE_ACEITAR_TERMO_USO = "LoginResource/aceitarTermoDeUso";
	// --- GESTAO DE USUARIO - SalvarUsuarioEdicao //
	private final String WEB_SERVICE_ATUALIZAR_USUARIO = "UsuarioResource/salvarUsuarioEdicao";
	// --- GESTAO DE USUARIO - SalvarNovoUsuario //
	private final String WEB_SERVICE_CADASTRAR_USUARIO = "UsuarioResource/salvarNovoUsuario";
	// ---- GESTAO DE USUARIO - SalvarAnaliseCadastro //
	private final String WEB_SERVICE_SALVAR_ANALISE_CADASTRO = "UsuarioResource/salvarAnaliseCadastro";
	// --Lista Topicos
	private final String WEB_SERVICE_BUSCAR_TOPICOS = "UsuarioResource/buscarTopicos";
	// --Busca mensagem explicando para quem serve o nome social
	private final String WEB_SERVICE_MENSAGEM_NOME_SOCIAL = "UsuarioResource/buscarMensagemAjudaNomeSocial";
	// Buscar configuração da analise do cadastro do usuario
	private final String WEB_SERVICE_CONFIG_ANALISE = "UsuarioResource/buscarConfiguracaoAnaliseCadastroUsuarioVo";
	// ---- GESTAO DE USUARIO - SalvarAnaliseCadastro //
	private final String WEB_SERVICE_SALVAR_ANALISE = "UsuarioResource/salvarAnaliseCadastro";
	// 18.Busca de duvidas frequentes sobre o cadastro de usuario.
	private final String WEB_SERVICE_DUVIDAS_CADASTRO = "UsuarioResource/buscarDuvidasFrequentes";
	// 19. Busca de usuarios idosos para a analise de acamado aguardando atendimento.
	private final String WEB_SERVICE_BUSCAR_USUARIOS_IDOSOS = "IdosoResource/buscarPacientesIdosos";
	// 20. Declara paciente acamado
	private final String WEB_SERVICE_DECLARAR_ACAMADO = "IdosoResource/declararAcamado";
	// 21. Declarar Paciente nao Acamado
	private final String WEB_SERVICE_DECLARAR_NAO_ACAMADO = "IdosoResource/declararNaoAcamado";

	private final String WEB_SERVICE_BUSCAR_INFO_EXIGE_SENHA = "LoginResource/getInformacaoUsuarioExigenciaSenha";
	private final String WEB_SERVICE_ENVIAR_DADOS_ANALISE_SENHA = "LoginResource/uploadDocumentosAprovacaoSenha";
	private final String WEB_SERVICE_ALTERAR_SENHA = "UsuarioResource/redefinirSenha";
	private final String WEB_SERVICE_ESQUECI_SENHA = "UsuarioResource/esqueciMinhaSenha";
	private final String WEB_SERVICE_POLITICA_PRIVACIDADE = "LoginResource/buscarUrlPoliticaDePrivacidade";
	private final String WEB_SERVICE_BLOQUEAR_MENSAGEM_ALERTA = "bloqueio-usuario-mobile/mensagem-confirmacao";
	private final String WEB_SERVICE_BLOQUEAR_USUARIOS = "bloqueio-usuario-mobile";
	

	private UsuarioService(Context context, Proxy proxyContext) {
		super(context, proxyContext);
	}

	/**
	 * Same lifetime rule as UnidadeSaudeService: the Context and Proxy come from the first call
	 * only. The token and user code are replaced on each call and shared by every holder of the
	 * instance.
	 */
	public static synchronized UsuarioService getInstance(Context context, Proxy proxyContext, String tokenAcessoHeader, Long cdUsuario) {
		if (instance == null) {
			instance = new UsuarioService(context, proxyContext);
		}
		instance.tokenAcessoHeader = tokenAcessoHeader;
		instance.cdUsuario = cdUsuario;
		return instance;
	}

	// --- GESTAO DE USUARIO - .REST.USUARIORESOURCE - Busca dados do usuário a partir do código único dele. //
	public RetornoUsuarioVo buscarInformacaoUsuario(long cdUsuario) throws ServiceException {

		// The cdUsuario sent is the method argument, which shadows the field set by getInstance,
		// and the two need not match. This holds for every method below that takes a cdUsuario.
		UsuarioVo usuarioVo = new UsuarioVo();
		usuarioVo.cdUsuario = cdUsuario;

		return executaPost(RetornoUsuarioVo.class, WEB_SERVICE_BUSCAR_INFORMACAO_USUARIO, usuarioVo);
	}

	// --- GESTAO DE USUARIO - Busca dependentes de um usuario //
	public RetornoListaDependentesVo buscarDependentesUsuario(long cdUsuario) throws ServiceException {

		UsuarioVo vo = new UsuarioVo();
		vo.cdUsuario = cdUsuario;

		return executaPost(RetornoListaDependentesVo.class, WEB_SERVICE_BUSCAR_DEPENDENTES_USUARIO, vo);
	}

	// --- GESTAO DE USUARIO - Salva dependente de usuario //
	public Retorno vincularDependenteUsuario(DependenteVinculoVo vo) throws ServiceException {
		// Linking and unlinking a dependent return only the generic Retorno, with no payload of
		// their own.
		Retorno retorno = executaPost(Retorno.class, WEB_SERVICE_VINCULAR_DEPENDENTES_USUARIO, vo);
		return retorno;
	}

	// --- GESTAO DE USUARIO - Desvincula dependente de usuario //
	public Retorno desvincularDependenteUsuario(DependenteVo vo) throws ServiceException {
		Retorno retorno = executaPost(Retorno.class, WEB_SERVICE_DESVINCULAR_DEPENDENTES_USUARIO, vo);
		return retorno;
	}

	// --- .REST.LOGINRESOURCE - Aceita termo de uso //
	public RetornoUsuarioVo aceitarTermoUso(long cdUsuario) throws ServiceException {

		UsuarioVo vo = new UsuarioVo();
		// This is the only place idSistemaOperacional is set, so the term acceptance is always
		// sent as coming from ANDROID.
		vo.idSistemaOperacional = SistemaOperacionalType.ANDROID;
		vo.cdUsuario = cdUsuario;

		return executaPost(RetornoUsuarioVo.class, WEB_SERVICE_ACEITAR_TERMO_USO, vo);
	}

	// --- GESTAO DE USUARIO - SalvarUsuarioEdicao //
	public RetornoInformacaoUsuarioVo atualizarUsuario(InformacaoUsuarioVo vo) throws ServiceException {
		return executaPost(RetornoInformacaoUsuarioVo.class, WEB_SERVICE_ATUALIZAR_USUARIO, vo);
	}

	// --- GESTAO DE USUARIO - SalvarNovoUsuario //
	public RetornoCadastroUsuarioVo cadastrarNovo(CadastroUsuarioVo vo) throws ServiceException {
		return executaPost(RetornoCadastroUsuarioVo.class, WEB_SERVICE_CADASTRAR_USUARIO, vo);
	}

	public RetornoCadastroUsuarioVo salvarAnaliseCadastro(CadastroUsuarioVo vo)
			throws ServiceException {
		// Uses the same path as salvarAnalise, so both methods send an identical request for the
		// same CadastroUsuarioVo.
		return executaPost(RetornoCadastroUsuarioVo.class, WEB_SERVICE_SALVAR_ANALISE_CADASTRO, vo);

	}

	public RetornoTopicoVo buscarTopicos(long cdUsuario) throws ServiceException {

		UsuarioVo usuarioVo = new UsuarioVo();
		usuarioVo.cdUsuario = cdUsuario;

		return executaPost(RetornoTopicoVo.class, WEB_SERVICE_BUSCAR_TOPICOS, usuarioVo);
	}

	public RetornoMensagemAjudaNomeSocialVo buscarMensagemNomeSocial()
			throws ServiceException {

		// The body is a MensagemAjudaNomeSocialVo with empty texts, a different class from the reply type.
		return executaPost(RetornoMensagemAjudaNomeSocialVo.class, WEB_SERVICE_MENSAGEM_NOME_SOCIAL, new MensagemAjudaNomeSocialVo("", ""));
	}


	// Retorna a Mensagem referente a configuração da analise do usuario para conseguir o cartao
	public RetornoConfigAnaliseVo buscarConfigAnalise() throws ServiceException {
		// Sent with a null body, as is buscarDuvidasCadastro.
		return executaPost(RetornoConfigAnaliseVo.class, WEB_SERVICE_CONFIG_ANALISE, null);
	}// buscarConfigAnalise - Fim


	public RetornoCadastroUsuarioVo salvarAnalise(CadastroUsuarioVo vo)
			throws ServiceException {
		return executaPost(RetornoCadastroUsuarioVo.class, WEB_SERVICE_SALVAR_ANALISE, vo);
	}// salvar Analise

	// Lista de duvidas sobre o cadastro de usuario.
	public RetornoDuvidasFrequentesVo buscarDuvidasCadastro()
			throws ServiceException {

		return executaPost(RetornoDuvidasFrequentesVo.class, WEB_SERVICE_DUVIDAS_CADASTRO, null);
	}// buscarDuvidasCadastro - Fim


	// Solicita a lista de usuarios idosos acamados para analise.
	public RetornoListaPacienteIdosoVo buscarPacientesIdosos(long cdUsuario)
			throws ServiceException {

		UsuarioVo vo = new UsuarioVo();
		vo.cdUsuario = cdUsuario;

		return executaPost(RetornoListaPacienteIdosoVo.class, WEB_SERVICE_BUSCAR_USUARIOS_IDOSOS, vo);
	}// buscarPacientesIdosos - Fim


	// 20.Solicita a declaracao de acamado para o paciente idoso selecionado na analise.
	public Retorno declararPacienteAcamado(long cdUsuario)
			throws ServiceException {

		UsuarioVo vo = new UsuarioVo();
		vo.cdUsuario = cdUsuario;

		// The acamado and não-acamado declarations build the same body and differ only in path. A
		// swapped constant would record the opposite state without any compile error.
		return executaPost(Retorno.class, WEB_SERVICE_DECLARAR_ACAMADO, vo);
	}// declararPacienteAcamado - Fim


	// 21.Declaracao de paciente (idoso) nao acamado
	public Retorno declararPacienteNaoAcamado(long cdUsuario)
			throws ServiceException {

		UsuarioVo vo = new UsuarioVo();
		vo.cdUsuario = cdUsuario;

		return executaPost(Retorno.class, WEB_SERVICE_DECLARAR_NAO_ACAMADO, vo);
	}// declararPacienteNaoAcamado - Fim

	public RetornoAnaliseSenhaVo buscarInfoUsuarioExigeSenha(long cdUsuario)
			throws ServiceException {
		UsuarioVo vo = new UsuarioVo();
		vo.cdUsuario = cdUsuario;
		return executaPost(RetornoAnaliseSenhaVo.class, WEB_SERVICE_BUSCAR_INFO_EXIGE_SENHA, vo);
	}

	public Retorno enviarDadosSenhaAnalise(DadosAnaliseDocumentoVo vo)
			throws ServiceException {
		return executaPost(Retorno.class, WEB_SERVICE_ENVIAR_DADOS_ANALISE_SENHA, vo);
	}// enviarDadosSenhaAnalise - Fim

	public Retorno alterarSenhaUsuario(AlteracaoSenhaVo vo)
			throws ServiceException {

		return executaPost(Retorno.class, WEB_SERVICE_ALTERAR_SENHA, vo);

	}

	// Solicita alteracao de senha do usuario.
	public RetornoUsuarioVo esqueciMinhaSenha(UsuarioVo oVo) throws ServiceException {
		// The caller's UsuarioVo is sent as given and nothing is filled in here, so every field
		// the request needs must already be set by the caller.
		return executaPost(RetornoUsuarioVo.class, WEB_SERVICE_ESQUECI_SENHA, oVo);
	}// esqueciMinhaSenha - Fim

	public PoliticaPrivacidadeRetorno getPoliticaPrivacidade() throws ServiceException {
		PoliticaPrivacidadeRetorno retorno = executaGet(PoliticaPrivacidadeRetorno.class, WEB_SERVICE_POLITICA_PRIVACIDADE);
		return retorno;
	}// getPoliticaPrivacidade - Fim

	public RetornoMensagemAlertaBloquearUsuarioVo bloquearUsuario(long cdUsuario) throws ServiceException {

		UsuarioVo usuarioVo = new UsuarioVo();
		usuarioVo.cdUsuario = cdUsuario;

		// The POST goes to the bare "bloqueio-usuario-mobile" path, and the confirmation text
		// lives under its "mensagem-confirmacao" sub-path. The reply is an alert-message type, not
		// a plain Retorno.
		return executaPost(RetornoMensagemAlertaBloquearUsuarioVo.class, WEB_SERVICE_BLOQUEAR_USUARIOS, usuarioVo);

	}

	// Busca a mensagem de confirmacao exibida antes do bloqueio do usuario
	public RetornoMensagemAlertaVo bloquearUsuarioMensagem() throws ServiceException {
		// The URL is assembled here as getBaseUrl() followed by the path, giving a base ending in
		// "/" plus "bloqueio-usuario-mobile/mensagem-confirmacao". The path has no leading slash,
		// so the separator has to come from getBaseUrl().
		StringBuilder localUrl = new StringBuilder();
		localUrl.append(getBaseUrl());
		localUrl.append(WEB_SERVICE_BLOQUEAR_MENSAGEM_ALERTA);
		RetornoMensagemAlertaVo executaGet = executaGet(RetornoMensagemAlertaVo.class, localUrl.toString());
		return executaGet;
	}

}
