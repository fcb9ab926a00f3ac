/*
 * Runs the app's account, login, registration and profile operations off a single task object.
 * Each constructor fixes a task code and stores only the inputs that operation reads. execute()
 * then dispatches on the code to one private method. That method gets a service singleton through
 * getInstance, passing global Constants (context, proxy, access key and the logged-in user's
 * code), and stores in the inherited result field either a TaskResult wrapping the service's
 * answer or the exception it caught. Fields are shared across operations, and some constructors
 * reuse a field for unrelated data, so a task must be built with the constructor matching its code
 * before execute() runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import android.net.Uri;
import android.util.Log;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.services.BloqueioUsuarioService;
import br.org.galnonix.ici.saudeja.services.LoginService;
import br.org.galnonix.ici.saudeja.services.LoginServiceRest;
import br.org.galnonix.ici.saudeja.services.UnidadeSaudeService;
import br.org.galnonix.ici.saudeja.services.UsuarioService;
import br.org.galnonix.ici.saudeja.vo.common.Mensagem;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.emergencia.PerguntasObrigatoriasResponse;
import br.org.galnonix.ici.saudeja.vo.input.DependenteVinculoVo;
import br.org.galnonix.ici.saudeja.vo.input.LoginVo;
import br.org.galnonix.ici.saudeja.vo.output.AlteracaoSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.DadosAnaliseDocumentoVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaLoginVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.AtualizacaoDocumentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.PoliticaPrivacidadeRetorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAdicionaDependente;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAnaliseSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConfigAnaliseVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesCondicoesMoradiasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesDeficienciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesEcidadaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesEtniaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesNacionalidadeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesPaisesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesRacaCorVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaPacienteIdosoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoLoginVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAjudaNomeSocialVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaBloquearUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSairEcidadao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoTopicoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

/**
 * Operations that have no meaningful service return report success as a TaskResult holding
 * Boolean.TRUE, built only after the service call returned without throwing.
 */
public class LoginTask extends AbstractTask {

	/**
	 * Task codes run from 1 to 46 with no gaps or repeats, and execute() has a case for each one;
	 * adding a code means adding both a constant and a case.
	 */
	public static final int SPLASH_SCREEN_TASK = 1;
	public static final int LOGIN_TASK = 2;
	public static final int ACEITAR_TERMO_USO_TASK = 3;
	public static final int CARREGAR_USUARIO_TASK = 4;
	public static final int CARREGAR_DEPENDENTES_USUARIO_TASK = 5;
	public static final int ADD_PHOTO = 6;
	public static final int VINCULAR_DEPENDENTE = 7;
	public static final int DESVINCULAR_DEPENDENTE = 8;
	public static final int ATUALIZAR_USUARIO_TASK = 9;
	public static final int VERIFICAR_CEP_TASK = 10;
	public static final int CADASTRAR_TASK = 11;

	public static final int BUSCAR_TOPICOS = 12;
	public static final int BUSCAR_MENSAGEM_NOME_SOCIAL = 13;
	public static final int BUSCAR_CONFIG_ANALISE = 14;
	public static final int SALVAR_CONFIG_ANALISE = 15;
	public static final int BUSCAR_DUVIDAS_CADASTRO = 16;
	public static final int BUSCAR_PACIENTE_IDOSO = 17;
	public static final int DECLARAR_PACIENTE_ACAMADO = 18;
	public static final int DECLARAR_PACIENTE_NAO_ACAMADO = 19;
	public static final int BUSCAR_INFO_USUARIO_EXIGE_SENHA = 20;

	public static final int ENVIAR_DADOS_SENHA_ANALISE = 21;
	public static final int ALTERAR_SENHA_USUARIO = 22;
	public static final int ESQUECI_MINHA_SENHA = 23;
	public static final int POLITICA_PRIVACIDADE = 24;
	public static final int BLOQUEAR_USUARIO_MENSAGEM = 25;
	public static final int BLOQUEAR_USUARIO = 26;
	public static final int URL_ECIDADAO = 27;
	public static final int LOGIN_ECIDADAO = 28;
	public static final int ATUALIZAR_DADOS_ECIDADAO = 29;
	public static final int CONFIRMAR_ATUALIZACAO_DADOS_ECIDADAO = 30;
	public static final int ADICIONAR_DEPENDENTE = 31;
	public static final int SAIR_ECIDADAO = 32;
	public static final int ATUALIZAR_PERFIL_USUARIO_TASK = 33;
	public static final int ATUALIZA_SEXO = 34;
	public static final int ATUALIZA_ENDERECO_DOMICILIO = 35;
	public static final int CARREGAR_RACA_COR_TASK = 36;
	public static final int ATUALIZA_RACA_COR_TASK = 37;
	public static final int CARREGA_ETNIA_TASK = 38;
	public static final int URL_INFO_LOGIN_ECIDADAO = 39;
	public static final int BUSCAR_DEFICIENCIAS = 40;
	public static final int BUSCAR_NACIONALIDADE = 41;
	public static final int BUSCAR_PAIS_ORIGEM = 42;
	public static final int BUSCAR_CONDICOES_MORADIAS = 43;
	public static final int BUSCAR_ENDERECO_UNIDADE = 44;
	public static final int CADASTRAR_DOCUMENTOS = 45;
	public static final int BUSCAR_PERGUNTAS_EMERGENCIA = 46;


