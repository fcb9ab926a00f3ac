/*
 * Runs one of several health-unit lookups against UnidadeSaudeService, chosen by the task code
 * passed to the constructor and dispatched in execute. Each constructor stores one input object.
 * UNIDADE_SAUDE_LISTAR reads the TipoUnidadeSaudeEmergenciaVo and INFO_UNIDADE_SAUDE reads the
 * UnidadesSaudeEmergenciaVo, so the caller must pair those codes with the matching constructor;
 * the other codes take no input object. Every lookup gets the service from the shared Constants
 * context, proxy and access key, plus cdUsuario when a user is set. It then wraps either the reply
 * or the caught exception in the inherited result.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.UnidadeSaudeService;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaType;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoRespostaUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSituacoesEspeciaisVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaInformativoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.ContratoVo;

public class UnidadeSaudeTask extends AbstractTask { 

	/**
	 * These are the task codes passed to the constructor and matched in execute's switch; each one
	 * selects a single private lookup method.
	 */
	public static final int UNIDADE_SAUDE_LISTAR = 21; 
	public static final int LISTAR_PERGUNTA = 22; 
	public static final int INFO_UNIDADE_SAUDE = 23; 
	public static final int SITUACOES_ESPECIAIS = 24;
	public static final int INFO_CONTRATO_UNIDADE = 54;
	public static final int URGENCIA_CLINICA = 55;
	public static final int URGENCIA_POS_EXPOSICAO_HIV = 56;
	public static final int URGENCIA_POS_EXPOSICAO_ACIDENTE = 57;
	public static final int URGENCIA_ATENDIMENTO_VIOLENCIA = 58;
	public static final int URGENCIA_ODONTOLOGICA = 59;
	public static final int URGENCIA_OBSTETRICA = 60;

	private TipoUnidadeSaudeEmergenciaType tipoUnidadeSaudeEmergenciaType;
	private UnidadesSaudeEmergenciaVo unidadesSaudeEmergenciaVo;
    private TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergencia;
	
	/**
	 * Each constructor fills only its own input field and leaves the other two null, so the
	 * constructor chosen decides what the dispatched lookup can read.
	 */
	public UnidadeSaudeTask(TaskHandler handler, int task, TipoUnidadeSaudeEmergenciaType tipoUnidadeSaudeEmergenciaType) {
		super(handler, task);
		this.task = task;
		this.tipoUnidadeSaudeEmergenciaType = tipoUnidadeSaudeEmergenciaType;

	}

	/**
	 * Use this constructor with UNIDADE_SAUDE_LISTAR: listarUnidadesSaude passes this object to
	 * buscaUnidadesSaude.
	 */
	public UnidadeSaudeTask(TaskHandler handler, int task, TipoUnidadeSaudeEmergenciaVo tipoSaudeEmergencia) {
		super(handler, task);
		this.task = task;
		this.tipoUnidadeSaudeEmergencia = tipoSaudeEmergencia;
	}

	/**
	 * Use this constructor with INFO_UNIDADE_SAUDE: buscaInfoUnidadeSaude sends this object to
	 * buscaInformacaoUnidadeSaude.
	 */
	public UnidadeSaudeTask(TaskHandler handler, int task, UnidadesSaudeEmergenciaVo unidadesSaudeEmergenciaVo) {
		super(handler, task);
		this.task = task;
		this.unidadesSaudeEmergenciaVo = unidadesSaudeEmergenciaVo;
	}

	@Override
	public void execute() {
		
		// A code that matches no case falls to default, which does nothing, so this call does not
		// assign result.
		switch (task) {
		case UNIDADE_SAUDE_LISTAR:
			 listarUnidadesSaude(tipoUnidadeSaudeEmergencia);
			break;
		case LISTAR_PERGUNTA:
			 buscaPerguntaRespostaUrgencia();
			break;
		case INFO_CONTRATO_UNIDADE:
			 buscaInfoContrato();
			break;
		case INFO_UNIDADE_SAUDE:
			 buscaInfoUnidadeSaude();
			break;
		case SITUACOES_ESPECIAIS:
			buscarOpcoesSituacoesEspeciais();
			break;
			case URGENCIA_CLINICA:
				buscaUpas();
				break;
			case URGENCIA_POS_EXPOSICAO_ACIDENTE:
				buscaUnidadesAtendimentoAcidente();
				break;
			case URGENCIA_POS_EXPOSICAO_HIV:
				buscaUnidadesAtendimentoHiv();
				break;
			case URGENCIA_ATENDIMENTO_VIOLENCIA:
				buscaUnidadesAtendimentoViolencia();
				break;
			case URGENCIA_OBSTETRICA:
				buscaMaternidade();
				break;
			case URGENCIA_ODONTOLOGICA:
				buscaUnidadesAtendimentoOdonto();
				break;
		default:
			break;
		}
		
	}


	private void listarUnidadesSaude(TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaude) { 
		try {
			
			// When Constants.usuario is null, the user code is passed as null and the call goes
			// ahead without one. Every lookup below uses the same conditional.
			RetornoUnidadesSaudeEmergenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscaUnidadesSaude(tipoUnidadeSaude);
			// Success and failure both assign result, so exactly one of the reply or the exception
			// leaves this method.
			result = new TaskResult<RetornoUnidadesSaudeEmergenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadesSaudeEmergenciaVo>(e);
		}
	}

	private void buscaPerguntaRespostaUrgencia() {
		try {
			// Like every lookup here, this one calls getInstance on each run with the shared
			// Constants values.
			RetornoRespostaUrgenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscaPerguntaRespostaUrgencia();
			result = new TaskResult<RetornoRespostaUrgenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoRespostaUrgenciaVo>(e);
		}
	}
	
	private void buscaInfoUnidadeSaude() {
		try {
			
			// unidadesSaudeEmergenciaVo is set only by the third constructor; if the task was
			// built with another constructor, null is sent to the service.
			RetornoUnidadeSaudeVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscaInformacaoUnidadeSaude(unidadesSaudeEmergenciaVo);
			
			
			result = new TaskResult<RetornoUnidadeSaudeVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeSaudeVo>(e);
		}
	}

	private void buscaInfoContrato() {
		try {
			
			// Builds a ContratoVo that carries only the current user's cdContrato as an int, with
			// every other argument null. Constants.usuario is read here without a check, so a
			// missing user or contract code throws inside the try and ends up as the exception in
			// result.
			ContratoVo contrato = new ContratoVo(Constants.usuario.cdContrato.intValue(), null, null, null, null, null, null);

			RetornoInformacaoContratoVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscaInformacaoContrato(contrato);

			result = new TaskResult<RetornoInformacaoContratoVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoInformacaoContratoVo>(e);
		}
	}
	
	private void buscarOpcoesSituacoesEspeciais() {
		try {
			
			// No input object is sent; only the shared Constants values reach the service.
			RetornoSituacoesEspeciaisVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscaSituacoesEspeciais();

			result = new TaskResult<RetornoSituacoesEspeciaisVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoSituacoesEspeciaisVo>(e);
		}
	}

	private void buscaUpas() {
		try {
			// URGENCIA_CLINICA, URGENCIA_POS_EXPOSICAO_HIV, URGENCIA_POS_EXPOSICAO_ACIDENTE and
			// URGENCIA_ATENDIMENTO_VIOLENCIA all produce a RetornoUnidadeUrgenciaVo and differ
			// only in the service method they call.
			RetornoUnidadeUrgenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarUnidadesUrgenciaClinica();
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(e);
		}
	}

	private void buscaUnidadesAtendimentoHiv() {
		try {
			RetornoUnidadeUrgenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarUnidadesUrgenciaPosExposicaoHiv();
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(e);
		}
	}

	private void buscaUnidadesAtendimentoAcidente() {
		try {
			RetornoUnidadeUrgenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarUnidadesUrgenciaPosExposicaoAcidente();
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(e);
		}
	}

	private void buscaUnidadesAtendimentoViolencia() {
		try {
			RetornoUnidadeUrgenciaVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarUnidadesUrgenciaAtendimentoViolencia();
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaVo>(e);
		}
	}

	private void buscaUnidadesAtendimentoOdonto() {
		try {
			// URGENCIA_ODONTOLOGICA and URGENCIA_OBSTETRICA instead yield a
			// RetornoUnidadeUrgenciaInformativoVo, so for these two codes result carries that type
			// rather than RetornoUnidadeUrgenciaVo.
			RetornoUnidadeUrgenciaInformativoVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarUnidadeOdonto();
			result = new TaskResult<RetornoUnidadeUrgenciaInformativoVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaInformativoVo>(e);
		}
	}

	private void buscaMaternidade() {
		try {
			// Follows the same pattern as buscaUnidadesAtendimentoOdonto, but calls
			// buscarMaternidade, again with no input object.
			RetornoUnidadeUrgenciaInformativoVo retornoVo = UnidadeSaudeService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario!=null?Constants.usuario.cdUsuario:null).buscarMaternidade();
			result = new TaskResult<RetornoUnidadeUrgenciaInformativoVo>(retornoVo);
		} catch (Exception e) {
			result = new TaskResult<RetornoUnidadeUrgenciaInformativoVo>(e);
		}
	}
}