	public static final String PROPERTY_PREFERENCES_LAST_LOGIN = "LAST_LOGIN_VALID";

	/**
	 * num and num2 are set only by the constructor taking two extra ints and are passed, in that
	 * order, to atualizaRacaCor.
	 */
	private int info, num, num2;
	private LoginVo loginVo;
	private AlteracaoSenhaVo alteracaoSenhaVo;
	private RetornoAdicionaDependente adicionaDependente;
	private DependenteVo dependente;
	/**
	 * Free-form string input whose meaning depends on the task: the value for atualizaSexo, the
	 * filter for listaEtnia and buscarPaisOrigem, and the session value wrapped by sairEcidadao.
	 */
	private String informacao;

	/**
	 * Splash delay handed to Object.wait, so it is in milliseconds; zero waits until notified, and
	 * a negative value throws and is only logged.
	 */
	private int time;

	/**
	 * Read as house number and postal code by verificarCep, atualizaEnderecoDomicilio and
	 * buscarCep; the CPF and birth-date constructor also stores its values here.
	 */
	private String nrCasa, cep;
	private String confirmacao;
	private String documento;
	private CadastroUsuarioVo novoUsuario;
	/**
	 * Code of the user an operation acts on, sent as the service method's argument; it differs
	 * from Constants.usuario.cdUsuario, which most methods pass to getInstance as the caller, and
	 * stays 0 when no constructor set it.
	 */
	private long cdUsuario;
	private String data;
	private String dsSenha;
	/**
	 * origem and destino are only read by addPhoto: the bytes of origem are copied into destino
	 * before destino is processed.
	 */
	private Uri origem;
	private Uri destino;
	private DadosAnaliseDocumentoVo dadosAnaliseDocumentoVo;
	private AtualizacaoDocumentosVo documentosVo;

	/**
	 * Profile payload for atualizarPerfilUsuario and atualizarUsuario; both write the photo into
	 * it, so it must be non-null, otherwise the resulting NullPointerException ends up in result.
	 */
	private InformacaoUsuarioVo infoUsuario;
	private UsuarioVo usuario;

	public LoginTask(int task, TaskHandler handler) {
		super(handler, task);
	}

	public LoginTask(TaskHandler handler, LoginVo loginVo) {
		super(handler, LOGIN_TASK);
		this.loginVo = loginVo;
	}

	public LoginTask(TaskHandler handler, Uri origem, Uri destino) {
		super(handler, ADD_PHOTO);
		this.origem = origem;
		this.destino = destino;
	}

	/**
	 * Same effect as the constructor that takes task before cdUsuario; the swapped parameter order
	 * only distinguishes the two overloads.
	 */
	public LoginTask(TaskHandler handler,  long cdUsuario, int task) {
		super(handler, task);
		this.cdUsuario = cdUsuario;
	}

	public LoginTask(TaskHandler handler, int task, long cdUsuario) {
		super(handler, task);
		this.cdUsuario = cdUsuario;
	}

	public LoginTask(TaskHandler handler, int task, boolean mostrarPolitica) {
		super(handler, task);
	}

	public LoginTask(TaskHandler handler, int task, LoginVo loginVo) {
		super(handler, task);
		this.loginVo = loginVo;
	}
	
	/**
	 * Two-argument (handler, int) form always builds the splash task with the int as delay. new
	 * LoginTask(handler, 5) therefore waits 5 ms and does not run task 5; use the (int task,
	 * TaskHandler) constructor for code-only tasks.
	 */
	public LoginTask(TaskHandler taskHandler, int time) {
		super(taskHandler, SPLASH_SCREEN_TASK);
		this.time = time;
	}

	public LoginTask(TaskHandler handler, long cdUsuario, String confirmacao, int task) {
		super(handler, task);
		this.cdUsuario = cdUsuario;
		this.confirmacao = confirmacao;
	}

	public LoginTask(TaskHandler handler, String nrCasa, String cep) {
		super(handler, VERIFICAR_CEP_TASK);
		this.nrCasa = nrCasa;
		this.cep = cep;
	}

	/**
	 * Document holds either a CPF or a SUS card number; vincularDependente decides which by its
	 * length.
	 */
	public LoginTask(TaskHandler handler, long codUsuario,
			String nrCpfDependente, String data, String dsSenha) {
		super(handler, VINCULAR_DEPENDENTE);
		this.cdUsuario = codUsuario;
		this.documento = nrCpfDependente;
		this.data = data;
		this.dsSenha = dsSenha;
	}

	public LoginTask(TaskHandler handler, int task,
			RetornoAdicionaDependente adicionaDependente) {
		super(handler, task);
		this.adicionaDependente = adicionaDependente;
	}

	public LoginTask(TaskHandler handler, int task, DependenteVo dependente) {
		super(handler, task);
		this.dependente = dependente;

	}

	public LoginTask(TaskHandler handler,
			DadosAnaliseDocumentoVo dadosAnaliseDocumentoVo, int task) {
		super(handler, task);
		this.dadosAnaliseDocumentoVo = dadosAnaliseDocumentoVo;
	}

	public LoginTask(TaskHandler handler, UsuarioVo usuarioVo, int task) {
		super(handler, task);
		this.usuario = usuarioVo;
	}

	/**
	 * Stores the CPF in cep and the birth date in nrCasa, so any method reading those fields for
	 * this task must read them in that swapped sense.
	 */
	public LoginTask(TaskHandler taskHandler, String cpf, String dataNasc,
			int task) {
		super(taskHandler, task);
		this.cep = cpf;
		this.nrCasa = dataNasc;
	}

	public LoginTask(TaskHandler taskHandler, int task,
			AlteracaoSenhaVo alteracaoSenhaVo) {
		super(taskHandler, task);
		this.alteracaoSenhaVo = alteracaoSenhaVo;
	}

	public LoginTask(TaskHandler taskHandler,
			CadastroUsuarioVo cadastroUsuarioVo, int task) {
		super(taskHandler, task);
		this.novoUsuario = cadastroUsuarioVo;
	}

	public LoginTask(TaskHandler taskHandler,
			AtualizacaoDocumentosVo atualizacaoDocumentosVo, int task) {
		super(taskHandler, task);
		this.documentosVo = atualizacaoDocumentosVo;
	}

	public LoginTask(TaskHandler taskHandler,
			InformacaoUsuarioVo informacaoUsuarioVo, int task) {
		super(taskHandler, task);
		this.infoUsuario = informacaoUsuarioVo;
	}

	/**
	 * Single string goes to informacao; the overload with two strings after the task fills nrCasa
	 * and cep instead.
	 */
	public LoginTask(TaskHandler taskHandler, int task, String informacao) {
		super(taskHandler, task);
		this.informacao = informacao;
	}

	public LoginTask(TaskHandler taskHandler, int task, String nrCasa, String cep) {
		super(taskHandler, task);
		this.nrCasa = nrCasa;
		this.cep = cep;
	}

	public LoginTask(TaskHandler taskHandler, int task, int info) {
		super(taskHandler, task);
		this.info = info;
	}

	/**
	 * The two ints after the task are kept in order as num then num2 for atualizaRacaCor.
	 */
	public LoginTask(TaskHandler taskHandler, int task, int b, int c) {
		super(taskHandler, task);
		this.num = b;
		this.num2 = c;
	}

	@Override
	public void execute() {
		// Each case calls exactly one method, which alone decides result; the default case does
		// nothing, so an unknown code leaves result as it was.
		switch (task) {
		case SPLASH_SCREEN_TASK:
			splashScreen();
			break;
		case LOGIN_TASK:
			loginTask();
			break;
		case ACEITAR_TERMO_USO_TASK:
			confirmarAceiteTermoUso();
			break;
		case CARREGAR_USUARIO_TASK:
			carregarUsuario();
			break;
		case CARREGAR_DEPENDENTES_USUARIO_TASK:
			carregarDependentesUsuario();
			break;
		case ADD_PHOTO:
			addPhoto();
			break;
		case VINCULAR_DEPENDENTE:
			vincularDependente();
			break;
		case DESVINCULAR_DEPENDENTE:
			desvincularDependente();
			break;
		case ATUALIZAR_USUARIO_TASK:
			atualizarUsuario();
			break;
		case VERIFICAR_CEP_TASK:
			verificarCep();
			break;
		case CADASTRAR_TASK:
			cadastrar();
			break;
		case BUSCAR_TOPICOS:
			getTopicos();
			break;
		case BUSCAR_MENSAGEM_NOME_SOCIAL:
			buscaMensagemNomeSocial();
			break;
		case BUSCAR_CONFIG_ANALISE:
			buscarConfiguracaoAnalise();
			break;
		case SALVAR_CONFIG_ANALISE:
			salvarAnaliseCadastro();
			break;
		case BUSCAR_DUVIDAS_CADASTRO:
			duvidasCadastro();
			break;
		case BUSCAR_PACIENTE_IDOSO:
			buscarUsuariosIdosos();
			break;
		case DECLARAR_PACIENTE_ACAMADO:
			declararAcamado();
			break;
		case DECLARAR_PACIENTE_NAO_ACAMADO:
			declararNaoAcamado();
			break;
		case BUSCAR_INFO_USUARIO_EXIGE_SENHA:
			buscarInfoUsuarioExigeSenha();
			break;
		case ENVIAR_DADOS_SENHA_ANALISE:
			enviarDadosSenhaAnalise();
			break;
		case ALTERAR_SENHA_USUARIO:
			alterarSenhaUsuario();
			break;
		case ESQUECI_MINHA_SENHA:
			recuperarSenha();
			break;
		case POLITICA_PRIVACIDADE:
			politicaPrivacidade();
			break;
		case BLOQUEAR_USUARIO_MENSAGEM:
			mensagemBloquearUsuario();
			break;
		case BLOQUEAR_USUARIO:
			bloquearUsuario();
			break;
		case URL_ECIDADAO:
			getUrlEcidadao();
			break;
		case LOGIN_ECIDADAO:
			loginEcidadao();
			break;
		case ATUALIZAR_DADOS_ECIDADAO:
			atualizaDadosEcidadao();
			break;
		case CONFIRMAR_ATUALIZACAO_DADOS_ECIDADAO:
			confirmacaoAtualizacaoDadosEcidadao();
			break;
		case ADICIONAR_DEPENDENTE:
			adicionarDependente();
			break;
		case SAIR_ECIDADAO:
			sairEcidadao();
			break;
		case ATUALIZAR_PERFIL_USUARIO_TASK:
			atualizarPerfilUsuario();
			break;
		case ATUALIZA_SEXO:
			atualizaSexo();
			break;
		case ATUALIZA_ENDERECO_DOMICILIO:
			atualizaEnderecoDomicilio();
			break;
		case CARREGAR_RACA_COR_TASK:
			listaRacaCor();
			break;
		case ATUALIZA_RACA_COR_TASK:
			atualizaRacaCor();
			break;
		case CARREGA_ETNIA_TASK:
			listaEtnia();
			break;
		case URL_INFO_LOGIN_ECIDADAO:
			buscarInfo();
			break;
		case BUSCAR_DEFICIENCIAS:
			buscarDeficiencia();
			break;
		case BUSCAR_NACIONALIDADE:
			buscarNacionalidade();
			break;
		case BUSCAR_PAIS_ORIGEM:
			buscarPaisOrigem();
			break;
		case BUSCAR_CONDICOES_MORADIAS:
			buscarCondicoesMoradias();
			break;
		case BUSCAR_ENDERECO_UNIDADE:
			buscarCep();
			break;
		case CADASTRAR_DOCUMENTOS:
			cadastrarDocumentos();
			break;
		case BUSCAR_PERGUNTAS_EMERGENCIA:
			buscarPerguntasEmergencia();
			break;
		default:
			break;
		}
	}

	/**
	 * Uploads the edited profile through LoginServiceRest. The photo comes from the app's
	 * temporary image file, not from infoUsuario.
	 */
	private void atualizarPerfilUsuario() {
		try {
			Uri sourceUri = Uri.fromFile(AppUtil.getTempImageFile(false));

			// If no image bytes are read, the photo steps are skipped and infoUsuario is sent with
			// whatever photo it already had.
			byte[] b = AppUtil.readByteArrayFromUri(sourceUri);

			if (b != null) {
				// The same Base64 text goes to the global user, the outgoing payload and the photo
				// cache keyed by the logged-in user's code, so all three agree before the request
				// is made.
				Constants.usuario.imgFotoUsuario = AppUtil
						.parseByteArrayToBase64(b);
				infoUsuario.setImgFotoUsuario(AppUtil.parseByteArrayToBase64(b));
				AppUtil.putFoto(Constants.usuario.cdUsuario,
						AppUtil.parseByteArrayToBase64(b));
			}

			RetornoInformacaoUsuarioVo retorno = LoginServiceRest.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).atualizarPerfilUsuario(infoUsuario);

			result = new TaskResult<RetornoInformacaoUsuarioVo>(retorno);

		} catch (Exception e) {
			// Any failure, including a missing infoUsuario or temp file, is returned as a
			// TaskResult carrying the exception rather than thrown.
			result = new TaskResult<Object>(e);
		}
	}

	private void atualizaSexo() {
		try {
			Boolean resposta = Boolean.TRUE;
			// The service's return value is ignored; result is TRUE only because this call did not
			// throw.
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.atualizaSexo(informacao);

			result = new TaskResult<Boolean>(resposta);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void atualizaEnderecoDomicilio() {
		try {
			Boolean resposta = Boolean.TRUE;
			// Sends nrCasa and cep in that order, as filled by the constructor taking two strings
			// after the task.
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.atualizaEnderecoDomicio(nrCasa, cep);

			result = new TaskResult<Boolean>(resposta);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void atualizaRacaCor() {
		try {
			Boolean resposta = Boolean.TRUE;

			// num and num2 are sent as given; this method does no range or validity check on them.
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.atualizaRacaCor(this.num, this.num2);

			result = new TaskResult<Boolean>(resposta);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void listaEtnia() {
		try {

			// informacao is passed through as the query argument, so it may be null when the task
			// was built without a string.
			RetornoInformacoesEtniaVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.listaEtnia(informacao);

			result = new TaskResult<RetornoInformacoesEtniaVo>(retorno);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void listaRacaCor() {
		try {

			// Takes no input from this object; only the logged-in user's code from Constants is
			// used, to obtain the service.
			RetornoInformacoesRacaCorVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.listaRacaCor();

			result = new TaskResult<RetornoInformacoesRacaCorVo>(retorno);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	// aguarda o tempo de exibicao da splash screen
	private void splashScreen() {

		try {
			synchronized (this) {
				// wait must run while holding this object's monitor, otherwise it throws
				// IllegalMonitorStateException; an interruption just ends the delay early. result
				// is never set, so completion itself is the signal.
				this.wait(time);
			}

		} catch (Exception e) {
			Log.i("erro", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Unlike the other operations, failures are only printed and never stored in result, and
	 * result receives the bare Uri instead of a TaskResult.
	 */
	private void addPhoto() {
		try {
			// A null destino skips everything, leaving result unset; a null origem skips the copy,
			// so destino is compressed and rotated in place.
			if (destino != null) {
				if (origem != null) {
					byte[] bytes = AppUtil.readByteArrayFromUri(origem);
					AppUtil.writeByteArrayToUri(destino, bytes);
				}
				AppUtil.compressRotateBitmap(destino);

				result = destino;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses LoginService with an empty access key, since the login call itself takes no key.
	 */
	private void loginTask() {
		try {

			RetornoLoginVo retorno = null;
			//Se o token estiver preenchido o login é realizado com o token.
			if (loginVo.dsTokenLogin != null && !loginVo.dsTokenLogin.isEmpty()) {
				retorno = LoginService.getInstance(Constants.context, Constants.proxy,"").efetuarCidadaoLoginVoComToken(loginVo);
			}else {
				retorno = LoginService.getInstance(Constants.context, Constants.proxy,"").efetuarCidadaoLoginVo(loginVo);
			}

			result = new TaskResult<RetornoLoginVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void confirmarAceiteTermoUso() {
		try {

			// cdUsuario serves both as the user for getInstance and as the user accepting the
			// terms, so this path does not read Constants.usuario.
			RetornoUsuarioVo retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs, cdUsuario)
					.aceitarTermoUso(cdUsuario);

			result = new TaskResult<RetornoUsuarioVo>(retorno);

		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void carregarUsuario() {
		try {
			// Constants.usuario must already be set, since its code is read before the service is
			// reached.
			RetornoUsuarioVo retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).buscarInformacaoUsuario(
					cdUsuario);

			// The photo is moved from the response into the photo cache and then cleared, so the
			// returned object carries no image; a null retorno object throws and becomes an
			// exception result.
			if (retorno.retorno != null) {
				AppUtil.putFoto(retorno.retorno.getCdUsuario(),
						retorno.retorno.getImgFotoUsuario());
				retorno.retorno.setImgFotoUsuario(null);
			}

			result = new TaskResult<RetornoUsuarioVo>(retorno);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void carregarDependentesUsuario() {
		RetornoListaDependentesVo retorno;
		try {
			retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).buscarDependentesUsuario(
					cdUsuario);

			if (retorno.retorno != null) {
				// Each element is cast to DependenteVo; its photo is cached under the dependent's
				// own user code and then removed from the list entry.
				for (int i = 0; i < retorno.retorno.size(); i++) {
					DependenteVo dep = (DependenteVo) retorno.retorno.get(i);
					AppUtil.putFoto(dep.cdUsuarioDependente,
							dep.imgFotoUsuarioDependente);
					dep.imgFotoUsuarioDependente = null;
				}
			}

			result = new TaskResult<RetornoListaDependentesVo>(retorno);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void vincularDependente() {
		try {

			// The request binds a dependent to cdUsuario; the birth date is copied as given, with
			// no format check here.
			DependenteVinculoVo dependenteVinculoVo = new DependenteVinculoVo();
			dependenteVinculoVo.cdUsuario = cdUsuario;
			dependenteVinculoVo.dtNascimentoDependente = data;

			// Password is copied only when present; otherwise the request's field keeps the
			// default set by DependenteVinculoVo.
			if (dsSenha != null) {
				dependenteVinculoVo.dsSenha = dsSenha;
			}

			// Exactly 11 characters with a value means CPF; anything else goes to the SUS card
			// field, including null or empty input. A 15-character value is therefore sent as a
			// card number and a 10-character one as well, with the other field set to null.
			if (StringUtil.temValor(documento) && documento.length() == 11) {
				dependenteVinculoVo.nrCpfDependente = documento;
				dependenteVinculoVo.nrCartaoSusDependente = null;
			} else {
				dependenteVinculoVo.nrCpfDependente = null;
				dependenteVinculoVo.nrCartaoSusDependente = documento;
			}

			Retorno res = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).vincularDependenteUsuario(
					dependenteVinculoVo);

			result = new TaskResult<Retorno>(res);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void desvincularDependente() {
		try {
			// Sends the whole DependenteVo stored by its constructor; the dependent to unlink is
			// taken from that object.
			Retorno res = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).desvincularDependenteUsuario(
					dependente);

			result = new TaskResult<Retorno>(res);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void atualizarUsuario() {
		try {
			// Same photo handling as atualizarPerfilUsuario, but the profile is sent through
			// UsuarioService.atualizarUsuario instead.
			Uri sourceUri = Uri.fromFile(AppUtil.getTempImageFile(false));

			byte[] b = AppUtil.readByteArrayFromUri(sourceUri);
			if (b != null) {
				Constants.usuario.imgFotoUsuario = AppUtil
						.parseByteArrayToBase64(b);
				infoUsuario.setImgFotoUsuario(AppUtil.parseByteArrayToBase64(b));
				AppUtil.putFoto(Constants.usuario.cdUsuario,
						AppUtil.parseByteArrayToBase64(b));
			}

			RetornoInformacaoUsuarioVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.atualizarUsuario(infoUsuario);
			result = new TaskResult<RetornoInformacaoUsuarioVo>(retorno);

		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void verificarCep() {
		try {
			// Obtains the service with null key and null user, so it runs without a session, as
			// during registration.
			RetornoCadastroUsuarioVo retorno = UnidadeSaudeService.getInstance(
					Constants.context, Constants.proxy, null, null)
					.buscarEnderecoEUnidadeSaude(nrCasa, cep);
			result = new TaskResult<RetornoCadastroUsuarioVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void cadastrar() {
		try {
			// Also runs without key or user; novoUsuario comes from the CadastroUsuarioVo
			// constructor and is sent unchanged.
			RetornoCadastroUsuarioVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy, null, null)
					.cadastrarNovo(novoUsuario);
			result = new TaskResult<RetornoCadastroUsuarioVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void getTopicos() {
		try {
			// cdUsuario is used both for getInstance and as the argument, like the terms-of-use
			// call.
			RetornoTopicoVo retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs, cdUsuario)
					.buscarTopicos(cdUsuario);
			result = new TaskResult<RetornoTopicoVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void buscaMensagemNomeSocial() {
		try {
			// Takes no input; the help text is fetched without a session.
			RetornoMensagemAjudaNomeSocialVo retorno = UsuarioService
					.getInstance(Constants.context, Constants.proxy, null, null)
					.buscarMensagemNomeSocial();
			result = new TaskResult<RetornoMensagemAjudaNomeSocialVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void buscarConfiguracaoAnalise() {
		try {
			// Takes no input and no session; returns the configuration that salvarAnaliseCadastro
			// relies on.
			RetornoConfigAnaliseVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy, null, null)
					.buscarConfigAnalise();

			result = new TaskResult<RetornoConfigAnaliseVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void salvarAnaliseCadastro() {
		try {
			// Sends the same novoUsuario field used by cadastrar, so the task must come from the
			// CadastroUsuarioVo constructor.
			RetornoCadastroUsuarioVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy, null, null)
					.salvarAnalise(novoUsuario);
			result = new TaskResult<RetornoCadastroUsuarioVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void duvidasCadastro() {
		try {
			RetornoDuvidasFrequentesVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy, null, null)
					.buscarDuvidasCadastro();
			result = new TaskResult<RetornoDuvidasFrequentesVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void buscarUsuariosIdosos() {
		try {
			// Caller identity comes from Constants.usuario, while cdUsuario names whose elderly
			// patients are listed.
			RetornoListaPacienteIdosoVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.buscarPacientesIdosos(cdUsuario);
			result = new TaskResult<RetornoListaPacienteIdosoVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void declararAcamado() {
		try {
			// Marks cdUsuario as bedridden; declararNaoAcamado is the same call with the opposite
			// service method.
			Retorno retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).declararPacienteAcamado(
					cdUsuario);
			result = new TaskResult<Retorno>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void declararNaoAcamado() {
		try {
			Retorno retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).declararPacienteNaoAcamado(
					cdUsuario);
			result = new TaskResult<Retorno>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void buscarInfoUsuarioExigeSenha() {
		try {
			// Asks, for cdUsuario, whether a password check is required; the answer is returned
			// unchanged in result.
			RetornoAnaliseSenhaVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.buscarInfoUsuarioExigeSenha(cdUsuario);
			result = new TaskResult<RetornoAnaliseSenhaVo>(retorno);
		} catch (Exception e) {

			result = new TaskResult<Object>(e);
		}
	}

	private void enviarDadosSenhaAnalise() {
		try {
			// dadosAnaliseDocumentoVo is set only by the constructor taking it before the task
			// code.
			Retorno retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).enviarDadosSenhaAnalise(
					dadosAnaliseDocumentoVo);
			result = new TaskResult<Retorno>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void alterarSenhaUsuario() {
		try {

			// alteracaoSenhaVo is set only by the constructor taking it after the task code; a
			// null value is passed on as is.
			Retorno retorno = UsuarioService.getInstance(Constants.context,
					Constants.proxy, Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario).alterarSenhaUsuario(
					alteracaoSenhaVo);

			result = new TaskResult<Retorno>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void recuperarSenha() {
		try {

			// User code 0L is passed to getInstance because the password is being recovered
			// without a logged-in user; the user data comes from the UsuarioVo constructor.
			RetornoUsuarioVo retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, 0L).esqueciMinhaSenha(usuario);

			result = new TaskResult<RetornoUsuarioVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void politicaPrivacidade() {
		try {

			// Takes no input besides the logged-in user's code, which is used only to obtain the
			// service.
			PoliticaPrivacidadeRetorno retorno = UsuarioService.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.getPoliticaPrivacidade();
			result = new TaskResult<PoliticaPrivacidadeRetorno>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void mensagemBloquearUsuario() {
		try {

			// Fetches the warning text shown before blocking; bloquearUsuario performs the block
			// itself.
			RetornoMensagemAlertaVo retorno = BloqueioUsuarioService
					.getInstance(Constants.context, Constants.proxy,
							Constants.dsChaveAcessoWbs,
							Constants.usuario.cdUsuario).bloquearUsuarioMensagem();
			result = new TaskResult<RetornoMensagemAlertaVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void bloquearUsuario() {
		try {

			// The user blocked is always the logged-in user from Constants, never the cdUsuario
			// field.
			RetornoMensagemAlertaBloquearUsuarioVo retorno = BloqueioUsuarioService
					.getInstance(Constants.context, Constants.proxy,
							Constants.dsChaveAcessoWbs,
							Constants.usuario.cdUsuario)
					.bloquearUsuario(Constants.usuario.cdUsuario);
			result = new TaskResult<RetornoMensagemAlertaBloquearUsuarioVo>(
					retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void getUrlEcidadao() {
		try {
			// Three-argument getInstance with an empty key, so no logged-in user is needed to get
			// the login URL.
			RetornoPesquisaUsuarioVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy, "").getUrlEcidadao();

			result = new TaskResult<RetornoPesquisaUsuarioVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void loginEcidadao() {
		try {
			// Sends loginVo, set by the LoginVo constructors, through the session-free service
			// instance.
			RespostaLoginVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy, "").efetuarLoginECidadao(
					loginVo);

			result = new TaskResult<RespostaLoginVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void atualizaDadosEcidadao() {
		try {

			// Acts on cdUsuario while the service instance is tied to the logged-in user.
			RetornoAtualizaUsuarioVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.atualizaDadosECidadao(cdUsuario);

			result = new TaskResult<RetornoAtualizaUsuarioVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void confirmacaoAtualizacaoDadosEcidadao() {
		try {
			// Sends cdUsuario and confirmacao, both set by the constructor with (long, String,
			// int).
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.confirmaAtualizacaoDadosECidadao(cdUsuario, confirmacao);

			Boolean ecidadao = Boolean.TRUE;
			result = new TaskResult<Boolean>(ecidadao);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void adicionarDependente() {
		try {
			// Sends adicionaDependente as stored; result TRUE only means the call did not throw.
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.adicionarDependente(adicionaDependente);

			Boolean add = Boolean.TRUE;

			result = new TaskResult<Boolean>(add);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void sairEcidadao() {
		try {
			// The session value is read from informacao, so this task must be built with the
			// single-string constructor.
			RetornoSairEcidadao dados = new RetornoSairEcidadao();
			dados.sessaoCidadao = informacao;
			LoginServiceRest.getInstance(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
					.sairEcidadao(dados);

			Boolean add = Boolean.TRUE;

			result = new TaskResult<Boolean>(add);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void buscarDeficiencia() {
		try {

			// Takes no input; the list returned by the service is passed through unchanged.
			RetornoInformacoesDeficienciaVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarDeficiencia();

			result = new TaskResult<RetornoInformacoesDeficienciaVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void buscarNacionalidade() {
		try {

			// Takes no input; like buscarDeficiencia, it only needs a logged-in user to obtain the
			// service.
			RetornoInformacoesNacionalidadeVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarNacionalidade();

			result = new TaskResult<RetornoInformacoesNacionalidadeVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void buscarPaisOrigem() {
		try {

			// informacao is the service's argument here and may be null if the task was built
			// without it.
			RetornoInformacoesPaisesVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarPaises(informacao);

			result = new TaskResult<RetornoInformacoesPaisesVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void buscarCondicoesMoradias() {
		try {
			
			// Takes no input; the returned list is wrapped unchanged.
			RetornoInformacoesCondicoesMoradiasVo retorno = LoginServiceRest.getInstance
					(Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarCondicoesMoradias();
			
			result = new TaskResult<RetornoInformacoesCondicoesMoradiasVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	/**
	 * Public, so it can also be called directly without execute(); it needs no logged-in user
	 * because it uses the three-argument getInstance.
	 */
	public void buscarInfo() {
		try {
			RetornoInformacoesEcidadaoVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy, "").listainfoEcidadao();
			
			result = new TaskResult<RetornoInformacoesEcidadaoVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void buscarCep() {
		try {
			// Calls buscarUnidadeSaude with nrCasa and cep, unlike verificarCep, which uses
			// UnidadeSaudeService without a session.
			RetornoInformacaoUnidadeSaudeVo retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarUnidadeSaude(nrCasa, cep);
			
			result = new TaskResult<RetornoInformacaoUnidadeSaudeVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}
	
	private void cadastrarDocumentos() {
		try {
			// Sends documentosVo, set only by the AtualizacaoDocumentosVo constructor, and returns
			// the service's Mensagem as is.
			Mensagem retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).atualizarDocumentos(documentosVo);
			
			result = new TaskResult<Mensagem>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

	private void buscarPerguntasEmergencia() {
		try {
			// Takes no input; requires Constants.usuario to be set because its code is read before
			// the call.
			PerguntasObrigatoriasResponse retorno = LoginServiceRest.getInstance(
					Constants.context, Constants.proxy,
					Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).buscarPerguntasEmergencia();

			result = new TaskResult<PerguntasObrigatoriasResponse>(retorno);
		} catch (Exception e) {
			result = new TaskResult<Object>(e);
		}
	}

}
